/*
 * Item-type codes 0 to 3, one each for foreign, inland, theme and text rows.
 */
package com.jalrorel.app.ui.recommend.recommend.bean

const val FOREIGN =0

const val INLAND =1

const val THEME =2

const val TEXT =3
