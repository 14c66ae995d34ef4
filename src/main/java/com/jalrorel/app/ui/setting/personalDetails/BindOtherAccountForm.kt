package com.jalrorel.app.ui.setting.personalDetails

//绑定第三方账号的表单
class BindOtherAccountForm (
    var openId: String? = null,
    var type: String? = null
)
