/*
 * Binds each photo entry of the given list to a preview row by loading its photoUrl into that
 * row's image view. BaseQuickAdapter inflates the photo_preview_list_layout rows and calls convert
 * once for each item.
 */
package com.jalrorel.app.ui.album.photopreview.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.util.loadImg

class PhotoPreviewAdapter(private val listData:ArrayList<AlbumPhotoBean.PhotoInfoList>) :
    BaseQuickAdapter<AlbumPhotoBean.PhotoInfoList, BaseViewHolder>(R.layout.photo_preview_list_layout,listData) {
    override fun convert(helper: BaseViewHolder, item: AlbumPhotoBean.PhotoInfoList) {
        val photoPath = item.photoUrl
        loadImg(photoPath,helper.getView(R.id.photoPreviewImg))
    }
}
