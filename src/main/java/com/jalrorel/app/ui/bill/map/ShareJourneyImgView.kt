/*
 * Builds a full-screen share sheet for a journey: show() fills a scrollable card with the title,
 * user info, dates, a QR code of the copy link, a blurred cover background and up to 30 list
 * items, then slides the button bar up. A platform button renders the card's scroll view into a
 * bitmap and passes it to the share SDK through share(). The download button writes the same
 * rendering to a JPEG and registers it with the gallery. show() must run before any share, since
 * it stores the Activity the SDK needs and fills shareBean; hide() fades the view out and sets it
 * GONE.
 */
package com.jalrorel.app.ui.bill.map

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.nortebex.baselib.image.GlideApp
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.luck.picture.lib.tools.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.ui.bill.fragment.details.body.ShareImgBean
import com.jalrorel.app.ui.journey.ShareBean
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.loadCircleImg
import com.jalrorel.app.util.loadHeadImg
import com.jalrorel.app.util.updateGallery

import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/// <summary>
/// 分享模板自定义视图
/// </summary>
class ShareJourneyImgView : LinearLayout, View.OnClickListener {

    /**
     * Button bar that show() starts 300dp below its place and animates up to 0.
     */
    private lateinit var bottomLl: LinearLayout

    private lateinit var cancelTv: TextView

    /**
     * Holds this same view, because inflate() with a root and attachToRoot true returns that root;
     * this is why the cast to ShareJourneyImgView succeeds.
     */
    private lateinit var rootView: ShareJourneyImgView

    private var topCl: ConstraintLayout? = null

    /**
     * Computed on each share or save from whatever the scroll view shows at that moment, so it
     * matches the data passed to the latest show().
     */
    private val bitmap: Bitmap? get() = getBitmapByView(rootView.findViewById(R.id.root_scroll_view))

