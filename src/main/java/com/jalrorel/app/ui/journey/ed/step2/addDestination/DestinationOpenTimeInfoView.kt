/*
 * Shows a card with a place's address, opening time and phone numbers, hiding each row that has no
 * data. setData fills the card and wires its taps. The phone icon opens a bottom dialog that lists
 * every number, and tapping a number opens the dialer. The add button starts SearchSiteActivity
 * with the given city and coordinates. Every constructor runs initView first, so rootView is set
 * before setData reads it.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.nortebex.baselib.base.BaseActivity
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.ui.dialog.syDialog.SYDialog

import com.jalrorel.app.R
import com.jalrorel.app.ui.site.search.SearchSiteActivity

class DestinationOpenTimeInfoView :LinearLayout{


    lateinit var mContext: Context
    private lateinit var rootView: DestinationOpenTimeInfoView


    constructor(context: Context) : super(context){
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context,attributeSet){
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr:Int) : super(context,attributeSet,defStyleAttr){
        initView(context)
    }

    private fun initView(context: Context) {
        mContext=context
        // With attachToRoot true, inflate returns the root passed in, which is this view, so the
        // cast holds and rootView refers to this view itself.
        rootView=
            LayoutInflater.from(context).inflate(com.jalrorel.app.R.layout.layout_destination_open_time_view,this,true) as DestinationOpenTimeInfoView
    }

    fun setData(activity:BaseActivity<*>,adr:String?,openTime:String?,phone:Array<String>?,showAddSite:Boolean,
                cityName:String?="",cityLatitude:String?="",cityLongitude:String?="",readOnlyRemark:Boolean=false){
        rootView.findViewById<TextView>(R.id.adr_tv).text=adr
        rootView.findViewById<LinearLayout>(R.id.adr_icon_ll).visibility=if (adr.isNullOrEmpty()) View.GONE else View.VISIBLE
        rootView.findViewById<TextView>(R.id.open_time_tv).text=openTime

        // False for both a null array and an empty one, so either case hides the phone row.
        var hasPhone =if (phone ==null|| phone.isEmpty()) false else true



        //地址、开放时间、电话任一不为空时，才设置新增按钮的显示
        if (!adr.isNullOrEmpty()||!openTime.isNullOrEmpty()||hasPhone){
            // If address, open time and phone are all empty, this branch is skipped and the add
            // button keeps whatever visibility it had before. Otherwise it shows only when
            // showAddSite is true and readOnlyRemark is false. For example, showAddSite true with
            // readOnlyRemark true gives GONE.
            rootView.findViewById<LinearLayout>(R.id.add_site_map_ll).visibility=
                if (showAddSite&&!readOnlyRemark)  View.VISIBLE else View.GONE
        }
        rootView.findViewById<LinearLayout>(R.id.phone_ll).visibility=if (hasPhone) View.VISIBLE else View.GONE
        rootView.findViewById<LinearLayout>(R.id.open_time_ll).visibility=if (openTime.isNullOrEmpty()) View.GONE else View.VISIBLE

        //打电话
        rootView.findViewById<ImageView>(R.id.phone_iv).setOnClickListener {
            // The listener is attached even when there are no numbers, so the check here keeps an
            // empty dialog from opening.
            if (phone!=null&&phone.isNotEmpty()) showNavDialog(phone)
        }

        if (!readOnlyRemark) {
            // A null cityName becomes an empty string, but the coordinates are passed on as given,
            // even if null.
            rootView.findViewById<LinearLayout>(R.id.add_site_map_ll).setOnClickListener {
                //跳转到SearchSiteActivity
                SearchSiteActivity.jump2SearchSiteActivity(activity as Activity,cityName?:"",cityLatitude,cityLongitude)

            }
        }
    }

    fun showNavDialog(phone:Array<String>) {
        // The dialog sits at the bottom, spans the full screen width, dims what lies behind it by
        // half, and closes on back or on a tap outside it.
        SYDialog.Builder(mContext)
                .setDialogView(com.jalrorel.app.R.layout.layout_call_phone)
                .setWindowBackgroundP(0.5f) //背景透明度 0-1.0f
                .setAnimStyle(com.jalrorel.app.R.style.AnimUp) //弹出动画
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setBuildChildListener(IDialog.OnBuildListener { dialog, dialogView, dialogId ->
                    dialogView.findViewById<Button>(R.id.btn_cancel_dialog).setOnClickListener {
                        dialog.dismiss()
                    }

                    val linearLayout= dialogView.findViewById<LinearLayout>(R.id.call_phone_ll)

                    for (i in phone.indices){
                        val phoneNum =phone[i]
                        // Inflated with attachToRoot false so the row takes layout params from the
                        // parent; it is added to the parent by hand below.
                        val linearLayoutItem=LayoutInflater.from(mContext).inflate(R.layout.layout_cal_phone_line, linearLayout,false)
                        var btnPhone=linearLayoutItem.findViewById<Button>(R.id.phone_btn)
                        var lineView = linearLayoutItem.findViewById<View>(R.id.line_view)
                        btnPhone.setText(phoneNum)
                        // Only the last row loses its divider. With three numbers, dividers show
                        // under the first and second rows only.
                        if (i== phone.size-1) lineView.visibility=View.GONE
                        btnPhone.setOnClickListener {
                            // phoneNum is a fresh val on each pass, so each button dials its own
                            // number.
                            callPhone(phoneNum)
                        }
                        linearLayout.addView(linearLayoutItem)
                    }
                })
                .setScreenWidthP(1f) //屏幕宽度比例，0-1.0f
                .setGravity(Gravity.BOTTOM) //位置
                .show()
    }

    //打电话
    fun callPhone(phoneNum:String){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        var intent= Intent(Intent.ACTION_DIAL)
        var data = Uri.parse("tel:"+phoneNum)
        intent.setData(data)
        mContext.startActivity(intent)
    }

}
