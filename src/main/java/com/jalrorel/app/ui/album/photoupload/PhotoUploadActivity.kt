/*
 * Shows an upload screen for media picked with PictureSelector and drives the upload through
 * PhotoUploadViewModel. initView reads the album values and picked list from the intent and fills
 * a three-column grid. initData then starts uploadOSS and observes three LiveData values:
 * uploadListBean chains uploadPhoto, uploadUIBean drives progress, and uploadPhotoBean plays the
 * closing animation. initData uses selectList and albumId, so it must run after initView.
 */
package com.jalrorel.app.ui.album.photoupload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPhotoUploadBinding
import com.jalrorel.app.ui.album.albumphoto.AlbumPhotoActivity
import com.jalrorel.app.ui.album.photoupload.list.PhotoUpLoadAdapter
import kotlinx.android.synthetic.main.activity_photo_upload.*
import org.koin.android.viewmodel.ext.android.viewModel

class PhotoUploadActivity : BaseViewModelActivity<ActivityPhotoUploadBinding>() {

    private lateinit var albumId: String
    private lateinit var albumTitle: String
    private var isCreateAlbum: Boolean = false
    /**
     * Picked media from the launching intent; it is lateinit, so initView must set it before
     * initData reads it.
     */
    private lateinit var selectList: List<LocalMedia>
    private val TAG = "PhotoUploadActivity"
    override val viewModel: PhotoUploadViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_photo_upload

    override fun initBar() {
        with(ImmersionBar.with(this)){
            statusBarColor(R.color.black)
            fitsSystemWindows(true)
            statusBarDarkFont(true,0.2f)
            keyboardEnable(true)
        }.init()
    }

    override fun initView() {
        isCreateAlbum = intent.getBooleanExtra("isCreateAlbum",false)
        albumId = intent.getStringExtra("albumId")
        albumTitle = intent.getStringExtra("title")
        LogUtils.e(TAG,isCreateAlbum.toString())
        LogUtils.e(TAG,albumId)
        selectList = PictureSelector.obtainMultipleResult(intent)
        with(processView){
            // The bar's maximum is the picked item count, so three photos give a maximum of 3.
            maxProcess(selectList.size)
        }
        with(photoUpdateListView){
            layoutManager = GridLayoutManager(this@PhotoUploadActivity,3)
            adapter = PhotoUpLoadAdapter(selectList)
        }
        with(processJsonView){
            addAnimatorListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator?) {
                    // The animation is played only in the success observer, so its end is where a
                    // successful upload leaves the screen.
                    finishThis()
                }
            })
        }
    }
    /**
     * Both the failure path and the success animation end here. After 800 ms it finishes the
     * screen, first opening the album's photo page with the saved title and id when isCreateAlbum
     * was set.
     */
    private fun finishThis(){

        Handler().postDelayed({
            if (isCreateAlbum){
                AlbumPhotoActivity.startActivity(this@PhotoUploadActivity,albumTitle,albumId)
            }
            finish()
        },800)
    }

    override fun initData() {
        viewModel.uploadOSS(selectList)
        // Each list from the first upload step is passed to uploadPhoto together with the album
        // id.
        viewModel.uploadListBean.observe(this, Observer {
            viewModel.uploadPhoto(it,albumId)
        })
        viewModel.uploadUIBean.observe(this, Observer {
            // -1 signals failure, which hides the progress widgets and closes the screen; any
            // other value is shown as progress.
            if(it == -1){
                showToast("上传失败")
                processView.visibility = View.INVISIBLE
                processJsonView.visibility = View.INVISIBLE
                processViewText.visibility = View.INVISIBLE
                finishThis()
            }else {
                processView.updateProcess(it)
            }
        })
        viewModel.uploadPhotoBean.observe(this, Observer {
            processViewText.text = "上传成功！"
            processView.visibility = View.INVISIBLE
            // On final success the bar is swapped for the animation view.
            processJsonView.visibility = View.VISIBLE
            processJsonView.playAnimation()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears PictureSelector's cached image files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this,PictureMimeType.ofImage())
    }

    // Back is ignored so the upload screen cannot be left mid-upload
    override fun onBackPressed() {

    }
}
