package com.jalrorel.app.ui.journey

/**
 * Held in ShareBean.productType, which stays null until one of these is assigned.
 */
enum class ProductTypeEnum {
    //正式
    FORMAL,

    //开发
    DEVELOPMENT,

    //体验
    EXPERIENCE;
}
