package com.jalrorel.app.ui.journey

/**
 * Only two states exist: logged out or logged in.
 */
enum class LoginStateEnum {
    NOT_LOGIN, //未登录
    LOGGED //已登录
}
