/*
 * Keeps one RabbitMQ channel for a screen and turns its messages into LiveData updates.
 * getQueueName_2 fetches the queue name, then createChannel opens the channel with a listener that
 * Base64-decodes each message, parses it as MqResponseBean and posts it to msgBean when another
 * user sent it. queueName and mChannel are shared by these steps and by onDestroy, which unbinds,
 * closes and clears the channel.
 */
package com.jalrorel.app.mq

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import cn.nortebex.baselib.base.BaseViewModel
import cn.nortebex.baselib.utils.LogUtils
import com.google.gson.Gson
import com.rabbitmq.client.Channel
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import kotlinx.coroutines.Job
import kotlin.text.Charsets

class MqViewModel(val res: MqRepository) : BaseViewModel() {
    /**
     * 队列名称
     */
    var queueName: String? = null

    var mChannel: Channel? = null

    val msgBean: MutableLiveData<MqResponseBean> by lazy {
        MutableLiveData<MqResponseBean>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        launchUI {
            // Unbind and close each have their own try, so a failed unbind still lets close run.
            try {
                mChannel?.queueUnbind(queueName, RabbitMQUtils.exchangeName, RabbitMQUtils.routingKey)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("关闭消息通道出错" + e.message)
            }
            try {
                mChannel?.close()
            } catch (e: Exception) {
                LogUtils.e("关闭消息通道出错" + e.message)
            }
            mChannel = null
        }
    }

    /**
     * Order matters here, because createChannel reads queueName and so must start only after it is
     * assigned.
     */
    fun getQueueName_2(): Job = launchUI {
        //第一步获取队列名称
        queueName = res.getMqQueueName()
        //创建rabbitMq对应的通道信息
        createChannel()
    }


    fun createChannel(): Job = launchUI {
        try {
            // A null queueName is passed on as an empty string rather than skipping channel
            // creation.
            mChannel = RabbitMQUtils.createChannel(queueName ?: "", object : RabbitMQUtils.Listener {
                override fun handleMsg(message: String) {
                    try {
                        //解析数据
                        val msg = String(Base64.decode(message, Base64.DEFAULT), Charsets.UTF_8)
                        LogUtils.e("=====mq消息===viewModel==>>>>${msg}")
                        val bean = Gson().fromJson(msg, MqResponseBean::class.java)
                        // Messages with no userId, or from the user saved under SP_USER_ID, are
                        // dropped, so the user's own edits are not echoed back.
                        if (bean.userId != null && bean.userId != RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")) {
                            //修改liveData的信息
                            launchUI {
                                msgBean.postValue(bean)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e("=======mq消息解析失败=====" + e.localizedMessage)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("=====创建消息通道出错======" + e.message)
        }

    }

}
