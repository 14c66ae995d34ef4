/*
 * Shows photos grouped by date in a grid where the user can select photos for deletion. The
 * grouped photoList is flattened into timeData, the list handed to the base adapter, with a
 * full-width date header before each non-empty group. A long press turns on delete mode, and
 * checkboxes then gather photo ids into deleteList, which is reported through Listener. After a
 * deletion, deleteSuccess removes the matching photos from photoList and leaves delete mode.
 * Changes to photoList appear on screen only after updateData runs.
 */
package com.jalrorel.app.ui.album.albumphoto.list

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.util.loadImg

class AlbumPhotoListAdapter(private val photoList:ArrayList<AlbumPhotoBean.Records>,
                            private val timeData: ArrayList<AlbumPhotoBean.PhotoInfoList>) :
        BaseMultiItemQuickAdapter<AlbumPhotoBean.PhotoInfoList, BaseViewHolder>(timeData){
    private val TAG = "AlbumPhotoListAdapter"
    private var isShowDelete = false
    private var listener:Listener? = null

    /**
     * Holds the photoIds of checked photos with no duplicates, because each add is guarded by a
     * contains check. The listener gets this same instance, so it sees any later changes.
     */
    private val deleteList = ArrayList<String>()
    private val itemLongClick = View.OnLongClickListener {
        isShowDelete = true
        updateData()
        listener?.showDelete()
        true
    }
    /**
     * Outside delete mode a tap opens the photo. In delete mode the tap does nothing, and only the
     * checkbox changes the selection.
     */
    private val itemClick = View.OnClickListener {
        if (!isShowDelete){
            val tag = it.tag as AlbumPhotoBean.PhotoInfoList
            listener?.photoClick(tag)
        }
    }
    init {
        addItemType(AlbumPhotoBean.PhotoInfoList.TEXT, R.layout.album_photo_list_time_item)
        addItemType(AlbumPhotoBean.PhotoInfoList.IMG, R.layout.album_photo_list_item)
        // Date headers span the whole row, photos take one cell
        setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                // The position is looked up straight in timeData, so headers get the full span
                // count and photos get one cell.
                val item = timeData[position]
                return if (item.itemType == AlbumPhotoBean.PhotoInfoList.TEXT){
                    LogUtils.e(TAG, "this is title")
                    gridLayoutManager.spanCount
                }else
                    1
            }
        })
    }
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val tag = buttonView.tag as AlbumPhotoBean.PhotoInfoList
        if (isChecked){
                if (!isDeleteListIsContainsTag(tag)){
                    deleteList.add(tag.photoId)
                }
        }else
            deleteListRemoveTag(tag)

        listener?.updateDeleteList(deleteList)
    }
    /**
     * Removes only the first matching id, which is enough because deleteList never holds
     * duplicates.
     */
    private fun deleteListRemoveTag(tag:AlbumPhotoBean.PhotoInfoList){
        val it = deleteList.iterator()
        while (it.hasNext()){
            val id = it.next()
            if (tag.photoId == id){
                it.remove()
                break
            }
        }
    }
    private fun isDeleteListIsContainsTag(tag: AlbumPhotoBean.PhotoInfoList):Boolean{
        deleteList.forEach {
            if (tag.photoId == it)
                return true
        }
        return false
    }
    fun setListener(listener: Listener?){
        this.listener = listener
    }
    fun showDelete(isShow:Boolean){
        this.isShowDelete = isShow
        if (!isShow) deleteList.clear()
        updateData()
    }
    /**
     * The parameter shadows the field and the caller's list is changed in place. Each id found in
     * photoList is removed from it. For example, passing [a, b] when only a exists leaves [b].
     * showDelete(false) then clears the selection and rebuilds the rows.
     */
    fun deleteSuccess(deleteList:ArrayList<String>?){
        deleteList?.let {
            if (deleteList.isNotEmpty()){
                val it = it.iterator()
                while (it.hasNext()){
                    val id = it.next()
                    if (deletePhotoForList(id)){
                        it.remove()
                    }
                }
            }
        }

        showDelete(false)
    }
    /**
     * Returns after the first match across all groups. A group emptied this way gets no header on
     * the next updateData.
     */
    private fun deletePhotoForList(id:String):Boolean{
        photoList.forEach {photos->

            val it = photos.photoInfoList.iterator()
            while (it.hasNext()){
                if (id == it.next().photoId) {
                    it.remove()
                    return true
                }
            }
        }
        return false
    }
    // Rebuilds the flat list: a date header followed by that date's photos
    fun updateData(){

        timeData.clear()

        photoList.forEach {
            if (it.photoInfoList.isNotEmpty()){
                // A synthetic header row is built from the group's date, with its other fields
                // empty.
                val time = AlbumPhotoBean.PhotoInfoList(it.date,"","","","","")
                time.mItemType = AlbumPhotoBean.PhotoInfoList.TEXT
                timeData.add(time)

                it.photoInfoList.forEach {photo->
                    photo.mItemType = AlbumPhotoBean.PhotoInfoList.IMG
                }
                // The same photo objects are added, so timeData shares them with photoList.
                val list:ArrayList<AlbumPhotoBean.PhotoInfoList> = it.photoInfoList
                timeData.addAll(list)
            }

        }

        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: AlbumPhotoBean.PhotoInfoList) {
        when(helper.itemViewType){
            AlbumPhotoBean.PhotoInfoList.IMG->{
                LogUtils.e(TAG, item.toString())
                val url = item.photoUrl

                loadImg(url, helper.getView<ImageView>(R.id.albumPhotoItemImg))
                val checkBox = helper.getView<CheckBox>(R.id.albumPhotoItemCheck)

                // itemClick reads this tag to find which photo was tapped.
                helper.itemView.tag = item

                helper.itemView.setOnLongClickListener(itemLongClick)
                helper.itemView.setOnClickListener(itemClick)
                if (isShowDelete){
                    checkBox.visibility = View.VISIBLE
                    checkBox.tag = item
                    // The tag is set before the listener and isChecked so that a recycled view
                    // reports this item. Restoring isChecked can fire the listener, but the state
                    // then already matches deleteList, and the add is guarded against duplicates.
                    checkBox.setOnCheckedChangeListener(checkedChangeListener)
                    checkBox.isChecked = isDeleteListIsContainsTag(item)
                }else{
                    checkBox.visibility = View.GONE
                }
            }
            AlbumPhotoBean.PhotoInfoList.TEXT->{
                helper.setText(R.id.albumPhotoItemTime, RxTimeTool.milliseconds2String(item.uploadTime ,DateUtil.monthDayFormatCN))
                // Headers do not react to taps or long presses.
                helper.itemView.setOnLongClickListener(null)
                helper.itemView.setOnClickListener(null)
            }
        }
    }
    /**
     * Lets the host show delete controls, track the current selection and open a tapped photo.
     */
    interface Listener{
        fun showDelete()
        fun updateDeleteList(deleteList:ArrayList<String>)
        fun photoClick(tag : AlbumPhotoBean.PhotoInfoList)
    }
}
