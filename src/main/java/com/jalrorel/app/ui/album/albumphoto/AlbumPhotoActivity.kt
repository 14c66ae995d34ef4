/*
 * Shows one album's photos as a four-column grid with paging, multi-select deletion and a way to
 * add photos. The albumId and title extras drive the screen. initData sends the first page request
 * and observes three view-model streams: photo pages, which are appended to photoList and advance
 * page; delete results; and album sizes. The add icon asks for album sizes, works out this album's
 * remaining space and requests storage permission, and onPermissionSuccess then opens the picker
 * with that space. Selection mode switches the delete button, cancel text and add icon together,
 * both in the showDelete listener and in the cancel click.
 */
package com.jalrorel.app.ui.album.albumphoto

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils

import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityAlbumPhotoBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.album.albumphoto.body.AlbumPhotoBean
import com.jalrorel.app.ui.album.albumphoto.body.AlbumSizeBean
import com.jalrorel.app.ui.album.albumphoto.list.AlbumPhotoListAdapter
import com.jalrorel.app.ui.album.photopreview.PhotoPreviewActivity
import com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity

import org.koin.android.viewmodel.ext.android.viewModel

class AlbumPhotoActivity : BaseViewModelActivity<ActivityAlbumPhotoBinding>() {

    private val TAG = "AlbumPhotoActivity"


    private lateinit var albumId : String
    private lateinit var title : String

    /**
     * Next page number to request. refresh resets it to 1, and it goes up by one after each page
     * that has records.
     */
    private var page  = 1

    override val viewModel: AlbumPhotoViewModel by viewModel()

    private val photoList = ArrayList<AlbumPhotoBean.Records>()

    /**
     * Selection reported by the adapter. It stays null until the first selection change, and the
     * delete button ignores taps while it is null or empty.
     */
    private var deleteList : ArrayList<String>? = null



    private lateinit var adapter : AlbumPhotoListAdapter
    override val layoutId: Int = R.layout.activity_album_photo

    override fun initView() {
        // Both extras are required and the non-null assertions throw if either is missing; the
        // companion startActivity always puts both.
        albumId = intent.getStringExtra("albumId")!!
        title = intent.getStringExtra("title")!!

        val title_tv = findViewById<TextView>(R.id.title_tv)
        title_tv.text = title
        val left_icon = findViewById<ImageView>(R.id.left_icon)
        left_icon.setOnClickListener {
            this@AlbumPhotoActivity.finish()
        }
        val add_ic = findViewById<ImageView>(R.id.right_icon)
        add_ic.setOnClickListener {
            viewModel.getAlbumSize()
        }
        val right_cancle = findViewById<TextView>(R.id.right_icon_cancle)

        // Leaves selection mode by undoing each visibility change made in the showDelete listener.
        right_cancle.setOnClickListener {
            val albumPhotoDelete = findViewById<Button>(R.id.albumPhotoDelete)
            albumPhotoDelete.visibility = View.GONE
            val right_cancle = findViewById<TextView>(R.id.right_icon_cancle)
            right_cancle.visibility = View.GONE
            adapter.showDelete(false)
            val add_ic = findViewById<ImageView>(R.id.right_icon)
            add_ic.visibility = View.VISIBLE
        }

        val titleX = findViewById<TextView>(R.id.titleX)
        titleX.setOnClickListener {
            val title2 = findViewById<TextView>(R.id.title2)
            title2.visibility = View.GONE
            titleX.visibility = View.GONE
        }


        initListView()
    }

    private fun initListView(){
       val recyclerView = findViewById<RecyclerView>(R.id.albumPhotoListView)
        recyclerView.layoutManager = GridLayoutManager(this,4)
        val  list  = ArrayList<AlbumPhotoBean.PhotoInfoList>()
        // photoList is the list later filled by page results; each change to it is followed by
        // adapter.updateData.
        adapter = AlbumPhotoListAdapter(photoList,list)
        adapter.setEmptyView(R.layout.album_photo_empty_layout, findViewById<RecyclerView>(R.id.albumPhotoListView))
        adapter.setListener(object : AlbumPhotoListAdapter.Listener {
            override fun photoClick(tag: AlbumPhotoBean.PhotoInfoList) {
                val intent = Intent(this@AlbumPhotoActivity, PhotoPreviewActivity::class.java)
                intent.putExtra("list",photoList)
                intent.putExtra("tag",tag)
                startActivity(intent)
            }

            override fun showDelete() {
                val albumPhotoDelete = findViewById<Button>(R.id.albumPhotoDelete)
                albumPhotoDelete.visibility = View.VISIBLE
                val right_cancle = findViewById<TextView>(R.id.right_icon_cancle)
                right_cancle.visibility = View.VISIBLE
                adapter.showDelete(true)
                val add_ic = findViewById<ImageView>(R.id.right_icon)
                add_ic.visibility = View.GONE
                // A new selection starts at zero, so the button shows the text without a count.
                updateDeleteText(0)
            }

            // Keeps the adapter's latest selection so the delete button and the dialog can act on
            // it.
            override fun updateDeleteList(deleteList: ArrayList<String>) {
                updateDeleteText(deleteList.size)
                this@AlbumPhotoActivity.deleteList = deleteList
            }
        })
        recyclerView.adapter = adapter
        val springView = findViewById<SpringView>(R.id.springView)
        // The footer stays disabled until a page with records arrives, so load-more cannot fire
        // before the first result.
        springView.setFooter(DefaultFooter(this))
        springView?.setEnableFooter(false)
        findViewById<SpringView>(R.id.springView)?.setListener(object :
                SpringView.OnFreshListener {
            override fun onRefresh() {}
            override fun onLoadmore() {
                LogUtils.e(TAG, "onLoadmore")
                loadMoreData()
            }
        })

        val albumPhotoDelete = findViewById<Button>(R.id.albumPhotoDelete)
        albumPhotoDelete.setOnClickListener {
            // The dialog opens only with a non-empty selection, which is why the assertion in
            // showDeleteDialog holds.
            if(deleteList.isNullOrEmpty()) return@setOnClickListener
            showDeleteDialog()
        }

    }

