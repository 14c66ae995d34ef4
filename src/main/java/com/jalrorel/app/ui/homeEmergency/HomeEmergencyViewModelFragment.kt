/*
 * Fragment showing fragment_home_emergency that gets HomeEmEViewModel through Koin and starts its
 * refresh in initData.
 */
package com.jalrorel.app.ui.homeEmergency

import cn.nortebex.baselib.base.BaseViewModelFragment
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentHomeEmergencyBinding
import org.koin.android.viewmodel.ext.android.viewModel

class HomeEmergencyViewModelFragment : BaseViewModelFragment<FragmentHomeEmergencyBinding>() {
    override val layoutId = R.layout.fragment_home_emergency

    // 这种创建VM的方式 跟fragment的生命周期绑定了
    override val viewModel by viewModel<HomeEmEViewModel>()

    /**
     * The Job returned by onRefresh is discarded, so the request is neither awaited nor cancelled
     * here.
     */
    override fun initData() {
        // 获取数据
        viewModel.onRefresh()
    }
}
