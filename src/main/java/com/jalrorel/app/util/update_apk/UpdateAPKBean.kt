/*
 * Holds one update's version, force flag, release text and download URL.
 */
package com.jalrorel.app.util.update_apk

data class UpdateAPKBean(
    var versionCode: Long,
    var versionName: String?,
    var isForce: Boolean = false,
    var title: String?,
    var detail: String,
    var downloadUrl: String,
    var createDate: String?
)
