/*
 * Lets the user write a remark for a journey segment or edit an existing one, then closes the host
 * activity once the edit result arrives. newInstance packs the ids and the optional remark into
 * arguments, and initView reads them back before it sets up the text watcher and the button. A
 * non-null remarkContent switches to edit mode, where the button saves through edSegmentRemark;
 * otherwise it submits the text through getSegmentList. Both view models are shared with the host
 * activity.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addRemark

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelFragment
import com.jalrorel.app.R
import com.jalrorel.app.databinding.FragmentAddRemarkBinding
import com.jalrorel.app.ui.journey.ed.step2.Step3ViewModel
import com.jalrorel.app.ui.journey.ed.step2.addDestination.AddDestinationViewModel
import com.jalrorel.app.ui.journey.ed.step2.bean.Destination
import com.jalrorel.app.ui.recommend.DestinationType
import kotlinx.android.synthetic.main.fragment_add_remark.*
import org.koin.android.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

class AddRemarkFragment : BaseViewModelFragment<FragmentAddRemarkBinding>() {
    companion object {
        fun newInstance(
            scheduleId: String,
            segmentId: String,
            remarkContent: String?,
            remarkId: String?
        ): AddRemarkFragment {
            val bundle = Bundle();
            bundle.putString("scheduleId", scheduleId);
            bundle.putString("segmentId", segmentId);
            bundle.putString("remarkContent", remarkContent);
            bundle.putString("remarkId", remarkId);
            return AddRemarkFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other screens in
     * that activity share these instances.
     */
    override val viewModel: AddDestinationViewModel by sharedViewModel()

    val step3ViewModel: Step3ViewModel by sharedViewModel()

    override val layoutId = R.layout.fragment_add_remark

    var scheduleId = ""
    var segmentId = ""
    var isEd: Boolean = false
    var remarkContent: String? = null
    var remarkId: String? = null

    override fun initData() {
        step3ViewModel.apply {
            // Any emission hides the loading indicator and finishes the activity.
            edSegmentRemarkBean.observe(this@AddRemarkFragment, Observer {
                dismissLoading()
                activity?.finish()
            })
        }
    }

    override fun initView() {
        super.initView()
        scheduleId = arguments?.getString("scheduleId") ?: ""
        segmentId = arguments?.getString("segmentId") ?: ""
        remarkContent = arguments?.getString("remarkContent")
        remarkId = arguments?.getString("remarkId")

        edit_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counting uses the trimmed text, so "  abc " shows the button and a count of 197.
                val trim = s.toString().trim()

                if (trim.isNotEmpty()) {
                    add_to_journey_tv.visibility = View.VISIBLE
                } else {
                    add_to_journey_tv.visibility = View.GONE
                }

                // remaining characters out of 200
                text_count.text = "${200 - trim.length}"
            }

        })

        add_to_journey_tv.setOnClickListener {
            if (isEd) {
                showLoading()
                // Edit mode needs a remarkId argument, because a null one throws here.
                step3ViewModel.edSegmentRemark(edit_text.text.toString(), remarkId!!)
            } else {
                // Adding sends the remark with an empty destination list and the scenic-spot type.
                step3ViewModel.getSegmentList(
                    scheduleId,
                    ArrayList<Destination>(),
                    DestinationType.SCENIC_SPOT,
                    edit_text.text.toString()
                )
            }
            showLoading()
        }

        // Even an empty remarkContent string counts as edit mode.
        if (remarkContent != null) {
            isEd = true
        }
        initEd()

    }

    private fun initEd() {
        if (isEd) {
            edit_text.setText(remarkContent)
            add_to_journey_tv.text = "保存"
            // setText above has already fired the watcher, which may have shown the button; hiding
            // it afterwards keeps Save hidden until the user changes the text.
            add_to_journey_tv.visibility = View.GONE
        }
    }
}
