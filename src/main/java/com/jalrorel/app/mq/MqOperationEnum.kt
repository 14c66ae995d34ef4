package com.jalrorel.app.mq

/**
 * 操作枚举
 */
enum class MqOperationEnum(desc: String) {
    //    创建行程
    CREATE_SCHEDULE("创建行程"),

    //    新增行程段
    CREATE_SEGMENT("创建行程段"),

    //    新增行程节点
    CREATE_NODE("创建行程节点"),

    //    创建交通
    CREATE_TRANSPORTATION("创建交通"),

    //    新增行程段备注
    CREATE_SEGMENT_REMARK("新增行程段备注"),

    //    新增节点备注
    CREATE_NODE_REMARK("新增节点备注"),

    //    新增交通信息,
    CREATE_MINI_TRANSPORTATION("新增节点备注"),


    //    删除行程段
    DELETE_SEGMENT("删除行程段"),

    //    删除节点
    DELETE_NODE("删除节点"),

    //    删除行程城市
    DELETE_SEGMENT_CITY("删除行程城市"),
    //    删除交通
    DELETE_TRANSPORTATION("删除交通"),

    //    通用编辑
    EDIT_NORMAL("编辑了"),


    //    拖拽行程段
    DRAG_SEGMENT("拖拽行程段"),

    //    拖拽节点到行程段
    DRAG_NODE_TO_SEGMENT("拖拽节点到行程段"),
}
