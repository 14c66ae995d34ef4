/*
 * Holds one decoded queue message as filled by Gson from JSON, with any field missing from the
 * payload left null.
 */
package com.jalrorel.app.mq

class MqResponseBean {
    val scheduleId: String? = null
    val segmentId: String? = null
    val nodeId: String? = null
    val userId: String? = null
    val userNickName: String? = null
    val operationType: MqOperationEnum? = null
    val dragCityId: String? = null //拖拽id
    val message: String? = null
}
