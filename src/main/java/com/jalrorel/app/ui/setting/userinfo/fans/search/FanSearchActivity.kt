/*
 * Lets the user search fans by keyword and follow or unfollow each match from the result list. The
 * keyboard's search action with non-empty text asks the view model for results, and each emitted
 * list replaces the adapter's contents. Tapping an item's child view sends a follow edit carrying
 * that item's position, after a confirmation dialog when the user is already followed. The view
 * model replies through editUserResult with the same position, which is used to find the bean,
 * flip its follow flag and redraw, so the position must still index the list when the reply
 * arrives.
 */
package com.jalrorel.app.ui.setting.userinfo.fans.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityFanSearchBinding
import com.jalrorel.app.ui.chat.dialog.ShowSelectDialog
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserForm
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import com.jalrorel.app.ui.setting.userinfo.fans.FansBean
import com.jalrorel.app.ui.setting.userinfo.fans.FansListAdapter
import kotlinx.android.synthetic.main.activity_fan_search.*
import org.koin.android.viewmodel.ext.android.viewModel

class FanSearchActivity : BaseViewModelActivity<ActivityFanSearchBinding>() {

    override val layoutId: Int = R.layout.activity_fan_search

    override val viewModel: FanSearchViewModel by viewModel()

    /**
     * Shared by the RecyclerView and both observers, so positions from clicks and edit replies
     * index its data.
     */
    val adapter = FansListAdapter(0)

    override fun initView() {
        searchCancle.setOnClickListener { finish() }
        searchX.setOnClickListener { searchEt.setText("") }
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                searchX.isVisible = s.isNotEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // The keyboard is closed for any search action, but true is returned only when a search
        // was sent. Other actions and empty text fall through to default handling.
        searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftInput(searchEt)
                if (searchEt.text.isNotEmpty()) {
                    viewModel.getFanSearchData(searchEt.text.toString())
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        searchList.run {
            layoutManager = LinearLayoutManager(this@FanSearchActivity)
            adapter = this@FanSearchActivity.adapter
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: FansBean = adapter.data[position] as FansBean
            if (bean.hasFollow) {
                // Unfollowing waits for the dialog's confirmation callback, while following is
                // sent at once.
                ShowSelectDialog.showUnFollowedDialog(this) {
                    viewModel.editUser(
                        EditUserForm(
                            userId = bean.userId, editType = EditUserType.REMOVE
                        ), position
                    )
                }
            } else {
                viewModel.editUser(
                    EditUserForm(
                        userId = bean.userId, editType = EditUserType.ADD
                    ), position
                )
            }

        }
    }

    override fun initData() {
        viewModel.fansearchBean.observe(this, Observer {
            adapter.setNewData(it)
            // An empty or null result still replaces the list and then shows a no-match toast.
            if (it.isNullOrEmpty()) showToast("没有匹配结果")
        })
        // A value already held when observing began was handled by an earlier instance of this screen.
        var staleResult = viewModel.editUserResult.value != null
        viewModel.editUserResult.observe(this, Observer {
            if (staleResult) {
                staleResult = false
                return@Observer
            }
            // The reply is the position given to editUser. The toast reads the flag before it
            // flips, so a bean with hasFollow true shows the unfollow message and then becomes
            // false.
            val bean: FansBean = adapter.data[it] as FansBean
            showToast(if (bean.hasFollow) "取消关注成功！" else "关注成功！")
            bean.hasFollow = !bean.hasFollow
            adapter.notifyDataSetChanged()
        })
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context starts nothing.
            context?.run { context.startActivity(Intent(context, FanSearchActivity::class.java)) }
        }
    }

}
