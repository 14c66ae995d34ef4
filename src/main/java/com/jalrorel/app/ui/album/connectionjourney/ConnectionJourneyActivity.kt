/*
 * Lets the user choose one connection journey from a paged list, create an album for it and go on
 * to pick photos for upload. Pages are fetched through the view model; each non-empty page is
 * appended to listData, which the adapter shares, and advances page. Tapping create checks the
 * selection, notification setting and login, then asks for storage permission. onPermissionSuccess
 * requests the album, and the createAlbumBean observer opens the gallery picker for it.
 */
package com.jalrorel.app.ui.album.connectionjourney

import android.Manifest
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.utils.LogUtils
import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityConnectionJourneyBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.album.connectionjourney.body.ConnectionJourneyBean
import com.jalrorel.app.ui.album.connectionjourney.list.ConnectionJourneyAdapter
import com.jalrorel.app.ui.album.photoupload.PhotoUploadActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.util.NotificationsUtils
import kotlinx.android.synthetic.main.activity_connection_journey.*
import org.koin.android.viewmodel.ext.android.getViewModel

class ConnectionJourneyActivity : BaseViewModelActivity<ActivityConnectionJourneyBinding>() {
    /**
     * Built on first use through Koin; the viewModel getter at the end returns this same instance.
     */
    private val viewModelLazy: ConnectionJourneyViewModel by lazy { getViewModel(ConnectionJourneyViewModel::class) }
    private val TAG = "ConnectionJourneyActivity"
    override val layoutId = R.layout.activity_connection_journey

    lateinit var connectionJourneyAdapter: ConnectionJourneyAdapter

    /**
     * The adapter's selectIndex indexes this list, so rows must only be appended, never reordered.
     */
    private val listData = ArrayList<ConnectionJourneyBean.Records>()

    override fun initView() {
        initListView()
    }

    /**
     * The next page to request; it starts at 1 and advances only after a page that has records.
     */
    private var page = 1
    private fun initListView() {

        connectionJourneyListView.layoutManager = LinearLayoutManager(this)
        connectionJourneyAdapter = ConnectionJourneyAdapter(listData)
        connectionJourneyAdapter.setOnItemClickListener { adapter, view, position ->
            connectionJourneyAdapter.setSelect(position)
        }

        connectionJourneyListView.adapter = connectionJourneyAdapter

        createConJourney.setOnClickListener {
            // A selectIndex of -1 means no row is selected, and the click does nothing.
            if (connectionJourneyAdapter.selectIndex != -1) {
                if (NotificationsUtils.isNotificationEnabled(this)) {
                    if (MyApplication.isLogin()){
                        requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    }else{
                        LoginActivity.jump2LoginActivity(this)
                    }

                } else {
                    // Confirm only opens app settings and leaves the create flow, while cancel
                    // continues the same way as when notifications are enabled.
                    DialogUtil.createDefaultDialog(this, "提示？", "暂无推送权限，是否设置", "确定",
                        { dialog ->

                            dialog.dismiss()
                            NotificationsUtils.startAppSetting(this, 0)
                        },
                        "取消",
                        { dialog ->

                            dialog.dismiss()
                            if (MyApplication.isLogin()){
                                requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

                            }else{
                                LoginActivity.jump2LoginActivity(this)
                            }
                        })

                }

            }
        }

        springView.footer = DefaultFooter(this)

        // The footer stays off until a page with records arrives, so load-more cannot start before
        // the first page.
        springView.setEnableFooter(false)
        springView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {

            }

            override fun onLoadmore() {
                LogUtils.e(TAG, "onLoadmore")
                loadMoreData()

            }

        })
        headView.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {

            }
        })

    }

    override fun onPermissionSuccess() {
        LogUtils.e(TAG, "createConJourney  ${connectionJourneyAdapter.selectIndex}")
        // Throws if the selected record has no id.
        viewModel.createAlbum(listData[connectionJourneyAdapter.selectIndex].id!!)
    }


    override fun initData() {
        // LiveData delivers its current value to a new observer, so a value the view model still
        // holds is captured here and skipped below. This keeps old records from being appended
        // twice.
        val earlierPage = viewModel.connectionjourneyBean.value
        viewModel.getConnectionJourneyData(page)
        viewModel.connectionjourneyBean.observe(this, Observer {
            if (earlierPage != null && it === earlierPage) return@Observer
            LogUtils.e(TAG, "getConnectionJourneyData  success")


            // An empty or null page marks the end of the data: the footer is disabled and page is
            // left unchanged.
            if (it.records.isNullOrEmpty()) {
                springView.setEnableFooter(false)

            } else {
                // For example, after page 1 returns records, page becomes 2, and the next
                // load-more requests 2.
                page += 1
                listData.addAll(it.records!!)
                connectionJourneyAdapter.updateData()
                springView.setEnableFooter(true)

            }
            // Runs in both branches so the load-more indicator always stops.
            springView.onFinishFreshAndLoadDelay()

        })
        viewModel.createAlbumBean.observe(this, Observer {

            // Throws if the response has no albumId; the row still selected at that point supplies
            // the album title.
            startPhoto(listData[connectionJourneyAdapter.selectIndex], it.albumId!!)

        })


    }

    private fun loadMoreData() {
        viewModel.getConnectionJourneyData(page)
    }

    private fun startPhoto(
        bean: ConnectionJourneyBean.Records,
        albumId: String
    ) {

        // Opens the gallery for 1 to 9 still images without camera or GIFs, compressed at quality
        // 80, tagged with the new album's id and title and targeting PhotoUploadActivity.
        PictureSelector.create(this)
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
            .compressQuality(80)
            .minimumCompressSize(100)
            .isCreateAlbum(true)
            .setRemainingSpace(1024F)
            .setAlbumId("${albumId}")
            .setAlbumIdTitle(bean.travelName)
            .setTargetClass(PhotoUploadActivity::class.java)
            .forResult(188)
        // Closes this screen right after the picker is launched.
        finish()
    }


    override val viewModel: ConnectionJourneyViewModel get() {
        return viewModelLazy
    }

}
