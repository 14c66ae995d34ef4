/*
 * Loads the data for the find screen. getAllData first makes sure a token is stored: when it is
 * missing, it logs out of IM and saves a default authentication's user id, token and id number. It
 * then refreshes the HTTP client's token, fetches the recommendations and list page 1
 * concurrently, and posts both results to LiveData. getFindList posts any later page to the same
 * findListBean, so each page replaces the last one.
 */
package com.jalrorel.app.ui.find

import androidx.lifecycle.MutableLiveData

import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils

import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.bean.PageFrom
import com.jalrorel.app.ui.find.bean.FindListBean
import com.jalrorel.app.ui.find.bean.FindRecommendBean
import com.jalrorel.app.util.OkHttpUtil

import kotlinx.coroutines.async

@Suppress("PrivatePropertyName")
class FindViewModel (val res: FindRepository): BaseViewModel() {

    //首页推荐
    val findRecommendBean by lazy { MutableLiveData<FindRecommendBean>() }

    //首页列表
    val findListBean by lazy { MutableLiveData<FindListBean>() }

    fun getAllData() =launchDialogUI({
        //如果本地存储的token为空，就去网络获取
        val sp_token: String? = RxSPTool.getString(MyApplication.INSTANCE, "SP_TOKEN")
        // A missing key and an empty saved token both lead to fetching a new authentication.
        if (sp_token.isNullOrEmpty()) {
            logoutIm()
            //获取token，userId 之后保存到sp中
            val defaultAuthentication = res.defaultAuthentication()
            RxSPTool.putString(MyApplication.INSTANCE, "SP_USER_ID", defaultAuthentication.userId)
            RxSPTool.putString(MyApplication.INSTANCE, "SP_TOKEN", defaultAuthentication.token)
            RxSPTool.putString(
                MyApplication.INSTANCE,
                "SP_USER_ID_NUM",
                defaultAuthentication.idNum
            )
        }
        //更新实例化的Token
        OkHttpUtil.replaceToken()
        //初始化获取首页推荐数据
        val asyncRecommend = async { res.getRecommend() }
        //初始化获取首页列表数据
        val asyncLits = async { res.getFindList(PageFrom(1)) }
        // Both requests start before either await, so they run in parallel.
        findRecommendBean.postValue(asyncRecommend.await())
        findListBean.postValue(asyncLits.await())
    })

    private fun logoutIm() {
        TIMManager.getInstance().logout(object : TIMCallBack {
            override fun onSuccess() {
                LogUtils.e("退出IM成功")
            }
            override fun onError(i: Int, s: String?) {
                LogUtils.e("退出IM失败，原因" + s + "," + "code=" + i)
            }
        })
        // This runs right after logout is requested, without waiting for either callback.
        TUIKit.unInit();
    }

    fun getFindList(page: Int) = launchUI({
        findListBean.postValue(res.getFindList(PageFrom(page)))
    })
}
