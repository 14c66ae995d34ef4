package com.jalrorel.app.ui.bill.fragment.companion.buddy.fragment.view

import android.content.Context
import android.util.AttributeSet
import com.liaoinstan.springview.widget.SpringView

/** 好友列表的下拉刷新/上拉加载 */
class BuddySpringView(context: Context, attrs: AttributeSet?) : SpringView(context, attrs)
