/*
 * Adapter that binds a list of picked LocalMedia items to rows of photo_upload_list_layout,
 * showing each item's local file in the row's image view.
 */
package com.jalrorel.app.ui.album.photoupload.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg
import java.io.File

class PhotoUpLoadAdapter(private val listData: List<LocalMedia>):BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.photo_upload_list_layout,listData){

    override fun convert(helper: BaseViewHolder, item: LocalMedia) {

        // Wraps the item's path in a File and hands it, with the photoUploadImg view, to loadImg.
        val file = File(item.path)
        val view = helper.getView<ImageView>(R.id.photoUploadImg)
        file.loadImg(view)

    }

}