    override fun initData() {

        // The view model may already hold a value, and observe delivers it at once. Capturing it
        // before refresh lets the observer skip that stale object and wait for the new response.
        val earlierPage = viewModel.albumphotoBean.value
        refresh()
        viewModel.albumphotoBean.observe(this, Observer { it ->
            if (earlierPage != null && it === earlierPage) return@Observer
            LogUtils.e(TAG, "albumphotoBean  success")
            // Example: page 1 returns records, so page becomes 2 and the next load-more asks for
            // page 2. An empty first page still calls updateData so the empty view shows. An empty
            // later page only disables the footer.
            if(it.records.isNotEmpty()){
                page ++
                photoList.addAll(it.records)
                adapter.updateData()
                findViewById<SpringView>(R.id.springView)?.setEnableFooter(true)
            }else{
                if(page == 1){
                    adapter.updateData()
                }
                findViewById<SpringView>(R.id.springView)?.setEnableFooter(false)
            }
            // Runs after every result, empty or not, so the refresh or load indicator always ends.
            findViewById<SpringView>(R.id.springView).onFinishFreshAndLoadDelay()
        })

        viewModel.deletePhotoBean.observe(this, Observer { it ->
            LogUtils.e(TAG, "delete success")
            // Tells the adapter which items went, using the selection kept at dialog time, then
            // resets the button text.
            adapter.deleteSuccess(deleteList)
            updateDeleteText(0)
        })

        viewModel.albumSizeBean.observe(this, Observer { it ->
            checkRemainingSpace(it)
        })
    }

    //检查剩余容量
    private var remainingSpace = 0.0f
    /**
     * Searches the returned albums for one whose id matches albumId exactly. If the list is empty
     * or has no match, it shows a toast and opens nothing.
     */
    private fun checkRemainingSpace(it: AlbumSizeBean){
        val list = it.albumVOList
        if(!list.isNullOrEmpty()){
            for (albumvolist in list) {
                if(albumvolist.id.equals(albumId,ignoreCase = false)){
                    // Example: an occupySpace of 300 gives a remainingSpace of 724. The value is
                    // stored before the permission request because onPermissionSuccess reads it
                    // later.
                    remainingSpace =  1024.0f - albumvolist.occupySpace
                    requestPermission(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    )
                    return
                }
            }
        }
        showToast("相册不存在")

    }


    //更新删除按钮文字
    private fun updateDeleteText(num : Int){
        // Zero or a negative count shows the plain label; a positive count adds it in parentheses,
        // as in 删除(3).
        if(num > 0){
            findViewById<Button>(R.id.albumPhotoDelete).text = "删除($num)"
        }else{
            findViewById<Button>(R.id.albumPhotoDelete).text = "删除"
        }
    }

    override fun onPermissionSuccess() {
        startPhoto(remainingSpace)
    }

    //删除照片
    private fun showDeleteDialog(){
        DialogUtil.createDefaultDialog(
            this@AlbumPhotoActivity,
            "确定删除照片吗？",
            "照片删除后不可恢复",
            "确定",
            { dialog ->
                dialog.dismiss()
                // Runs only after the confirm button. The view model's deletePhotoBean then drives
                // the observer in initData.
                viewModel.deletePhotos(deleteList!!)
            },
            "取消",
            { dialog ->
                dialog.dismiss()
            }
        )
    }

    //重新加载数据
    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen, for example from preview or upload, reloads from page 1 so
        // the grid shows current contents.
        refresh()
    }

    private fun refresh(){
        page = 1
        // Clearing before the request keeps the first page from being appended after the old rows.
        photoList.clear()
        viewModel.getAlbumPhotoData(albumId,page)
    }

    private fun loadMoreData(){
        // Uses page as it is, since the result observer has already advanced it past the last
        // loaded page.
        viewModel.getAlbumPhotoData(albumId,page)
    }

    /**
     * Opens an image-only picker that allows 1 to 9 picks, with no camera or GIFs, and compresses
     * at quality 60. It passes the remaining space and albumId on and targets PhotoUploadActivity,
     * with request code 188.
     */
    private fun startPhoto(size : Float){
        LogUtils.e(TAG, "startPhoto size  $size")
            PictureSelector.create(this@AlbumPhotoActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isGif(false)
                .compress(true)
                .previewImage(false)
                .isOpenStyleCheckNumMode(true)
                .compressQuality(60)
                .minimumCompressSize(100)
                .isCreateAlbum(false)
                .setRemainingSpace(size)
                .setAlbumId(albumId)
                .setAlbumIdTitle("-")
                .setTargetClass(PhotoUploadActivity::class.java)
                .forResult(188)
    }


    companion object {

        //相册详情
        fun startActivity(context: Context,title : String,albumId : String){
            // Puts both extras that initView reads with non-null assertions.
            val intent = Intent(context, AlbumPhotoActivity::class.java)
            intent.putExtra("albumId",albumId)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }

    }
}
