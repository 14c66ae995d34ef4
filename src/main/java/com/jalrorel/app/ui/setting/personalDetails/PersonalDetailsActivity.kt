/*
 * Shows and edits the logged-in user's profile and account bindings, in a personal-info or
 * account-management mode chosen by the "type" extra. initView wires row clicks to editors,
 * pickers and dialogs, and most edits update the row text at once and send the change to the view
 * model. initData subscribes to the view model's LiveData fields and then requests the profile;
 * each profile emission refills the rows and re-installs the WeChat and QQ bind or unbind
 * handlers. Results from other screens come back through onActivityResult, and third-party
 * authorization results reach authListener, which sends a bind request.
 */
package com.jalrorel.app.ui.setting.personalDetails

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog
import cn.nortebex.baselib.utils.DateUtil

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.vondear.rxtool.RxSPTool
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityPersonalDetailsBinding
import com.jalrorel.app.ui.album.GlideEngine
import com.jalrorel.app.ui.chat.dialog.SelectItemBean
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.logout.LogoutActivity
import com.jalrorel.app.ui.setting.personalDetails.changePhone.VerifyPhoneActivity
import com.jalrorel.app.ui.setting.personalDetails.ed.EdNickNameActivity
import com.jalrorel.app.ui.setting.personalDetails.ed.EdPersonalForm
import com.jalrorel.app.util.loadHeadImg

import kotlinx.android.synthetic.main.activity_personal_details.*

import java.util.Calendar
import java.util.Date

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 个人信息与账户管理页
 *
 */
class PersonalDetailsActivity : BaseViewModelActivity<ActivityPersonalDetailsBinding>() {

    override val viewModel: PersonalDetailsViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_personal_details

    companion object {
        /**
         * Opens this screen only when logged in and otherwise sends the user to login; type 0
         * gives the personal-info layout and 1 the account-management layout, as set in initHader.
         */
        fun jump2PersonalDetailsActivity(
            activity: Activity,
            type: Int = 0
        ) {
            if (MyApplication.isLogin()) {
                activity.startActivity(Intent(activity, PersonalDetailsActivity::class.java).apply {
                    putExtra("type", type)
                })
            } else {
                LoginActivity.jump2LoginActivity(activity)
            }
        }
    }

