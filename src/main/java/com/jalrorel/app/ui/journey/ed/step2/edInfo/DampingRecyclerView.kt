package com.jalrorel.app.ui.journey.ed.step2.edInfo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 预览页的列表；阻尼与翻页由 DampingLinearLayoutManager 完成
 */
class DampingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
