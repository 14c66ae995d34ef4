/*
 * Shows a bottom share dialog and sends a ShareBean to a social platform through the Umeng share
 * SDK. shareDialog connects each row of the dialog layout. Every row except cancel first reports
 * its ShareEnum to the caller's ShareListener. The five platform rows then call share, and each
 * row dismisses the dialog. share rewrites the bean's image and page URLs in place, builds a
 * ShareAction whose media depends on the platform and bean fields, and shows centred toasts for
 * the outcome. Because share writes into the bean, a reused instance keeps the rewritten URLs and
 * any replaced content.
 */
package com.jalrorel.app.ui.journey

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.utils.LogUtils
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R

class ShareUtil{

    companion object{
        /**
         * 展示分享弹窗
         */
        fun shareDialog(activity: Activity,
                        shareBean: ShareBean,
                        mShareListener: ShareListener){

            // The builder places the dialog at the bottom at full screen width with the AnimUp
            // style. Click handlers are attached in onBuildChildView after the layout is inflated.
            SYDialog.Builder(activity)
                .setDialogView(R.layout.layout_share_dialog)
                .setWindowBackgroundP(0.5f)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(object :IDialog.OnBuildListener{
                    // view is force-unwrapped while the dialog is built, and dialog on each click,
                    // so a null from the dialog library throws NullPointerException.
                    override fun onBuildChildView(dialog: IDialog?, view: View?, layoutRes: Int) {

                        //取消
                        view!!.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dialog!!.dismiss() }

                        //微信好友
                        view.findViewById<LinearLayout>(R.id.share_wx_ll).setOnClickListener {
                            // The listener hears the choice before sharing starts, so it still
                            // sees the selection if share then throws on a null imgUrl or url.
                            mShareListener.selectShare(ShareEnum.WEIXIN)
                            share(activity,shareBean,SHARE_MEDIA.WEIXIN)
                            dialog!!.dismiss()
                        }

                        //朋友圈
                        view.findViewById<LinearLayout>(R.id.share_wx_circle_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.WEIXIN_CIRCLE)
                            share(activity,shareBean,SHARE_MEDIA.WEIXIN_CIRCLE)
                            dialog!!.dismiss()
                        }

                        //QQ
                        view.findViewById<LinearLayout>(R.id.share_qq_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.QQ)
                            share(activity,shareBean,SHARE_MEDIA.QQ)
                            dialog!!.dismiss()
                        }

                        //微博
                        view.findViewById<LinearLayout>(R.id.share_wb_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.SINA)
                            share(activity,shareBean,SHARE_MEDIA.SINA)
                            dialog!!.dismiss()
                        }

                        //QQ空间
                        view.findViewById<LinearLayout>(R.id.share_zone_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.QZONE)
                            // QZone replaces the bean's content with a fixed sentence before
                            // sharing, and since the bean is mutated that text stays for any later
                            // share of the same instance.
                            shareBean.content = "我在与途发现了一个很棒的行程..."
                            share(activity,shareBean,SHARE_MEDIA.QZONE)
                            dialog!!.dismiss()
                        }