    /**
     * Read from the intent in initHader; a value other than 0 or 1 matches no branch there, so the
     * visibility of the two sections and the logout button is left as inflated.
     */
    private var type = 0
    override fun initView() {
        initHader()
        // Mode 0 edits the nickname and passes the currently shown text; the signature row below
        // uses mode 1 with the same editor.
        nick_name_item_view.setOnClickListener {//编辑昵称
            EdNickNameActivity.startEditNameActivity(
                this,
                0,
                nick_name_item_view.rightTv?.text.toString()
            )
        }
        phone_item_view.setOnClickListener {
            VerifyPhoneActivity.jump2VerifyPhoneActivity(this)
        }
        signature_item_view.setOnClickListener {
            EdNickNameActivity.startEditNameActivity(
                this,
                1,
                signature_item_view.rightTv?.text.toString()
            )
        }
        sex_item_view.setOnClickListener {
            // Captured when the row is tapped, so picking the sex already shown skips the update
            // call but still closes the dialog.
            val rightText = sex_item_view.rightTv?.text.toString().trim()
            SYDialog.Builder(this@PersonalDetailsActivity)
                .setDialogView(R.layout.layout_change_sex)
                .setWindowBackgroundP(0.5f)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener { dialog, view, layoutRes ->
                    view.findViewById<RelativeLayout>(R.id.male_rl).setOnClickListener {
                        // Example: the row shows "女" and male is tapped, so updateSex receives
                        // "MALE" and the row shows "男" at once, without waiting for the server's
                        // reply.
                        if (rightText != "男") {
                            viewModel?.updateSex(EdPersonalForm(sex = "MALE"))
                            sex_item_view.rightTv?.text = "男"
                        }
                        dialog.dismiss()
                    }
                    view.findViewById<RelativeLayout>(R.id.female_rl).setOnClickListener {
                        if (rightText != "女") {
                            viewModel?.updateSex(EdPersonalForm(sex = "FEMALE"))
                            sex_item_view.rightTv?.text = "女"
                        }
                        dialog.dismiss()
                    }
                    view.findViewById<View>(R.id.cancel_tv).setOnClickListener { dialog.dismiss() }
                }
                .show()
        }
        occupation_item_view.setOnClickListener {
            // Only requests the list; the choice dialog is opened by the professionBean observer
            // in initData when the data arrives.
            viewModel?.getProfessionList()
        }
        head_img_rl.setOnClickListener {
            startPhoto()
        }
        birthday_item_view.setOnClickListener {
            val pvTime: TimePickerView?
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            // Calendar months start at 0, so the range runs from 1 January 1900 to the current
            // moment, and the picker cannot pick a future date.
            startCalendar.set(1900, 0, 1)
            endCalendar.time = Date()
            pvTime = TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->//选中事件回调
                    val format = RxTimeTool.date2String(date, DateUtil.YMDFormat)
                    birthday_item_view.rightTv?.text = format
                    // The row text and the sent value share the same YMD-formatted string.
                    viewModel?.updateUserInfo(
                        "birthday",
                        format
                    )
                }
            ).setRangDate(startCalendar, endCalendar)
                .setCancelColor(Color.parseColor("#cccccc"))
                .setType(booleanArrayOf(true, true, true, false, false, false)).build()
            pvTime.show(city_item_view)

        }
        location_item_view.setOnClickListener {
            // Only requests the regions; the two-level picker is built by the cityOrCountryBean
            // observer in initData.
            viewModel?.getCityOrCountryBean()
        }
        // umApi is lateinit and the bind click handlers installed in initData read it, so it must
        // be assigned before any of those clicks happen.
        umApi = UMShareAPI.get(this)
        logout_btn.setOnClickListener {
            LogoutActivity.startActivity(this, 0)
        }
    }

    private fun initHader() {
        type = intent.getIntExtra("type", 0)
        head_view.setOnIconClick(object : HeadView.OnIconClick {
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {}

        })
        // Type 0 shows only the personal-info section and hides logout; type 1 shows the account
        // section and shows logout only while logged in.
        when (type) {
            0 -> {
                zhgl_ll.visibility = View.GONE
                grxx_ll.visibility = View.VISIBLE
                titles_tv.text = "个人信息"
                logout_btn.visibility = View.GONE
            }
            1 -> {
                zhgl_ll.visibility = View.VISIBLE
                grxx_ll.visibility = View.GONE
                titles_tv.text = "账号管理"
                logout_btn.visibility = if (!MyApplication.isLogin())
                    View.GONE else View.VISIBLE
            }
        }
    }

    /***
     * 选取地址
     */
    private fun chooseLocation(option1: List<String>, option2: List<List<String>>) {
        //条件选择器
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val options3Item = viewModel?.cityOrCountryBean?.value
                // options1 indexes the outer region list and options2 the inner cityOrCountrys
                // list, so this relies on the LiveData value still being the list the picker was
                // built from. Example: options1 = 2 and options2 = 0 take the first entry of the
                // third group and send its countryId and id.
                val bean = options3Item!![options1]
                val hashMap = HashMap<String, Any>()
                hashMap["countryId"] = bean.cityOrCountrys[options2].countryId
                hashMap["cityId"] = bean.cityOrCountrys[options2].id
                viewModel?.updateUserInfo(hashMap)
                location_item_view.rightTv?.text =
                    "${bean.name}·${bean.cityOrCountrys[options2].name}"
            }).setTitleText("")
            .setContentTextSize(20)//设置滚轮文字大小
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("完成")//确认按钮文字
            .build<Any>()
        // option2[i] holds the second-level names for option1[i], matching the order used in the
        // cityOrCountryBean observer.
        pvOptions.setPicker(option1, option2)//添加数据
        pvOptions.show()
    }

    lateinit var umApi: UMShareAPI

    /**
     * Opens the gallery for exactly one image with no camera entry, forces a square 1:1 crop and
     * compresses at quality 60 unless the file is under 100 KB; the result arrives in
     * onActivityResult under request code 188.
     */
    private fun startPhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(3)// 每行显示个数
            .isCamera(false) //不显示拍照
            .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
            .isGif(false)         //是否显示gif
            .compress(true)// 是否压缩
            .previewImage(false)// 是否可预览图片 true or false
            .isOpenStyleCheckNumMode(true) //数字显示
            .compressQuality(60)// 图片压缩后输出质量 0~ 100
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .setRemainingSpace(1024f)
            .isNormalMode(true)
            .enableCrop(true)
            .freeStyleCropEnabled(false)
            .isDragFrame(false)
            .withAspectRatio(1, 1)
            .forResult(188)
    }

    val authListener = object : UMAuthListener {
        // Takes the "uid" entry of the returned map as the openId; WeChat maps to "WX" and any
        // other platform to "QQ".
        override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>) {
            val uid = p2["uid"]
            val form = BindOtherAccountForm()
            form.openId = uid
            form.type = if (p0 == SHARE_MEDIA.WEIXIN) "WX" else "QQ"
            viewModel.bindingAccount(form)
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
            // Falls back to a fixed message when the error carries no text.
            showToast(p2?.message ?: "绑定出错")
        }

        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI first, which is how third-party authorization
        // results reach authListener; results that are not RESULT_OK stop after this.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used, and its path is chosen in the order
                    // compressed, cropped, then original; an image that is both compressed and
                    // cropped sends compressPath.
                    val media = selectList[0]
                    viewModel?.updateHeadImg(
                        when {
                            media.isCompressed -> media.compressPath
                            media.isCut -> media.cutPath
                            else -> media.path
                        }
                    )
                }
                else -> {
                    // Any other request code with RESULT_OK reloads the whole profile, so changes
                    // made on editor screens show up here.
                    viewModel?.getPersonalDetailsData()
                }
            }
        }
    }

    override fun initData() {
        // Each profile emission stores the avatar URL under "SP_USER_HEAD", saves the user info,
        // and then refills every row from the data.
        viewModel?.personaldetailsBean?.observe(this, Observer { data ->
            RxSPTool.putString(
                this,
                "SP_USER_HEAD",
                data.headPortrait
            )
            data.saveUserInfo()

            data?.headPortrait.loadHeadImg(user_head_img_iv)//加载头像
            nick_name_item_view.setItemRightTitle(data?.nickName ?: "")//昵称
            // Any sex value other than "MALE", including null, is shown as "女".
            sex_item_view.setItemRightTitle(if (data?.sex == "MALE") "男" else "女")
            signature_item_view.setItemRightTitle(data?.signature ?: "")
            phone_item_view.setItemRightTitle(data?.phone ?: "")
            user_id_item_view.rightTv?.text = data?.idNum
            // The birthday arrives as a millisecond string and is parsed with toLong before
            // formatting; when it is null the row keeps its previous text.
            if (data.birthday != null) {
                val str = data.birthday?.toLong()?.let {
                    RxTimeTool.milliseconds2String(
                        it, DateUtil.YMDFormat
                    )
                }
                birthday_item_view.rightTv?.text = str//出生日期
            }
            location_item_view.rightTv?.text = data?.homeName//现居地
            occupation_item_view.rightTv?.text = data?.professionName//职业

            //微信
            we_chat_item_view.apply {
                // "NOT_BINDING" turns the row into a bind link that starts authorization, and any
                // other value shows it as bound with an unbind confirmation; the click listener is
                // replaced on each emission, so it follows the latest state.
                if (data.weChat == "NOT_BINDING") {//未绑定微信
                    setItemRightTitle("立即绑定")
                    setItemRightTitleColor(resources.getColor(R.color.color_text_AEE))
                    setOnClickListener {
                        umApi.getPlatformInfo(this@PersonalDetailsActivity, SHARE_MEDIA.WEIXIN, authListener)
                    }
                } else {//已经绑定微信
                    setItemRightTitle("已绑定")
                    setItemRightTitleColor(resources.getColor(R.color.color_text_ccc))
                    setOnClickListener {
                        unBind(SHARE_MEDIA.WEIXIN)
                    }
                }
            }
            //QQ
            qq_chat_item_view.apply {
                if (data.qq == "NOT_BINDING") {//未绑定QQ
                    setItemRightTitle("立即绑定")
                    setItemRightTitleColor(resources.getColor(R.color.color_text_AEE))
                    setOnClickListener {
                        umApi.getPlatformInfo(this@PersonalDetailsActivity, SHARE_MEDIA.QQ, authListener)
                    }
                } else {//已经绑定QQ
                    setItemRightTitle("已绑定")
                    setItemRightTitleColor(resources.getColor(R.color.color_text_ccc))
                    setOnClickListener {
                        unBind(SHARE_MEDIA.QQ)
                    }
                }
            }
        })

        viewModel?.bindingAccountBean?.observe(this, Observer {
            // true is read as a completed bind and false as a completed unbind, and either way the
            // profile is reloaded so the WeChat and QQ rows change state.
            if (it) {
                showToast("绑定成功")
            } else {
                showToast("解绑成功")
            }
            viewModel?.getPersonalDetailsData()
        })

        viewModel?.updateSexBean?.observe(this, Observer {

        })
        viewModel?.updateHeadImgBean?.observe(this, Observer {
            showToast(if (it) "上传成功" else "上传失败")
        })
        viewModel?.professionBean?.observe(this, Observer { bean ->
            val list = ArrayList<SelectItemBean>()
            for (b in bean) {
                list.add(SelectItemBean(b.name))
            }
            // The dialog is created with true as its last argument, and only the first selected
            // index is used to show the name and send the matching id; an empty selection changes
            // nothing.
            ShowSelectDialog.create(this@PersonalDetailsActivity, list, { selet: ArrayList<Int> ->
                if (selet.isNotEmpty()) {
                    occupation_item_view.rightTv!!.text = bean[selet[0]].name
                    viewModel?.updateUserInfo("professionId", bean[selet[0]].id)
                }
            }, true)
        })
        // Flattens the regions into parallel lists: group names at the first level and, at the
        // same index, the names of that group's entries at the second level.
        viewModel?.cityOrCountryBean?.observe(this, Observer { bean ->
            //首选项的选择器
            val option1: MutableList<String> = ArrayList()
            //副选项的选择器
            val options2: MutableList<List<String>> = ArrayList()
            //选项1
            for (item in bean) {
                option1.add(item.name)
                val op2 = ArrayList<String>()
                for (item2 in item.cityOrCountrys) {
                    op2.add(item2.name)
                }
                options2.add(op2)
            }
            chooseLocation(option1, options2)
        })
        // Requested after all observers are attached, and the profile observer fills the rows from
        // the result.
        viewModel?.getPersonalDetailsData()
    }

    /**
     * Asks for confirmation first; only the confirm button sends unBindingAccount, with "WX" for
     * WeChat and "QQ" for any other platform, and the result comes back through the
     * bindingAccountBean observer.
     */
    fun unBind(media: SHARE_MEDIA) {
        DialogUtil.createDefaultDialog(
            this@PersonalDetailsActivity,
            "确认解绑吗？",
            "解绑${if (media == SHARE_MEDIA.WEIXIN) "微信" else "QQ"}账号后将无法继续使用它登录本平台",
            "解除绑定",
            IDialog.OnClickListener { d ->
                d.dismiss()
                viewModel?.unBindingAccount(if (media == SHARE_MEDIA.WEIXIN) "WX" else "QQ")
            },
            "取消",
            IDialog.OnClickListener { d -> d.dismiss() })
    }

}
