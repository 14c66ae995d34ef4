package com.jalrorel.app.ui.launch

/**
 * 引导页bean
 */
data class GuideBean(val id: Int, val title: String, val hint: String)
