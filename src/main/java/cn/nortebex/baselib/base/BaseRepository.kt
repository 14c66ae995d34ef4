/*
 * Runs data-access lambdas on the IO dispatcher and hands their result back to the suspended
 * caller. Network calls are unwrapped from ResponseData, and the two-argument request tries the
 * local source first, falling back to the network when that returns null.
 */
package cn.nortebex.baselib.base

import cn.nortebex.baselib.http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    suspend fun <T> request(call: suspend () -> ResponseData<out T>): T {
        val response = withContext(Dispatchers.IO) {
            call()
        }
        // Only code "10001" becomes an ApiException; any other code returns data as it is.
        if (response.code == "10001")
            throw ApiException(response.code, response.msg, response.friendlyMsg)
        return response.data
    }

    suspend fun <T> requestDownload(call: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            call()
        }
    }

    suspend fun <T> requestDb(call: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            call()
        }
    }

    suspend fun <T> request(db: suspend () -> T, call: suspend () -> ResponseData<out T>): T {
        return requestDb(db) ?: request(call)
    }
}
