package com.jalrorel.app.ui.setting.personalDetails.changePhone

/**
 * 修改手机号表单
 */
class UpdatePhoneForm(
    var phone: String? = null,
    var type: String? = null,
    var code: String? = null
)
