package com.jalrorel.app.ui.bill

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import cn.nortebex.baselib.base.BaseViewModelFragment
import cn.nortebex.baselib.utils.LogUtils

class BillFragmentControl(
    private val supportFragmentManager: FragmentManager,//fragment 管理器
    private val fragmentLayout: Int,//fragment 所在的布局Layout id
    var fragmentList: Array<BaseViewModelFragment<out ViewDataBinding>>//要显示 fragment的列表
) {
    private val TAG = "BillFragmentControl"
    /**
     * -1 means nothing is shown. resetAll sets it back so that the next show adds fresh.
     */
    var currentPosition = -1//当前选中fragment的位置

    /**
     * The position must be a valid index into fragmentList. Asking again for the current position
     * does nothing.
     */
    fun show(position: Int) {//显示 fragment
        //如果要显示的 fragment 和当前已经示的 fragment 一致，就不做处理
        if (currentPosition != position) {
            val transaction = supportFragmentManager.beginTransaction()//开启 fragment 事务
            //如果当前显示的 fragment 不为空且已经添加。 就把显示中的 fragment 隐藏
            if (currentPosition != -1 && fragmentList[currentPosition].isAdded) {
                // Hiding rather than removing keeps the previous fragment's state for when it is
                // shown again.
                transaction.hide(fragmentList[currentPosition])
                LogUtils.e(TAG, "hide  ${fragmentList[currentPosition]}")
            }
            //如果要显示的 fragment 已经添加到 fragment 管理器中，就直接显示；
            // 如果没有添加到 fragment 管理器中，需要添加到 fragment 管理器中
            if (fragmentList[position].isAdded) {
                transaction.show(fragmentList[position])
                LogUtils.e(TAG, "show")
            } else {
                transaction.add(fragmentLayout, fragmentList[position])
                LogUtils.e(TAG, "add")
            }
            transaction.commit()
            currentPosition = position
            LogUtils.e(TAG, "${currentPosition}")
        }
    }

    /**
     * Removes every added fragment in one transaction, so later show calls add them again.
     */
    fun resetAll() {
        val transaction = supportFragmentManager.beginTransaction()//开启 fragment 事务
        for (fragment in fragmentList) {
            if (fragment.isAdded) {
                transaction.remove(fragment)
                LogUtils.e(TAG, "remove")
            }
        }
        transaction.commit()
        currentPosition = -1
    }
}
