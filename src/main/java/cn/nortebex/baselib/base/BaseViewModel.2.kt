package cn.nortebex.baselib.base

/**
 * Compared against ApiException.code in requestError, so the values are kept as strings.
 */
const val LOGIN_ERROR_CODE = "14000"
const val CONNECT_ERROR_CODE = "100086"
