package com.jalrorel.app.ui.login

/**
 * 默认认证信息 存储
 */
data class DefaultAuthenticationDTO(
    var token: String,
    var userId: String,
    var idNum: String
)
