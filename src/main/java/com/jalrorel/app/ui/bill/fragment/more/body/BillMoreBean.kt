package com.jalrorel.app.ui.bill.fragment.more.body

import cn.nortebex.baselib.base.BaseBean

/**
 * Nullable fields may arrive absent; publicStatus and creator default to false when omitted.
 */
data class BillMoreBean(
    var titlePage: String,//更新预览图
    var title: String,//更新标题
    var modifyPermissions: String?,//修改权限
    var publicStatus: Boolean = false,//公开状态
    var voteAble: String,//投票权限
    var wishes: String?,//旅行贺词
    var creator: Boolean = false,//创建者
    var spendCurrencyAbbreviation: String?,//货币
    var predictSpend: Double?,//预算
    var accesssStatus: Int,//可见权限
    var recommended: Boolean//推荐状态
) : BaseBean()
