/*
 * Shows a full-screen pager over every photo from the records passed in the intent, opened at the
 * tapped photo. A header shows the counter, the uploader avatar and the upload time for the
 * current page. The shared list feeds both the adapter and every action. Page changes refresh the
 * header through pageChangeCallback. Download requests write permission and continues in
 * onPermissionSuccess. Delete asks for confirmation, then calls the view model; the observer in
 * initData removes the photo from the list, refreshes the pager and finishes the screen once the
 * list is empty.
 */
package com.jalrorel.app.ui.album.photopreview

import android.Manifest

import androidx.viewpager2.widget.ViewPager2

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPhotoPreviewBinding
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.photopreview.list.PhotoPreviewAdapter
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.util.transitionPhotoNum

import kotlinx.android.synthetic.main.activity_photo_preview.*

import org.koin.android.viewmodel.ext.android.viewModel

class PhotoPreviewActivity : BaseViewModelActivity<ActivityPhotoPreviewBinding>() {
    private val TAG = "PhotoPreviewActivity"

    override val viewModel: PhotoPreviewViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_photo_preview

    private val list = ArrayList<AlbumPhotoBean.PhotoInfoList>()
    private lateinit var recordsList : ArrayList<AlbumPhotoBean.Records>
    private lateinit var tag : AlbumPhotoBean.PhotoInfoList
    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        // Requires the "list" and "tag" extras to hold these serializable types.
        recordsList = intent.getSerializableExtra("list") as ArrayList<AlbumPhotoBean.Records>
        tag = intent.getSerializableExtra("tag") as AlbumPhotoBean.PhotoInfoList

        // Flattens the records in order, tagging each photo with the IMG item type before adding
        // it, and skips records that have no photos.
        recordsList.forEach {
            if (it.photoInfoList.isNotEmpty()){
                it.photoInfoList.forEach { photo ->
                    photo.mItemType = AlbumPhotoBean.PhotoInfoList.IMG
                }
                list.addAll(it.photoInfoList)

            }
        }
        photoPreviewVP.adapter = PhotoPreviewAdapter(list)

        // Fills the counter for page 0. Jumping to another page below then updates the header
        // through the callback.
        setTitleNum(0)
        photoPreviewVP.registerOnPageChangeCallback(pageChangeCallback)

        // Jump to the photo that was tapped
        val size = list.size
        // Finds the tapped photo by photoId. If nothing matches, the pager stays on the first
        // photo.
        for(i in 0 until size){
            val tagId = list[i].photoId
            if (tagId == tag.photoId){
                photoPreviewVP.setCurrentItem(i,false)
                break
            }
        }


        back.setOnClickListener {
            finish()
        }
        photoPreviewDownLoad.setOnClickListener {
            requestPermission(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
        photoPreviewDelete.setOnClickListener {
            DialogUtil.createDefaultDialog(
                this, "确定删除照片吗？", "照片删除后不可恢复", "确定",
                object : IDialog.OnClickListener{
                    override fun onClick(dialog: IDialog) {
                        dialog.dismiss()
                        // Deletes whichever page is showing when the user confirms, passed as a
                        // one-element list.
                        viewModel.deletePhotos(arrayListOf(list[photoPreviewVP.currentItem]))
                    }
                }
                ,"取消", object : IDialog.OnClickListener{
                    override fun onClick(dialog: IDialog) {
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onPermissionSuccess() {
        // Runs only after the write permission is granted. It passes the current photo's URL and
        // page index.
        viewModel.downLoadFile(list[photoPreviewVP.currentItem].photoUrl,photoPreviewVP.currentItem)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            LogUtils.e(TAG,"onPageSelected, $position")
            setTitleNum(position)
            val photoInfoList = list[position]
            photoInfoList.uploaderImg.loadImg(photoPreviewAvatar)
            photoPreviewTime.text = "${RxTimeTool.milliseconds2String(list[position].uploadTime,DateUtil.datetimeFormat)}上传"
        }
}

    private fun setTitleNum(position: Int) {
        // Pages are zero-based, so the second of 12 photos shows
        // transitionPhotoNum(2)/transitionPhotoNum(12).
        photoPreviewTitle.text =  "${transitionPhotoNum(position+1)}/${transitionPhotoNum(list.size)}"
    }

    override fun initData() {
        viewModel.deletePhotoBean.observe(this) {
            LogUtils.e(TAG,"delete success")
            // Removes the photo at the current page before the adapter is told, so the same index
            // names the deleted photo in both steps.
            list.removeAt(photoPreviewVP.currentItem)
            if (list.isEmpty()){
                finish()
            }else{
                photoPreviewVP.adapter?.notifyItemRemoved(photoPreviewVP.currentItem)
                // The header is refreshed directly with a clamped index. Deleting the last of 5
                // photos (index 4) leaves 4, so the header shows index 3.
                pageChangeCallback.onPageSelected(minOf(photoPreviewVP.currentItem, list.size - 1))
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super so the callback stops touching views once the activity is
        // destroyed.
        photoPreviewVP.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