                        //链接
                        view.findViewById<LinearLayout>(R.id.share_url_ll).setOnClickListener {
                            // The link, image and Excel rows only notify the listener and close,
                            // so producing those outputs is up to the listener's selectShare.
                            mShareListener.selectShare(ShareEnum.URL)
                            dialog!!.dismiss()
                        }
                        //图片
                        view.findViewById<LinearLayout>(R.id.share_img_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.IMG)
                            dialog!!.dismiss()
                        }
                        //excel
                        view.findViewById<LinearLayout>(R.id.share_excel_ll).setOnClickListener {
                            mShareListener.selectShare(ShareEnum.EXCEL)
                            dialog!!.dismiss()
                        }

                    }

                })
                .show()
        }

        /**
         * 分享
         */
        fun share(activity: Activity,shareBean: ShareBean,platform: SHARE_MEDIA){

            // imgUrl must be non-null or !! throws. A value not starting with "http" is treated as
            // a relative path and written back with the fixed image host prefixed, so "a/b.jpg"
            // becomes host + "/a/b.jpg". Both http and https values pass unchanged.
            if (!shareBean.imgUrl!!.startsWith("http")){
                shareBean.imgUrl = "https://img.cdn.example/${shareBean.imgUrl}"
            }

            // This one thumbnail, built from the rewritten URL, is reused by the Weibo,
            // mini-program and web branches.
            val thumb = UMImage(activity,shareBean.imgUrl)

            if (!shareBean.url!!.startsWith("http")){
                shareBean.url = "http://${shareBean.url}"
            }

            //初始化分享动作
            var shareAction = ShareAction(activity).setPlatform(platform)

            // Weibo gets plain text embedding url and downloadurl, plus the thumbnail as an image,
            // rather than a web card, so title and content are not used here.
            if (SHARE_MEDIA.SINA == platform){
                shareAction.withText("我在与途发现了一个很棒的行程>${shareBean.url}，轻松旅行，从与途开始>${shareBean.downloadurl}")
                shareAction.withMedia(thumb)
            }else{
                //如果是微信小程序
                if (SHARE_MEDIA.WEIXIN == platform && ShareTypeEnum.APPLET == shareBean.shareType){
                    // EXPERIENCE and DEVELOPMENT switch the SDK's global Config to the preview or
                    // test mini-program build. A null or any other productType leaves Config as it
                    // is.
                    when(shareBean.productType){
                        null -> {}
                        ProductTypeEnum.EXPERIENCE -> {
                            Config.setMiniPreView()
                        }
                        ProductTypeEnum.DEVELOPMENT ->{
                            Config.setMiniTest()
                        }
                        else -> {}
                    }

                    val mini = UMMin(shareBean.url)
                    mini.setThumb(thumb)
                    mini.setTitle(shareBean.title)
                    mini.setDescription(shareBean.content)
                    mini.path = shareBean.path
                    mini.setUserName(shareBean.userName)
                    shareAction = ShareAction(activity).setPlatform(platform).withMedia(mini)
                }else{
                    // Every remaining platform shares a web card pointing at url, with title,
                    // content and the thumbnail.
                    val web = UMWeb(shareBean.url)
                    web.title = shareBean.title
                    web.description = shareBean.content
                    web.setThumb(thumb)
                    shareAction.withMedia(web)
                }
            }

            // The callback shows toasts through the application instance rather than the activity.
            // onStart does nothing, and onError also logs the throwable's message.
            shareAction.setCallback(object : UMShareListener {
                override fun onResult(p0: SHARE_MEDIA?) {
                    val toast = Toast.makeText(MyApplication.INSTANCE, "分享成功", Toast.LENGTH_SHORT);// Toast类
                    toast.setGravity(Gravity.CENTER, 0, 0);//可以控制toast显示的位置，这里是居中显示
                    toast.show();
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    val toast = Toast.makeText(MyApplication.INSTANCE, "取消分享", Toast.LENGTH_SHORT);// Toast类
                    toast.setGravity(Gravity.CENTER, 0, 0);//可以控制toast显示的位置，这里是居中显示
                    toast.show();
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    val toast = Toast.makeText(MyApplication.INSTANCE, "分享失败", Toast.LENGTH_SHORT);// Toast类
                    toast.setGravity(Gravity.CENTER, 0, 0);//可以控制toast显示的位置，这里是居中显示
                    toast.show();

                    LogUtils.e("分享失败----->${p1?.localizedMessage}")
                }

                override fun onStart(p0: SHARE_MEDIA?) {

                }

            }).share()
        }
    }

    /**
     * This is implemented by the caller of shareDialog. selectDownLoadShare has an empty default
     * body, so implementers need not override it.
     */
    interface ShareListener {
        fun selectShare(mShareEnum: ShareEnum)
        fun selectDownLoadShare(downLoadUrl: String){}
    }

}
