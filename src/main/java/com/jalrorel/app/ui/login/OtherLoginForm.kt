/*
 * Holds optional profile and channel fields together for a login form.
 */
package com.jalrorel.app.ui.login

class OtherLoginForm(
    var headPortrait: String? = null,
    var name: String? = null,
    var openId: String? = null,
    var qqorWXEnum: String? = null,
    var sex: String? = null,
    var channel: String? = null
)
