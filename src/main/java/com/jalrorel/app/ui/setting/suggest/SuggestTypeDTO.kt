package com.jalrorel.app.ui.setting.suggest

/**
 * 获取反馈类型选项DTO
 */
class SuggestTypeDTO(val feedBackEnumList: ArrayList<SuggestTypeEnum>)
