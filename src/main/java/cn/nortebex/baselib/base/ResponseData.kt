/*
 * Response envelope holding a status code, messages and a typed payload.
 */
package cn.nortebex.baselib.base

data class ResponseData<T>(
    val code: String,
    val msg: String,
    val friendlyMsg: String,
    val data: T
)
