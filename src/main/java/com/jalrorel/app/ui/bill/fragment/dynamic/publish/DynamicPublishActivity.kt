/*
 * Builds a post from chosen images, an optional message, an optional address and a save toggle.
 * The images come from the launch intent (a picker result or a stored draft) and later picks. Each
 * image with EXIF coordinates starts an asynchronous reverse-geocode, and the resulting candidate
 * addresses fill up to three text views. Publishing either sends non-empty text through
 * viewModel.checkViolation, whose observed result triggers the local "publish_data" broadcast, or
 * broadcasts directly when there is no text. Leaving with images asks whether to keep a JSON draft
 * in shared preferences. selectList, resultList and selectAddress are the state all these paths
 * share.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.LogUtils
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityDynamicPublishBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.address_choose.AddressChooseActivity
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.SelectAddressBean
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.bean.WaitPublishBean
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.list.DynamicPublishPhotoAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.list.PublishPhotoListener
import com.jalrorel.app.ui.bill.fragment.dynamic.publish.util.ExifUitl
import kotlinx.android.synthetic.main.activity_dynamic_publish.*
import org.koin.android.viewmodel.ext.android.viewModel

class DynamicPublishActivity : BaseViewModelActivity<ActivityDynamicPublishBinding>(), GeocodeSearch.OnGeocodeSearchListener {
    private val TAG = "DynamicPublishActivity"

    /**
     * Shows selectList horizontally; its add and remove callbacks drive startAlbum and the removal
     * logic in initView.
     */
    private val adapter = DynamicPublishPhotoAdapter()
    /**
     * When non-null the candidate row is hidden and this address is shown; null brings the
     * candidates back.
     */
    private var selectAddress: SelectAddressBean? = null

    /**
     * Every image picked so far; later picks are appended, and publishing needs at least one
     * entry.
     */
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Candidate addresses from reverse geocoding, with no repeated destinationName; also handed to
     * AddressChooseActivity.
     */
    private val resultList = ArrayList<SelectAddressBean>()

    /**
     * Three fixed views; view i shows resultList[i] and carries it as its tag.
     */
    private val viewtList = ArrayList<TextView>()

    companion object {

        // draft may be null, in which case initView reads a picker result from the same intent
        // instead.
        fun startActivity(context: Context?, draft: WaitPublishBean?) {
            val intent = Intent(context, DynamicPublishActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("draft", draft)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }


    }

    /**
     * Reads the tag that updateAddressView sets on a filled candidate view, so a click picks that
     * address and hides the row.
     */
    private val addressViewListener = View.OnClickListener {
        selectAddress = it.tag as SelectAddressBean
        updateAddressView()
    }
    override val layoutId: Int = R.layout.activity_dynamic_publish

    override fun initView() {
        viewtList.add(findViewById(R.id.address1))
        viewtList.add(findViewById(R.id.address2))
        viewtList.add(findViewById(R.id.address3))
        viewtList.forEach { textView -> textView.setOnClickListener(addressViewListener) }

        saveChange.isChecked = true
        saveChange.setOnClickListener { LogUtils.e(TAG, "saveChange  " + saveChange.isChecked) }

        back.setOnClickListener { checkDraft() }

        // On press the parent is told not to intercept, so the text field can scroll inside a
        // scrolling parent; on release that is undone. Returning false leaves normal text handling
        // intact.
        msgTex.setOnTouchListener { v, event ->
            when (event?.getAction()) {
                MotionEvent.ACTION_DOWN -> v?.getParent()?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v?.performClick()?.also { v.getParent()?.requestDisallowInterceptTouchEvent(false) }
            };
            false
        }
        // Non-empty text is checked first and publishing resumes in the initData observer; empty
        // text skips the check.
        publish.setOnClickListener {
            if (selectList.isNotEmpty()) {
                if (!TextUtils.isEmpty(msgTex.text.toString())) {
                    viewModel.checkViolation(msgTex.getText().toString())
                } else {
                    sendBroad(WaitPublishBean(selectAddress, selectList, msgTex.getText().toString(), saveChange.isChecked))
                }
            } else {
                showToast("至少选择一张图片")
            }
        }
        // Both labels open the chooser with the current candidates; the choice returns through
        // onActivityResult with code 4567.
        selectAddressTex.setOnClickListener { AddressChooseActivity.startActivity(this, resultList, selectAddress) }
        selectAddressLab.setOnClickListener { AddressChooseActivity.startActivity(this, resultList, selectAddress) }
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setListener(object : PublishPhotoListener {
            override fun add(max: Int) {
                LogUtils.e(TAG, "max size  " + max)
                startAlbum(max)
            }

            // checkRemoveAddress must run before removeAt because it reads the image at pos.
            override fun remove(pos: Int) {
                checkRemoveAddress(selectList[pos])
                selectList.removeAt(pos)
            }

        })
        // A draft restores every field; otherwise the intent is expected to hold a picker result.
        val draft = this.intent.getParcelableExtra<WaitPublishBean>("draft")
        if (draft == null) {
            val result = PictureSelector.obtainMultipleResult(intent)
            analyzeDatas(result)
        } else {
            selectAddress = draft.selectAddressBean
            updateAddressView()
            msgTex.setText(draft.msg)
            saveChange.isChecked = draft.isSave
            analyzeDatas(draft.imgList)
            LogUtils.e(TAG, "draft  " + draft)
        }
    }

    override fun onBackPressed() {
        checkDraft()
    }

    /**
     * With no images the screen closes without asking. Saving stores the JSON under
     * SP_DYNAMIC_DRAFT, and declining writes null to that key.
     */
    private fun checkDraft() {
        if (selectList.isNotEmpty()) {
            DialogUtil.createDefaultDialog(
                    this,
                    "是否保存到草稿",
                    null,
                    "保存",
                    IDialog.OnClickListener {
                        val bean = WaitPublishBean(selectAddress, selectList, msgTex.getText().toString(), saveChange.isChecked)
                        RxSPTool.putString(this, "SP_DYNAMIC_DRAFT", Gson().toJson(bean))
                        it.dismiss()
                        finish()
                    },
                    "不保存",
                    IDialog.OnClickListener {
                        RxSPTool.putString(this, "SP_DYNAMIC_DRAFT", null)
                        it.dismiss()
                        finish()
                    }
            )
        } else {
            finish()
        }
    }

    /**
     * max comes from the adapter; the chosen images return to onActivityResult with request code
     * 188.
     */
    private fun startAlbum(max: Int) {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())     //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(false)// 是否显示拍照按钮
                .loadImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .isGif(false)// 是否显示gif图片
                .compress(true)// 是否压缩
                .previewImage(false) //显示预览图
                .isOpenStyleCheckNumMode(true)//是否开启数字选择模式
                .compressQuality(60)// 图片压缩后输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .setRemainingSpace(1024f)//剩余空间
                .isNormalMode(true)
                .forResult(188)
    }

    override fun initData() {
        // The observed value replaces the typed text as the message that gets published.
        viewModel.checkViolationBean.observe(this, Observer {
            sendBroad(WaitPublishBean(selectAddress, selectList, it, saveChange.isChecked))
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 188 is the album. The chooser needs 4567 as both request and result code; null data
        // clears selectAddress, which shows the candidates again.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            analyzeDatas(result)
        } else if (resultCode == 4567 && requestCode == 4567) {
            selectAddress = data?.getParcelableExtra<SelectAddressBean>("bean")
            updateAddressView()
        }
    }

    /**
     * Geocoding starts before the images are appended; appending means repeated picks build up
     * rather than replace.
     */
    private fun analyzeDatas(result: List<LocalMedia>) {
        analyzeAddress(result)
        selectList.addAll(result)
        adapter.update(selectList)
    }


    /**
     * Created on first use, that is, the first image with EXIF coordinates; results return to
     * onRegeocodeSearched.
     */
    private val geocoderSearch: GeocodeSearch by lazy {
        GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(this@DynamicPublishActivity)
        }
    }

    /**
     * Images without EXIF coordinates are skipped. Each other image fires one query with a 200 m
     * radius, and the replies may arrive in any order.
     */
    private fun analyzeAddress(result: List<LocalMedia>) {
        for (localMedia in result) {
            Log.e(TAG, "getOriginalPath  " + localMedia.originalPath)

            var latLonForExif = ExifUitl.getLatLonForExif(localMedia.originalPath)
            if (latLonForExif != null) {
                //地址和经纬度之间的转换
                val query = RegeocodeQuery(latLonForExif, 200f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                geocoderSearch.getFromLocationAsyn(query)
            }

        }

    }


    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        // The status code p1 is not checked; only a null result or a closing screen stops the
        // handling.
        if (isFinishing || p0 == null) {
            return
        }

        // The label is street plus number when a street exists, else township, else city. For
        // example, street "A Rd" and number "5" give "A Rd5", with no separator.
        val builder = StringBuilder()
        if (p0.regeocodeAddress.streetNumber == null || TextUtils.isEmpty(p0.regeocodeAddress.streetNumber.street)) {
            if (!TextUtils.isEmpty(p0.regeocodeAddress.township)) {
                builder.append(p0.regeocodeAddress.township)
            } else {
                builder.append(p0.regeocodeAddress.city)
                Log.e(TAG, "city  " + p0.regeocodeAddress.city)
            }
        } else {
            builder.append(p0.regeocodeAddress.streetNumber.street)
            if (!TextUtils.isEmpty(p0.regeocodeAddress.streetNumber.number))
                builder.append(p0.regeocodeAddress.streetNumber.number)
        }


        // The coordinates come from the query point, which holds the EXIF values, so
        // checkRemoveAddress can match them exactly.
        val bean = SelectAddressBean(p0.regeocodeQuery.point.latitude, p0.regeocodeQuery.point.longitude, builder.toString(), p0.regeocodeAddress.formatAddress, p0.regeocodeAddress.hashCode().toString())
        // Two photos that resolve to the same destinationName yield one candidate.
        for (addressBean in resultList) {
            if (addressBean.destinationName == bean.destinationName) {
                return
            }
        }
        resultList.add(bean)
        Log.e(TAG, "city  " + p0.regeocodeAddress.hashCode())
        Log.e(TAG, "city  " + p0.regeocodeAddress.formatAddress)

        updateAddressView()

    }

    /**
     * Reads the removed image's EXIF coordinates again and deletes only the first candidate whose
     * latitude and longitude are exactly equal. An image without coordinates removes nothing.
     */
    private fun checkRemoveAddress(bean: LocalMedia) {
        val iterator = resultList.iterator()
        while (iterator.hasNext()) {
            var latLonForExif = ExifUitl.getLatLonForExif(bean.originalPath)
            val addressBean = iterator.next()
            if (latLonForExif != null && latLonForExif.latitude == addressBean.latitude && latLonForExif.longitude == addressBean.longitude) {
                iterator.remove()
                updateAddressView()
                return

            }
        }

    }

    /**
     * Only the first three candidates are ever shown. Unused views become INVISIBLE and keep their
     * space, and their tags keep their old values.
     */
    private fun updateAddressView() {
        if (selectAddress != null) {
            addressItemLayout.visibility = View.GONE
            selectAddressTex.text = selectAddress?.address
        } else {
            selectAddressTex.text = ""
            addressItemLayout.visibility = View.VISIBLE
            for (i in viewtList.indices) {
                val textView = viewtList[i]
                if (resultList.size > i) {
                    val addBean = resultList[i]
                    textView.visibility = View.VISIBLE
                    textView.text = addBean.address
                    textView.tag = addBean
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }


    /**
     * finish() only schedules the close, so the broadcast below still goes out; receivers
     * registered for "publish_data" get the bean under "bean".
     */
    private fun sendBroad(waitPublishBean: WaitPublishBean) {
        finish()
        val intent = Intent("publish_data")
        val bundle = Bundle()
        bundle.putParcelable("bean", waitPublishBean)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * Injected through Koin; it has to supply checkViolation and checkViolationBean.
     */
    override val viewModel: DynamicPublishViewModel by viewModel()
}
