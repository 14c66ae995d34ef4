/*
 * Uploads a local image to an OBS bucket and returns the stored object key. The client is built
 * lazily on the first put from the access key, secret and endpoint returned by the injected
 * RequestService. A mutex keeps concurrent first calls from fetching credentials twice, and later
 * calls reuse the same client. Each upload gets a unique key and public-read access.
 */
package com.jalrorel.app.ui.album.photoupload.obs

import cn.nortebex.baselib.utils.LogUtils
import com.obs.services.ObsClient
import com.obs.services.model.AccessControlList
import com.obs.services.model.ObjectMetadata
import com.obs.services.model.PutObjectRequest
import com.jalrorel.app.di.RequestService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File
import java.util.UUID

object OBS: KoinComponent {

    /**
     * Null until the first put builds it, then shared by every later call.
     */
    private var obsClient:ObsClient? = null

    val ak : String = "YOUR_ACCESS_KEY_ID"

    val sk : String = "YOUR_SECRET_ACCESS_KEY"

    val endPoint : String = "https://obs.cn-north-4.myhuaweicloud.com"

    val bucketName :String = "yutu"

    private val service: RequestService by inject()

    private val mutex = Mutex()

    suspend fun put(path: String) :String?{

        LogUtils.e("OBSTAG", "path $path")
        // Create the client once, using credentials fetched from the server
        if (obsClient == null) {
            mutex.withLock {
                // Checked again under the lock so coroutines that waited while another built the
                // client don't fetch credentials again.
                if (obsClient == null){
                    val it = service.getOBSset()
                    LogUtils.e("OBSTAG", "path-- ${it.data.endpoint}")
                    obsClient =
                        ObsClient(it.data.AccessKeyId, it.data.AccessKeySecret, it.data.endpoint)
                }
            }
        }
        val metadata = ObjectMetadata()
        // The content type is always JPEG, whatever the file is, matching the .jpg key suffix.
        metadata.contentType = "image/jpeg"
        var putObjectRequest = PutObjectRequest()
        putObjectRequest.bucketName = bucketName
        // The key is the current time in milliseconds plus a random UUID under a fixed prefix, such as
        // wan-ya/1234567890123-<uuid>.jpg.
        putObjectRequest.objectKey = "wan-ya/" + System.currentTimeMillis() + "-" + UUID.randomUUID() + ".jpg"
        val file = File(path)
        putObjectRequest.file = file
        putObjectRequest.metadata =metadata
        // 设置公共的acl权限
        putObjectRequest.acl = AccessControlList.REST_CANNED_PUBLIC_READ
        // If obsClient is still null, nothing is uploaded and put returns null.
        val result = obsClient?.putObject(putObjectRequest)
        LogUtils.e("OBSTAG", "objectUrl " + result?.objectUrl)
        // Returns the key inside the bucket, not the objectUrl logged above.
        return result?.objectKey
    }
}
