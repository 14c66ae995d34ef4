/*
 * Holds the phone number, verification code and channel sent with login requests.
 */
package com.jalrorel.app.ui.login

class LoginForm (
    val phone: String? = null,
    val code: String? = null,
    val channel: String? = null,
)
