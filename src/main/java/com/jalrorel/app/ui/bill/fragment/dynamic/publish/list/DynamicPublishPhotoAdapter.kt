/*
 * Shows a publish screen's picked photos as a list that ends in a null "add" placeholder until it
 * holds MAXNUM photos. Tapping the placeholder asks the listener to pick up to the remaining
 * number of slots. Tapping a delete icon removes that photo, tells the listener, and appends a
 * placeholder again if none is left. Both click handlers read the row position from the view tag
 * set in convert. setListener must be called before any click, because listener is lateinit.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish.list

import android.view.View
import android.widget.ImageView

import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.jalrorel.app.R
import com.jalrorel.app.util.loadImg

import java.io.File

class DynamicPublishPhotoAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.dynamic_publish_photo_item) {
    private val TAG = "DynamicPublishPhotoAdapter"

    /**
     * Only the null placeholder reacts to a tap. The placeholder is left out of the count, so 3
     * photos plus the placeholder give 9 - (4 - 1) = 6.
     */
    private val addListener = View.OnClickListener {
        var position = it.tag as Int
        if (mData[position] == null) {
            listener.add(MAXNUM - (mData.size - 1))
        }
    }
    /**
     * If the list was full with 9 photos, update may append a placeholder without a refresh, and
     * notifyItemInserted reports it. The range change then rebinds the shifted rows so their tags
     * match their new positions.
     */
    private val deleteListener = View.OnClickListener {
        var position = it.tag as Int
        mData.removeAt(position)
        listener.remove(position)
        notifyItemRemoved(position)
        val size = mData.size
        update(null, false)
        if (mData.size > size) notifyItemInserted(size)
        notifyItemRangeChanged(position, mData.size)
    }

    init {
        update(null)
    }

    override fun convert(helper: BaseViewHolder, item: LocalMedia?) {
        val img = helper.getView<ImageView>(R.id.item_img)
        val delete = helper.getView<ImageView>(R.id.item_delete)
        if (item == null) {
            delete.visibility = View.GONE
            img.setImageResource(R.mipmap.add_photo)
        } else {
            delete.visibility = View.VISIBLE
            var file = File(item.path)
            loadImg(file, img)
            LogUtils.e(TAG, "convert  ${item.path}")
        }
        // The click listeners take the row position from these tags, so the tags are only correct
        // after a row is bound again.
        img.tag = helper.adapterPosition
        delete.tag = helper.adapterPosition
        img.setOnClickListener(addListener)
        delete.setOnClickListener(deleteListener)
    }

    fun update(item: ArrayList<LocalMedia>?, needRefresh:Boolean = true) {
        if (item != null) {
            mData.clear()
            mData.addAll(item)
        }
        // A placeholder is added only below MAXNUM entries and when the last entry is not already
        // null. For example, 8 photos become 9 entries, and 9 photos get none.
        if (mData.size != MAXNUM && (mData.size == 0 || mData[mData.size - 1] != null)) {
            mData.add(null)
        }
        if (needRefresh){
            notifyDataSetChanged()
        }
    }

    private lateinit var listener: PublishPhotoListener
    fun setListener(listener: PublishPhotoListener) {
        this.listener = listener
    }

    companion object {
        const val MAXNUM = 9
    }
}
