/*
 * Uploads picked media in two steps: uploadOSS stores each file through OBS and publishes the
 * returned URLs with sizes, then uploadPhoto sends such a list with an album id to the repository.
 * Three LiveData fields report progress, the URL list and completion.
 */
package com.jalrorel.app.ui.album.photoupload

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils

import com.luck.picture.lib.entity.LocalMedia
import com.jalrorel.app.ui.album.photoupload.body.UploadPhotoForm
import com.jalrorel.app.ui.album.photoupload.obs.OBS

import kotlinx.coroutines.Job

class PhotoUploadViewModel(val res: PhotoUploadRepository) : BaseViewModel() {


    val uploadPhotoBean by lazy { MutableLiveData<Any>() }

    /**
     * Running count of stored files, or -1 when none succeeded.
     */
    val uploadUIBean by lazy { MutableLiveData<Int>() }

    val uploadListBean by lazy { MutableLiveData<ArrayList<UploadPhotoForm.Photovos>>() }


    fun uploadPhoto(result: ArrayList<UploadPhotoForm.Photovos>, albumId: String): Job = launchUI {
        val photoForm = UploadPhotoForm(albumId, result)
        res.uploadPhoto(photoForm)
        // Posted after the repository call returns, as a completion signal.
        uploadPhotoBean.postValue(1)
    }

    fun uploadOSS(result: List<LocalMedia>): Job = launchUI {
        val photoForm = arrayListOf<UploadPhotoForm.Photovos>()

        result.forEach {
            LogUtils.e("uploadOSS", it.path.toString())
            val filePath = it.path
            val url = OBS.put(filePath)
            // Files whose put returns null are skipped, so the count can trail the input size.
            if(url!=null) {
                // file size in MB
                photoForm.add(UploadPhotoForm.Photovos(url,it.size.toFloat() / 1048576))
                uploadUIBean.postValue(photoForm.size)
            }
        }

        // No input, or every put failing, signals -1 instead of publishing an empty list.
        if (photoForm.isEmpty()) {
            uploadUIBean.postValue(-1)
        } else {
            uploadListBean.postValue(photoForm)
        }
    }



}
