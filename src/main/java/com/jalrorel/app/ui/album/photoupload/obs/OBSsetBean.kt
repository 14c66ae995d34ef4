/*
 * Gson-mapped upload-settings response: a status code, a message and nested OBS credential,
 * endpoint and policy fields.
 */
package com.jalrorel.app.ui.album.photoupload.obs

import com.google.gson.annotations.SerializedName

data class OBSsetBean(
    val code: Int,
    val data: Datas,
    val msg: String
) {
    /**
     * Hyphenated JSON keys are mapped onto underscore properties by SerializedName; other fields
     * must match exactly.
     */
    data class Datas(
        val AccessKeyId: String,
        val AccessKeySecret: String,
        val Domain: String,
        val Expiration: String,
        val Host: String,
        val SecurityToken: String,
        @SerializedName("content-type")
        val content_type: String,
        val endpoint: String,
        val policy: String,
        val signature: String,
        @SerializedName("x-obs-acl")
        val x_obs_acl: String
    )
}