    /**
     * Filled by show() and read by the click handlers; fields set on it stay set across later
     * shares until the next show() overwrites them.
     */
    var shareBean = ShareBean()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_share_journey_img_view, this, true) as ShareJourneyImgView

        bottomLl = rootView.findViewById(R.id.bottom_ll)


        cancelTv = rootView.findViewById(R.id.cancel_tv)
        // Cancel only hides the sheet; the data already shown stays in place for the next show().
        cancelTv.setOnClickListener { hide() }
        rootView.findViewById<LinearLayout>(R.id.share_download_ll).setOnClickListener(this);
        rootView.findViewById<LinearLayout>(R.id.share_wx_ll).setOnClickListener(this);
        rootView.findViewById<LinearLayout>(R.id.share_wx_circle_ll).setOnClickListener(this);
        rootView.findViewById<LinearLayout>(R.id.share_qq_ll).setOnClickListener(this);
        rootView.findViewById<LinearLayout>(R.id.share_wb_ll).setOnClickListener(this);
        rootView.findViewById<LinearLayout>(R.id.share_zone_ll).setOnClickListener(this);


        // Consumes taps on the overlay so they do not fall through to views beneath the sheet.
        rootView.setOnClickListener {
            //拦截点击事件
        }
    }

    /**
     * Fades alpha to 0 and sets GONE only when the animation ends, so isShow() still reports true
     * during the fade; show() resets alpha to 1 because this leaves it at 0.
     */
    fun hide() {
        rootView.animate()
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    rootView.visibility = View.GONE
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }
            })
            .start()

    }

    /**
     * Set by show(); share() passes it to UMImage and ShareAction, so it is null until show() has
     * run.
     */
    private var activity: Activity? = null

    /**
     * Binds one ShareImgBean to the card, rebuilds the QR code, background and list adapter, and
     * copies the link fields into shareBean for later sharing.
     */
    fun show(activity: Activity, mShareImgBean: ShareImgBean) {
        this.activity = activity
        rootView.alpha = 1f
        rootView.visibility = View.VISIBLE
        // Places the button bar 300dp below its place so the next line slides it up into view.
        bottomLl.translationY = UiUtils.dip2Px(300).toFloat()
        bottomLl.animate().translationY(0f).start()

        setText(R.id.share_journey_title_tv, mShareImgBean.journeyTitle ?: "");
        setText(R.id.userSignatureTv, mShareImgBean.userSignature ?: "暂无个性签名");
        setText(R.id.user_id_tv, "与途ID  ${mShareImgBean.userId}")
        setText(R.id.send_word_tv, mShareImgBean.sendWord?:"暂无")

        loadHeadImg(
            mShareImgBean.userLogoUrl, findViewById(R.id.head_img)
        )
        loadCircleImg(
            mShareImgBean.journeyImgUrl, findViewById(R.id.back_ground_view), 12
        )

        // A missing title becomes an empty string, while the link and image fields are copied as
        // they are and may stay null.
        shareBean.title = mShareImgBean.journeyTitle ?: ""
        shareBean.url = mShareImgBean.mShareAndDownloadResponse?.copyLink
        shareBean.downloadurl = mShareImgBean.mShareAndDownloadResponse?.downloadLink
        shareBean.imgUrl = mShareImgBean.journeyImgUrl
        shareBean.detailImgUrl = mShareImgBean.mShareAndDownloadResponse?.detailImgUrl
        //每次显示调用一次,配多大图片显示
        rootView.findViewById<ImageView>(R.id.QRcodeImg).setImageBitmap(
            createImage(shareBean.url,UiUtils.dip2Px(60),UiUtils.dip2Px(60))
        )

        // The quote mark and the send-word text are hidden together whenever sendWord is null or
        // empty, so the "暂无" fallback set above is never shown.
        rootView.findViewById<View>(R.id.quotation_mark_iv).visibility =
            if (mShareImgBean.sendWord.isNullOrEmpty()) View.GONE else View.VISIBLE
        rootView.findViewById<View>(R.id.send_word_tv).visibility =
            if (mShareImgBean.sendWord.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Time text is written only when both ends are known; otherwise it is cleared.
        if (mShareImgBean.startTime != null && mShareImgBean.endTime != null)
            rootView.findViewById<TextView>(R.id.time_tv).text =
                RxTimeTool.milliseconds2String(
                    mShareImgBean.startTime!!,
                    DateUtil.YMDFormat
                ) + "-" + RxTimeTool.milliseconds2String(mShareImgBean.endTime!!, DateUtil.YMDFormat)
        else
            rootView.findViewById<TextView>(R.id.time_tv).text = ""

        // Loads the cover image blurred (BlurTransformation with radius 20, sampling 13) as the
        // card background; on failure the default background drawable is used instead.
        GlideApp.with(context)
            .load(mShareImgBean.journeyImgUrl)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 13)))
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Forces the loaded drawable fully opaque before it becomes the background.
                    resource.alpha = 255
                    findViewById<LinearLayout>(R.id.root_ll).background = resource
                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    findViewById<LinearLayout>(R.id.root_ll).background =    context.getDrawable(R.mipmap.default_home_back_ground)
                }
            }

            )





        //初始化recyclerView的具体实现
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)

        // A new adapter is made on each show(), so no rows carry over from the previous journey.
        val rvAdapter = ShareImgItemAdapter()
        mShareImgBean.briefResponses?.let {
            if (!it.isNullOrEmpty()) {
                // Lists longer than 30 show only the first 30, for example 45 items give rows 0 to
                // 29 plus a footer row; lists of 30 or fewer are shown whole, and a null or empty
                // list leaves the adapter empty.
                if (it.size > 30) {
                    //截取前30个
                    rvAdapter.setNewData(it.subList(0, 30));
                    rvAdapter.addFooterView( LayoutInflater.from(
                        context
                    ).inflate(R.layout.footer_share_img_item, this,false))
                }
                else rvAdapter.setNewData(it)
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = rvAdapter
    }

    /** 二维码白边清除辅助函数 */
    private fun deleteWhite(matrix:BitMatrix) : BitMatrix {
        // The enclosing rectangle holds left, top, width and height of the set modules, so the
        // quiet zone around the code is cut away.
        var rec = matrix.enclosingRectangle
        // The result is one column and one row larger than the enclosing rectangle, so the extra
        // edge is left unset (white).
        var resWidth : Int  = rec[2] + 1
        var resHeight : Int  = rec[3] + 1
        var resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        for(i in 0 until resWidth){
            for(j in 0 until resHeight){
                // Copies each dark module shifted by the rectangle's left and top, so the code
                // starts at (0,0) in the new matrix.
                if(matrix[i + rec[0], j + rec[1]]){
                    // Kotlin's indexed assignment calls BitMatrix.set(i, j), which marks the
                    // module at column i, row j as dark.
                    resMatrix[i] = j
                }
            }
        }
        return resMatrix
    }

    /** 二维码生成辅助函数  */
    private fun createImage(text: String?, w: Int, h: Int): Bitmap? {
        // Any exception from encoding, including one from a null or empty link, returns null, and
        // the ImageView then shows no bitmap.
        try {
            val hs = Hashtable<EncodeHintType, Any>()
            hs[EncodeHintType.CHARACTER_SET] = "utf-8"
            //设置容错级别
            hs[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H;
            val qrCodeWriter = QRCodeWriter()
            // Encodes at the requested pixel size with the hints built above (UTF-8, highest error
            // correction); the trim that follows makes the final bitmap smaller than w by h.
            val matrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, w, h)
            val matrixReal = deleteWhite(matrix)
            val width = matrixReal.width
            val height = matrixReal.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrixReal.get(x, y)) {
                        // Dark modules become opaque black (ARGB 0xFF000000) and light ones opaque
                        // white (0xFFFFFFFF).
                        pixels[y * width + x] = -0x1000000
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: Exception) {
            return null
        }

    }

    //渲染布局控件并返回Bitmap对象
    fun createBitmapFromView(view: View):Bitmap{
        // An ImageView showing a BitmapDrawable returns that drawable's own bitmap object instead
        // of drawing a new one.
        if(view is ImageView){
            var background = view.drawable
            if(background is BitmapDrawable)
                return background.bitmap;
        }
        view.clearFocus()

        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        var bitmap = Bitmap.createBitmap(
            view.width, view.height,Bitmap.Config.ARGB_8888
        )

        if(bitmap != null){
            var canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas once the view has been drawn into it.
            canvas.setBitmap(null)
        }

        return bitmap;
    }

    /**
     * Renders the whole scroll content, not just the visible part, by sizing the bitmap to the
     * summed heights of the scroll view's children.
     */
    fun getBitmapByView(scrollView: NestedScrollView): Bitmap? {
        var h = 0
        var bitmap: Bitmap? = null
        val count: Int = scrollView.getChildCount()
        for (i in 0 until count) {
            h += scrollView.getChildAt(i).height
        }
        // RGB_565 stores no alpha, so any transparent area of the card comes out opaque in the
        // shared or saved image.
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    private fun setText(id: Int, text: String) {
        rootView.findViewById<TextView>(id).text = text
    }

    //判断当前是否出现
    fun isShow(): Boolean {
        // True from show() until a hide() fade finishes.
        return rootView.visibility == View.VISIBLE
    }

    /**
     * Shares a fresh rendering of the card through the SDK and reports start, success, failure or
     * cancel with a centered toast; the title and content come from the passed shareBean.
     */
    fun share(platform: SHARE_MEDIA, shareBean: ShareBean) {

        val image = UMImage(activity, bitmap)
        image.title = shareBean.title
        image.description = shareBean.content
        ShareAction(activity).setPlatform(platform).withMedia(image).apply {
            // Only Weibo gets extra text, made from the copy link and the download link.
            if (platform == SHARE_MEDIA.SINA) {
                withText("我在与途发现了一个很棒的行程>"  + shareBean.url + "，轻松旅行，从与途开始>" + shareBean.downloadurl);
            }
            setCallback(object : UMShareListener {
                /**
                 * @descrption 分享开始的回调
                 * @param share_media 平台类型
                 */
                override fun onStart(share_media: SHARE_MEDIA?) {

                }

                /**
                 * @descrption 分享成功的回调
                 * @param share_media 平台类型
                 */
                override fun onResult(share_media: SHARE_MEDIA?) {
                    // Uses the application context for the toast, so it does not depend on the
                    // Activity stored by show().
                    Toast.makeText(MyApplication.INSTANCE, "分享成功", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }

                /**
                 * @descrption 分享失败的回调
                 * @param share_media 平台类型
                 * @param throwable 错误原因
                 */
                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    Toast.makeText(MyApplication.INSTANCE, "分享失败", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    LogUtils.e("分享失败----->${throwable?.localizedMessage}")
                }

                /**
                 * @descrption 分享取消的回调
                 * @param share_media 平台类型
                 */
                override fun onCancel(share_media: SHARE_MEDIA?) {
                    Toast.makeText(MyApplication.INSTANCE, "取消分享", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }

            }).share()
        }
    }

    /**
     * Maps each button id to save or to a share platform; ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_download_ll -> saveBitmap()
            R.id.share_wx_ll -> share(SHARE_MEDIA.WEIXIN, shareBean)
            R.id.share_wx_circle_ll -> {
                // Sets the content only for WeChat Moments, but because shareBean is a field,
                // later shares to other platforms reuse this content too.
                shareBean.content = "我在与途发现了一个很棒的行程..."
                share(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean)
            }
            R.id.share_qq_ll -> share(SHARE_MEDIA.QQ, shareBean)
            R.id.share_wb_ll -> share(SHARE_MEDIA.SINA, shareBean)
            R.id.share_zone_ll -> share(SHARE_MEDIA.QZONE, shareBean)
        }
    }


    private fun saveBitmap() {
        // Renders the view on the calling UI thread before the coroutine starts; the IO block only
        // compresses and writes the bitmap.
        val snapshot = bitmap
        GlobalScope.launch(Dispatchers.IO) {
            val cacheFolder = StringBuilder("")
            // Writes under the app's external "Download" files directory, creating it on first
            // use.
            cacheFolder.append(MyApplication.INSTANCE.getExternalFilesDir("Download")!!.absolutePath)
            val file = File(cacheFolder.toString())
            if (!file.exists()) {
                file.mkdirs()
            }
            cacheFolder.append(File.separator)
            // A millisecond timestamp in the name gives each save a new file instead of
            // overwriting the last one.
            cacheFolder.append("qrcode_${System.currentTimeMillis()}.jpeg")
            val cacheFile = File(cacheFolder.toString())
            // JPEG at quality 100; use closes the stream even if compress throws, and a null
            // snapshot leaves an empty file.
            FileOutputStream(cacheFile).use {
                snapshot?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
            // Registers the new file with the gallery, then switches to the main thread, since the
            // toast must be shown from the UI thread.
            updateGallery(cacheFile)
            withContext(Dispatchers.Main) {
                ToastUtils.s(MyApplication.INSTANCE, "保存成功")
            }
        }

    }

}
