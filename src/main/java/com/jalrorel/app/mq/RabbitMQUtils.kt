/*
 * A singleton that holds a preconfigured RabbitMQ connection factory, opens a connection on the IO
 * dispatcher, and sets up a channel that consumes a queue and passes each message to a listener.
 * createChannel checks for an open connection first; if there is none, it calls createConnect and
 * blocks on the launched job before continuing. It then declares a durable topic exchange, binds
 * the queue with routingKey, and consumes with manual acknowledgement. The connection and
 * coroutine fields are shared by both methods.
 */
package com.jalrorel.app.mq

import cn.nortebex.baselib.utils.LogUtils
import com.rabbitmq.client.AMQP
import com.rabbitmq.client.Channel
import com.rabbitmq.client.Connection
import com.rabbitmq.client.ConnectionFactory
import com.rabbitmq.client.DefaultConsumer
import com.rabbitmq.client.Envelope
import com.jalrorel.app.di.MQ_BASE_URL
import java.io.IOException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object RabbitMQUtils {
    /**
     * MQ 交换器
     * */
    var exchangeName: String = "defaultExchange"
        private set

    /**
     * 连接工厂
     * */
    val factory: ConnectionFactory = ConnectionFactory()

    /**
     * MQ 绑定的KEY
     * */
    var routingKey: String = "test22222android"
        private set

    /**
     * MQ 连接实例
     * */
    var connection: Connection? = null

    /**
     * LOG 标记
     * */
    val TAG: String = RabbitMQUtils::class.java.simpleName

    /**
     * Assigned only by createConnect; createChannel reads it right after calling createConnect, so
     * the join there always sees the job that was just started.
     */
    lateinit var coroutine: Job

    /**
     * Runs on first access to the object, so these settings are applied before any connection
     * attempt; both timeouts are in milliseconds, here 30 seconds each.
     */
    init {
        factory.username = "admin"
        factory.password = "YOUR_MQ_PASSWORD"
        factory.host = MQ_BASE_URL
        factory.port = 5672
        factory.connectionTimeout =30000
        factory.handshakeTimeout = 30000
    }

    /**
     * 创建连接
     * */
    fun createConnect() {
        // Each call replaces the stored job. If newConnection throws, the error is only logged and
        // connection keeps its previous value.
        coroutine = GlobalScope.launch(Dispatchers.IO) {
            LogUtils.e(TAG, "--开始创建mq连接----")
            try {
                connection = factory.newConnection()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "创建mq连接失败" + e.message)
            }
        }

    }

    @Throws(IOException::class)
    fun createChannel(queueName: String, listener: Listener): Channel? {
        // Starts a connect attempt and waits for it. If connection is still null at the next line,
        // this method returns null and nothing is declared or bound.
        if (connection == null || !connection!!.isOpen) {
            createConnect()
            // Blocks the calling thread until the connect attempt finishes, which can take up to
            // the timeouts set in init.
            runBlocking { coroutine.join() }
        }
        val channel: Channel? = connection?.createChannel()
        // The third argument marks the exchange durable, so it survives a broker restart.
        // Re-declaring with the same type and flags has no effect.
        channel?.exchangeDeclare(
            exchangeName,
            "topic",
            true
        )
        channel?.queueBind(queueName, exchangeName, routingKey) //将消息队列绑定到交换器
        // autoAck is false, so the broker keeps each message unacknowledged until handleDelivery
        // acks it.
        channel?.basicConsume(queueName, false, "administrator",
            object : DefaultConsumer(channel) {
                @Throws(IOException::class)
                override fun handleDelivery(
                    consumerTag: String, envelope: Envelope,
                    properties: AMQP.BasicProperties, body: ByteArray
                ) {
                    super.handleDelivery(consumerTag, envelope, properties, body)
                    envelope.routingKey
                    properties.contentType
                    val str: String = String(
                        body, Charset.forName("UTF-8")
                    )
                    val deliveryTag = envelope.deliveryTag
                    listener.handleMsg(str)
                    // Acks only this delivery, after the listener returns. If handleMsg throws,
                    // the ack is skipped and the message stays unacknowledged.
                    channel.basicAck(deliveryTag, false)
                }
            })
        return channel
    }

    interface Listener {
        fun handleMsg(msg: String)
    }

}
