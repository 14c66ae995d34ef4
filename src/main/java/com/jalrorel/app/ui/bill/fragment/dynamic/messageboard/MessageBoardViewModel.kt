/*
 * Backs a message-board screen with four operations: loading a page of messages, publishing a
 * comment or reply, reporting content, and deleting content. Each method runs its repository call
 * inside launchUI and then posts to its own lazily created LiveData, which the UI observes for the
 * outcome.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.messageboard

import androidx.lifecycle.MutableLiveData
import cn.nortebex.baselib.base.BaseViewModel
import com.google.gson.Gson
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DeleteForm
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageBoardBean
import com.jalrorel.app.ui.bill.fragment.dynamic.messageboard.bean.MessageForm
import com.jalrorel.app.ui.setting.userinfo.ContentInformForm
import kotlinx.coroutines.Job
import okhttp3.MediaType
import okhttp3.RequestBody

class MessageBoardViewModel(val res:MessageBoardRepository):BaseViewModel(){
    val messageboardBean:MutableLiveData<MessageBoardBean> by lazy {MutableLiveData<MessageBoardBean>()}
    fun getMessageList(travelScheduleId:String,page:Int) = launchUI {
        messageboardBean.postValue(res.getMessageList(MessageForm(page,travelScheduleId)))

    }

    val publishMessageBean:MutableLiveData<HashMap<String,Any?>> by lazy { MutableLiveData<HashMap<String,Any?>>() }
    fun publishMessage(travelScheduleId: String,msg:String,replyBean:MessageBoardBean.Record?) = launchUI{
            val publishMsg = hashMapOf<String, Any?>("id" to travelScheduleId,
                    "content" to msg)
            // apply returns the non-null receiver, so the elvis branch runs only when replyBean is
            // null; that makes a plain COMMENT, while a reply also copies the target's id, content
            // and nickname.
            replyBean?.apply {
                publishMsg["replyCommentId"] = this.id
                publishMsg["replyedContent"] = this.content
                publishMsg["replyedUserName"] = this.userNickName
                publishMsg["type"] = "REPLY"
            }?:let {
                publishMsg["type"] = "COMMENT"
            }
            val res_v = res.publishMessage(
                RequestBody.create(
                    MediaType.parse("application/json"),
                    Gson().toJson(publishMsg)
                ))
            // The repository's result is added as commentId, so observers receive the sent fields
            // plus the new comment's id.
            publishMsg["commentId"] = res_v
            publishMessageBean.postValue(publishMsg)
        }

    val contentInform:MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    fun contentInform(id: String, msg: String, value: String) = launchUI {
        res.contentInform(ContentInformForm(id, msg, value))
        // Posts the constant 1 as a completion signal, because the report call's result is not
        // kept.
        contentInform.postValue(1)
    }

    val deleteContent:MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    fun deleteContent(id: String, value: String, pos: Int, type: Int) = launchUI {
        res.deleteContent(DeleteForm(id, value))
        // Posts the caller's list position rather than a server value, so the UI knows which row
        // was deleted.
        deleteContent.postValue(pos)
    }
}
