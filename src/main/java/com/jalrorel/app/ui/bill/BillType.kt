/*
 * Defines the fixed set of bill categories, each carrying its English key, Chinese label, resolved
 * text color and the background and icon resources for checked and unchecked states, so list and
 * picker views can style a category from the enum alone.
 */
package com.jalrorel.app.ui.bill

import androidx.core.content.ContextCompat
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R

/**
 * textColor is a resolved color int read through ContextCompat.getColor when the enum class first
 * loads, so MyApplication.INSTANCE must already be available by then; the other Int fields are
 * resource ids, and title matches the keys mapped in getBillTypeEnum.
 */
enum class BillType(val title:String,val ctitle:String, val textColor:Int, val checkBg:Int,val unCheckBg:Int,val checkIcon: Int,val unCheckIcon:Int,val icon:Int){

        /**
         * Every entry uses the same shared unchecked background, and only the checked background
         * and the icons differ per category.
         */
        EATTING("EATTING","吃喝",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_8500),R.drawable.newbill_type_ect_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_ect_check_icon,R.mipmap.newbill_type_ect_uncheck_icon,R.mipmap.bill_eatting_icon),
        TICKET("TICKET","门票",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_5FF),R.drawable.newbill_type_ticket_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_ticket_check_icon,R.mipmap.newbill_type_ticket_uncheck_icon,R.mipmap.bill_ticket_icon),
        TRAFFIC("TRAFFIC","交通",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_6c0),R.drawable.newbill_type_traffic_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_traffic_check_icon,R.mipmap.newbill_type_traffic_uncheck_icon,R.mipmap.bill_traffic_icon),
        PLAY("PLAY","娱乐",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_41A),R.drawable.newbill_type_play_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_play_check_icon,R.mipmap.newbill_type_play_uncheck_icon,R.mipmap.bill_paly_icon),
        ROOM("ROOM","住宿",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_9FF),R.drawable.newbill_type_room_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_room_check_icon,R.mipmap.newbill_type_room_uncheck_icon,R.mipmap.bill_room_icon),
        SHOPPING("SHOPPING","购物",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_C61),R.drawable.newbill_type_shopp_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_shopp_check_icon,R.mipmap.newbill_type_shopp_uncheck_icon,R.mipmap.bill_shopping_icon),
        OTHER("OTHER","其他",ContextCompat.getColor(MyApplication.INSTANCE, R.color.color_text_6FF),R.drawable.newbill_type_other_check_bg,R.drawable.newbill_type_uncheck_bg,R.mipmap.newbill_type_other_check_icon,R.mipmap.newbill_type_other_uncheck_icon,R.mipmap.bill_other_icon)

}
