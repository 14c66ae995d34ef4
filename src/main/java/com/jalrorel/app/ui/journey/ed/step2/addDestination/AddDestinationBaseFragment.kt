/*
 * Base for the add-destination fragments: it shares its view models with the hosting activity and
 * runs one filter popup that shows either type tags or city tags. Opening the popup snapshots the
 * current selection, asks the subclass for a count that the observers in initData write onto the
 * confirm button, and attaches the matching adapter. Confirming keeps the new choice, rewrites
 * both header labels, resets paging and asks the subclass to reload; any other dismissal restores
 * the snapshot.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelFragment
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

abstract class AddDestinationBaseFragment<B :ViewDataBinding> : BaseViewModelFragment<B>() {

    /**
     * Both view models are scoped to the hosting activity, so every fragment built on this class
     * in that activity gets the same instances.
     */
    private val addDestinationViewModel by sharedViewModel<AddDestinationViewModel>{ activity as ViewModelStoreOwner}

    val step3ViewModel by sharedViewModel<Step3ViewModel>{ activity as ViewModelStoreOwner}

    override val viewModel: AddDestinationViewModel get() {
        return addDestinationViewModel
    }

    //标签
    private var tagPopWindow: PopupWindow? = null
    /**
     * Within this class it is assigned only when confirm finds a selected city tag; reading it
     * before any assignment throws.
     */
    protected lateinit var cityName: String
    protected var typeTagAdapter = TagAdapter(R.layout.layout_add_des_tag_item)
    protected var cityTagAdapter = TagAdapter(R.layout.layout_add_des_tag_item)
    private var popupSure: TextView? = null
    private lateinit var popupDismiss: PopupDismiss
    /**
     * Indices selected when the popup opened; null means confirm was pressed, so the dismiss
     * listener must not roll anything back.
     */
    private var popupRecording: ArrayList<Int>? = null

    protected var showInListLast = 0
    protected var showInListFirst = 0

    protected var page = 1

    override fun initData() {
        // All three counts write to the same button, so the latest update sets its label: 950
        // becomes "查看900+个景点" and 42 becomes "查看42个景点".
        viewModel.scenicsConut.observe(this, Observer { integer: Int ->
            if (popupSure != null) popupSure!!.text =
                "查看" + (if (integer > 899) "900+" else integer.toString()) + "个景点"
        })
        viewModel.hotelsConut.observe(this, Observer { integer: Int ->
            if (popupSure != null) popupSure!!.text =
                "查看" + (if (integer > 899) "900+" else integer.toString()) + "个住宿"
        })
        viewModel.foodConut.observe(this, Observer { integer: Int ->
            if (popupSure != null) popupSure!!.text =
                "查看" + (if (integer > 899) "900+" else integer.toString()) + "个美食"
        })
    }

    protected fun showTagPopup(
        type: Int,
        rootLayout: ViewGroup,
        showCityTv: TextView,
        showDrawersTv: TextView,
        popupTopView: View
    ) {
        // The popup is inflated once and reused; later calls only refresh its title, adapter and
        // snapshot.
        if (tagPopWindow == null) {
            //给View定义好内容，放在contentView中
            val customView =
                LayoutInflater.from(context).inflate(R.layout.edit_popup_layout, rootLayout, false)
            //定义好重置按钮的点击方法
            customView.findViewById<View>(R.id.reset_tv).setOnClickListener {
                // Reset only dismisses; the snapshot is still set, so the listener restores the
                // earlier selection and this acts as a cancel.
                tagPopWindow?.dismiss()
            }
            popupSure = customView.findViewById(R.id.check_tv)
            popupSure?.setOnClickListener {
                // Cleared before dismissing so the listener sees null and keeps the new selection.
                popupRecording = null
                tagPopWindow?.dismiss()
                var name: String? = null
                // Only the first selected city counts; with none selected, cityName and its label
                // stay as they were.
                for (datum in cityTagAdapter.data) {
                    if (datum.isSelect) {
                        name = datum.name
                        break
                    }
                }
                if (name != null) {
                    cityName = name
                    showCityTv.text = calculationTextLenght(cityName)
                }

                //将需要筛选的集合 进行拼接
                val drawersTypeString = StringBuilder()
                val drawers = typeTagAdapter.data
                var drawersSelect = 0
                for (i in 0 until drawers.size) {
                    if (drawers[i].isSelect) {
                        // At most two type names are shown: with A, B and C selected the text
                        // grows "|A", "|A|B", then gets "..." and stops, ending as "A|B...".
                        if (drawersSelect > 1) {
                            drawersTypeString.append("...")
                            break
                        }
                        drawersSelect++
                        drawersTypeString.append("|").append(drawers[i].name)
                    }
                }
                // Removes the leading bar; with nothing selected the label becomes "全部|类型".
                if (drawersTypeString.length > 0) drawersTypeString.deleteCharAt(0)
                else drawersTypeString.append("全部|类型")
                showDrawersTv.text = drawersTypeString.toString()
                page = 1
                getDataFormPopup()
            }
            tagPopWindow = PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            tagPopWindow?.isOutsideTouchable = true
            popupDismiss = PopupDismiss()
            tagPopWindow?.setOnDismissListener(popupDismiss)
        }
        getCountFormPopup()
        // popupDismiss was assigned when the popup was first built, which runs before this point.
        popupDismiss.popupType = type
        popupRecording = ArrayList()
        // Type 0 means the type tags; any other value is treated as the city tags.
        if (type == 0){
            typeTagAdapter.data.forEachIndexed { index, data ->
                if (data.isSelect) popupRecording?.add(index)
            }
        }else{
            cityTagAdapter.data.forEachIndexed { index, data ->
                if (data.isSelect) popupRecording?.add(index)
            }
        }
        tagPopWindow?.apply {
            contentView.findViewById<TextView>(R.id.title).text = if (type == 0) "类型" else "城市"
            val rc = contentView.findViewById<RecyclerView>(R.id.drowRc)
            // One popup serves both tag kinds, so the grid and adapter are attached on every
            // opening.
            rc.layoutManager = GridLayoutManager(context, 4)
            rc.adapter = if (type == 0) typeTagAdapter else cityTagAdapter
            showAsDropDown(popupTopView)
        }

    }

    protected fun calculationTextLenght(name: String): String {
        // A six-character name becomes its first four characters plus "..."; four or fewer pass
        // through unchanged.
        if (name.length > 4)
            return name.substring(0, 4) + "..."
        return name
    }

    abstract fun initTagAdapter()
    abstract fun getDataFormPopup()
    abstract fun getCountFormPopup()

    abstract fun showMarkerInMap()

    private inner class PopupDismiss : PopupWindow.OnDismissListener {
        var popupType = 1
        override fun onDismiss() {
            // Otherwise every tag of the kind last opened is deselected and the recorded positions
            // reselected, so the adapter data must not shrink while the popup is open.
            if (popupRecording != null) {
                if (popupType == 0) {
                    for (datum in typeTagAdapter.data) {
                        datum.isSelect = false
                    }
                    popupRecording?.forEach {
                        typeTagAdapter.data[it].isSelect = true
                    }
                } else {
                    for (datum in cityTagAdapter.data) {
                        datum.isSelect = false
                    }
                    popupRecording?.forEach {
                        cityTagAdapter.data[it].isSelect = true
                    }
                }
                popupRecording?.clear()
            }
        }
    }
}
