/*
 * Drives a post's details screen: each public method starts a coroutine through the base class,
 * calls the repository, then posts the outcome to its own LiveData for the view to observe. The
 * LiveData fields are the only shared state, and each is created lazily on first access. Details,
 * comment pages, new comments or replies, follow changes, reports, deletions and favorite toggles
 * each have a matching field. Only getAllData depends on call order inside it.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.google.gson.Gson
import com.jalrorel.app.ui.bill.fragment.dynamic.bean.BillFavoriteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DeleteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentForm
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import kotlinx.coroutines.async
import okhttp3.MediaType
import okhttp3.RequestBody

class DynamicDetailsViewModel(val res: DynamicDetailsRepository) : BaseViewModel() {

    //帖子详情
    val dynamicdetailsBean: MutableLiveData<DynamicDetailsBean> by lazy { MutableLiveData<DynamicDetailsBean>() }

    //动态评论列表
    val dynamicCommentBean: MutableLiveData<DynamicCommentBean> by lazy { MutableLiveData<DynamicCommentBean>() }

    //发表评论 回复成功
    val publishCommentBean: MutableLiveData<HashMap<String, Any>> by lazy { MutableLiveData<HashMap<String, Any>>() }

    //关注用户
    val editUserResult: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    //内容举报
    val contentInform: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    //删除评论
    val deleteContent: MutableLiveData<Map<String, Int>> by lazy { MutableLiveData<Map<String, Int>>() }

    //收藏／取消收藏
    val favoriteResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    //获取动态详情数据和动态评论
    fun getAllData(momentsId: String) = launchDialogUI {
        // The details result is awaited before the comment request starts, so the two calls run
        // one after the other, and comments always start from page 1.
        val desBeanResult = async { res.getDynamicDetailsData(momentsId) }
        dynamicdetailsBean.postValue(desBeanResult.await())
        val commentResult = async { res.getDynamicComment(DynamicCommentForm(momentsId, 1)) }
        dynamicCommentBean.postValue(commentResult.await())
    }

    //获取动态评论
    fun getDynamicComment(momentsId: String, page: Int) = launchUI {
        // Each page replaces the previous value, so observers must append pages themselves if they
        // keep a full list.
        val result = res.getDynamicComment(DynamicCommentForm(momentsId, page))
        dynamicCommentBean.postValue(result)
    }

    //发表评论
    fun publishComment(dynamicId: String, msg: String, replyBean: DynamicCommentBean.Record?) = launchUI {
        val bodyMap = HashMap<String, Any>()
        bodyMap["id"] = dynamicId
        bodyMap["content"] = msg
        // A null reply target makes a top-level comment; otherwise the target record's id, content
        // and nickname travel with the new text.
        if (replyBean == null) {
            bodyMap["type"] = "COMMENT"
        } else {
            bodyMap["replyCommentId"] = replyBean.id
            bodyMap["replyedContent"] = replyBean.content
            bodyMap["replyedUserName"] = replyBean.userNickName
            bodyMap["type"] = "REPLY"
        }
        val gson = Gson().toJson(bodyMap)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json"), gson)
        val result = res.publishComment(requestBody)
        // commentId is added after the body was serialized, so it is not sent; observers receive
        // the sent fields plus the returned id.
        bodyMap["commentId"] = result
        publishCommentBean.postValue(bodyMap)
    }

    //关注或取消关注用户
    fun editUser(userId: String, type: EditUserType) = launchUI {
        res.editUser(EditUserForm(userId, type))
        // The empty string only signals completion; the follow type is not echoed, so observers
        // must remember it.
        editUserResult.postValue("")
    }

    //内容举报
    fun contentInform(id: String, msg: String, value: String) = launchUI {
        res.contentInform(ContentInformForm(id, msg, value))
        contentInform.postValue(1)
    }

    //删除评论
    fun deleteContent(id: String, value: String, pos: Int, type: Int) = launchUI {
        res.deleteContent(DeleteForm(id, value))
        // pos and type are echoed back so the view knows which list item to remove; if the delete
        // call throws, nothing is posted.
        val map = ArrayMap<String, Int>()
        map["type"] = type
        map["pos"] = pos
        deleteContent.postValue(map)
    }

    //收藏／取消收藏
    fun favorite(id: String, hasFavorite: Boolean) = launchUI {
        // The new state is the inverse of the current one: hasFavorite true sends false and posts
        // false.
        res.favorite(BillFavoriteForm(id, !hasFavorite))
        favoriteResult.postValue(!hasFavorite)
    }

}
