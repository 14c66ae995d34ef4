/*
 * Saves photos to device storage and deletes photos through the repository. downLoadFile builds a
 * full URL from the name, fetches the body through res, streams it into a file whose path comes
 * from the original name, registers that file with the gallery and shows a toast. deletePhotos
 * gathers the chosen photos' ids into a PhotoDeleteForm, sends it through res, then posts to
 * deletePhotoBean so observers can react.
 */
package com.jalrorel.app.ui.album.photopreview

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils

import com.luck.picture.lib.tools.ToastUtils
import com.jalrorel.app.MyApplication
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.albumphoto.body.PhotoDeleteForm
import com.jalrorel.app.util.getDownFilePath
import com.jalrorel.app.util.updateGallery

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PhotoPreviewViewModel constructor(val res: PhotoPreviewRepository) :
    BaseViewModel() {
    private val TAG = this.javaClass.simpleName

    /**
     * Created on first access; it only ever receives 1, as a signal that a delete call returned.
     */
    val deletePhotoBean: MutableLiveData<Any> by lazy { MutableLiveData() }

    fun downLoadFile(
        photoName: String,
        currentItem: Int,
    ): Job = launchUI(
        {
            var url = photoName
            // Relative photo names are resolved against the image host
            if (!url.startsWith("http")) {
                url = "https://img.photos.example/${url}"
            }
            val downLoadFile = res.downLoadFile(url)
            LogUtils.e(TAG, "downLoadFile success ${Thread.currentThread().name}")
            // The path comes from photoName, not url, so the local file name does not include the
            // host prefix.
            val file = File(getDownFilePath(photoName))

            // use closes both streams even if a read or write throws.
            BufferedOutputStream(FileOutputStream(file)).use { outPut ->
                BufferedInputStream(downLoadFile.byteStream()).use { input ->
                    val dataBuff = ByteArray(1024 * 1024)
                    var readBytes = 0
                    // also stores the read count; -1 means the stream has ended.
                    while ((input.read(dataBuff).also {
                            readBytes = it
                        }) != -1) {
                        // Only readBytes bytes are written, so a last chunk shorter than the 1 MiB
                        // buffer adds no stale data.
                        outPut.write(dataBuff, 0, readBytes)
                        LogUtils.e(
                            TAG,
                            "downLoadFile write ${Thread.currentThread().name}"
                        )
                    }
                }
            }
            // Runs after both streams are closed, so the gallery sees the finished file.
            updateGallery(file)
            withContext(Dispatchers.Main) {
                ToastUtils.s(MyApplication.INSTANCE, "下载成功")
            }
        },
        {
            ToastUtils.s(MyApplication.INSTANCE, "下载失败")
        }
    )

    fun deletePhotos(deleteList: ArrayList<AlbumPhotoBean.PhotoInfoList>): Job = launchDialogUI {
        val list = ArrayList<String>()
        deleteList.forEach {
            list.add(it.photoId)
        }
        val param = PhotoDeleteForm(list)
        res.deletePhotos(param)
        // postValue lets this be set from any thread.
        deletePhotoBean.postValue(1)
    }
}
