/*
 * An Android screen for creating or editing a remark on a journey node, with unit price, count,
 * check-in and check-out times, a link and free text. The companion helpers start it for a result
 * with a node id, a layout type and, when editing, an existing bean. Every field listener writes
 * into the shared mRemarkInfoBean and calls textChange, which turns the save button on. Saving
 * sends the bean to the view model's add or edit call, and the screen finishes with RESULT_OK when
 * addDesRemarkBean emits. CurrencyViewModel drives the currency key on the custom keyboard and the
 * currency dialog, and its current currency is copied into the bean.
 */
package com.jalrorel.app.ui.journey.ed.step2.edInfo.remark

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.DateUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityRemarkInfoBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.util.MoneyTextWatcher
import com.jalrorel.app.widget.keyBoardView.BoardViewCurrencyDialog
import com.jalrorel.app.widget.keyBoardView.CustomKeyBoardView
import kotlinx.android.synthetic.main.activity_remark_info.*
import org.koin.android.viewmodel.ext.android.viewModel

class RemarkInfoActivity : BaseViewModelActivity<ActivityRemarkInfoBinding>() {

    companion object {
        /**
         * Starts the screen from an Activity, so the result comes back to that Activity's
         * onActivityResult under REQUEST_JUMP_2_REMARK_INFO.
         */
        fun jum2RemarkInfoActivity(
            mContext: Activity,
            nodeId: String,
            type: Int,
            mRemarkInfoBean: RemarkInfoBean? = null
        ) {
            val intent = Intent(mContext, RemarkInfoActivity::class.java)
            intent.putExtra("nodeId", nodeId)
            intent.putExtra("type", type)
            // A null bean leaves the extra empty, and initView then treats the screen as create
            // mode.
            intent.putExtra("mRemarkInfoBean", mRemarkInfoBean)

            mContext.startActivityForResult(intent, REQUEST_JUMP_2_REMARK_INFO)
        }

        /**
         * Fragment variant: the activity is used only as the Intent context, and the fragment
         * starts the screen so the result is delivered to the fragment.
         */
        fun jum2RemarkInfoActivity(
            activity: Activity,
            fragment: Fragment,
            nodeId: String,
            type: Int,
            mRemarkInfoBean: RemarkInfoBean? = null
        ) {
            val intent = Intent(activity, RemarkInfoActivity::class.java)
            intent.putExtra("nodeId", nodeId)
            intent.putExtra("type", type)
            intent.putExtra("mRemarkInfoBean", mRemarkInfoBean)
            fragment.startActivityForResult(intent, REQUEST_JUMP_2_REMARK_INFO)
        }

        const val REQUEST_JUMP_2_REMARK_INFO = 10010

    }

    /**
     * Read from the intent. Types 0 and 2 relabel the price and count rows and hide the check-in
     * and check-out rows, while other values keep the layout defaults.
     */
    var type = 0

    lateinit var boardViewCurrencyDialog: BoardViewCurrencyDialog

    override val layoutId: Int = R.layout.activity_remark_info

    override val viewModel: RemarkInfoViewModel by viewModel()

    val currencyViewModel: CurrencyViewModel by viewModel()
    override fun addObserver() {
        super.addObserver()
        // currencyViewModel is not the overridden viewModel, so it is appended to the base class's
        // viewModels list here.
        viewModels.add(currencyViewModel)
    }

    /**
     * Shared state: each input listener writes its own field here, and save sends this same
     * instance.
     */
    var mRemarkInfoBean = RemarkInfoBean()

    override fun initView() {
        // The bean is filled in here, before any TextWatcher is registered further down, so the
        // prefilled text does not call textChange and save stays off until the user edits
        // something.
        type = intent.getIntExtra("type", 0)
        //编辑的时候 需要回显 数据初始化
        intent.getParcelableExtra<RemarkInfoBean>("mRemarkInfoBean")?.let {
            isEd = true
            mRemarkInfoBean = it
            initEdData()
            // Counts the untrimmed remark that initEdData just set, so for example a 15-character
            // remark shows 185.
            findViewById<TextView>(R.id.text_count).text = (200 - edit_text.text.toString().length).toString()
        }

        // Overwritten in both modes, so the node id from the intent replaces any id carried by the
        // passed bean.
        mRemarkInfoBean.nodeId = intent.getStringExtra("nodeId")

        when (type) {
            0, 2 -> {
                unitPrice_item_view.setLeftTitleAndHint("单价", "请输入单价")

                count_item_view.setLeftTitleAndHint("数量", "请输入数量")
                check_in_item.visibility = View.GONE
                check_out_item.visibility = View.GONE
            }

        }



        // The price field uses the custom keyboard. Its currency key requests the currency list,
        // and the observer in initData opens or refreshes the dialog with that list.
        myKeyBoardView.attachTo(unitPrice_item_view.leftContentEt)
        myKeyBoardView.listener = object : CustomKeyBoardView.Listener {
            override fun currencyClick() {
                currencyViewModel.getAddCurrency()
                textChange()
            }
        }
        edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The stored remark is trimmed and the counter uses the trimmed length, so "  hi "
                // is saved as "hi" and shows 198.
                val q = s.toString().trim()
                text_count.text = (200 - q.length).toString()

                mRemarkInfoBean.remark = q
                textChange()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        unitPrice_item_view.leftContentEt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        unitPrice_item_view.leftContentEt.addTextChangedListener(object :
            MoneyTextWatcher(unitPrice_item_view.leftContentEt) {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Input longer than 10 characters is cut to its first 10. The setText call fires
                // this watcher again with the shortened text, and that second call stores it and
                // enables save; for example "12345678901" becomes "1234567890".
                if (s.length > 10) {
                    unitPrice_item_view.leftContentEt.setText(s.subSequence(0, 10))
                    return
                }
                mRemarkInfoBean.unitPrice = unitPrice_item_view.leftContentEt.text.toString()
                textChange()
            }
        })

        count_item_view.leftContentEt.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter keeps the count to at most 2 digits.
        count_item_view.leftContentEt!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(2)))
        count_item_view.leftContentEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val q = s.toString()

                if (q.isNotEmpty()) {
                    // A value of zero such as "0" or "00" clears the field, and the nested
                    // callback from setText then stores an empty count.
                    if (Integer.parseInt(q) <= 0) {
                        count_item_view.leftContentEt.setText("")
                    }
                }


                //限制最大输入4位数
                if (q.length > 4) {
                    val subSequence = q.subSequence(0, 4)
                    val s = subSequence.toString()
                    count_item_view.leftContentEt.setText(s)
                    count_item_view.leftContentEt.setSelection(4)
                }
                mRemarkInfoBean.count = count_item_view.leftContentEt.text.toString()
                textChange()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Tapping either time row hides the soft keyboard first and then opens the hour/minute
        // picker; taps on the right content are ignored.
        check_in_item.setOnClickContentListener(object :
            AddTrafficItemView.OnClickContentListener {
            override fun leftContentOnClick(view: AddTrafficItemView) {
                closeSoftInput()
                setTimeData(view)
            }

            override fun rightContentOnClick(view: AddTrafficItemView) {

            }


        })
        check_out_item.setOnClickContentListener(object :
            AddTrafficItemView.OnClickContentListener {
            override fun leftContentOnClick(view: AddTrafficItemView) {
                closeSoftInput()
                setTimeData(view)
            }

            override fun rightContentOnClick(view: AddTrafficItemView) {
            }


        })
        link_item_view.leftContentEt!!
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The link is stored exactly as typed, without trimming.
                    mRemarkInfoBean.link = s.toString()
                    textChange()
                }

            })
        back_iv.let {
            it.setOnClickListener {
                finish()
            }
        }

        save_tv.let {
            it.setOnClickListener {
                if (mRemarkInfoBean.unitPrice == null || mRemarkInfoBean.unitPrice!!.isEmpty()) {//如果没有输入单价了 就不将货币单位回传
                    mRemarkInfoBean.currencyUnit = null
                }
                // isEd is true only when a bean came in with the intent, so that choice selects
                // edit rather than add.
                if (isEd) {
                    viewModel.edDesRemarks(
                        mRemarkInfoBean
                    )
                } else {
                    viewModel.addDesRemarks(
                        mRemarkInfoBean
                    )
                }

            }
        }


        boardViewCurrencyDialog = BoardViewCurrencyDialog(object :
            BoardViewCurrencyDialog.CurrencyListener {
            override fun cancleUse(pos: Int) {
                // Refuses to remove the currency that the dialog's adapter marks as current and
                // shows a toast instead.
                if ((boardViewCurrencyDialog.adapter.data[pos] as BillCurencydbBean).current) {
                    showToast("不能删除当前选中货币")
                } else {
                    currencyViewModel.cancelUseCurrency(pos)
                }
            }

            override fun select(pos: Int) {
                currencyViewModel.setNowCurrency(pos)
            }
        })

        val saveTv = findViewById<TextView>(R.id.save_tv)
        saveTv.let {
            // setOnClickListener above makes the view clickable, so this line must come after it
            // to keep save disabled until textChange runs.
            it.isClickable = false
        }


    }

    /**
     * Fills the rows from the passed bean. A unit price or count stored as the literal string
     * "null" is shown as an empty field.
     */
    private fun initEdData() {
        findViewById<AddTrafficItemView>(R.id.unitPrice_item_view).leftContentEt!!
            .setText(if (mRemarkInfoBean.unitPrice == "null") "" else mRemarkInfoBean.unitPrice)
        findViewById<AddTrafficItemView>(R.id.count_item_view).leftContentEt!!
            .setText(if (mRemarkInfoBean.count != "null") mRemarkInfoBean.count else "")
        findViewById<AddTrafficItemView>(R.id.check_in_item).leftContentEt!!
            .setText(mRemarkInfoBean.inTime)
        findViewById<AddTrafficItemView>(R.id.check_out_item).leftContentEt!!
            .setText(mRemarkInfoBean.leaveTime)
        findViewById<AddTrafficItemView>(R.id.link_item_view).leftContentEt!!
            .setText(mRemarkInfoBean.link)
        edit_text.setText(mRemarkInfoBean.remark)
    }


    var isEd = false

    /**
     * Makes sure the edit-mode currency check in initData runs only on the first currency
     * emission.
     */
    private var edCurrencyChecked = false

    /**
     * Save is never turned off again and nothing is compared with the original values, so any
     * change at all enables it.
     */
    private fun textChange() {
        save_tv.let {
            it.setTextColor(getColor(R.color.color_text_AEE))
            it.isClickable = true
        }

    }

    //时间选取器
    private fun setTimeData(itemView: AddTrafficItemView) {
        // The boolean array selects only the hour and minute wheels, and the chosen time is
        // formatted with DateUtil.HMFormat.
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v -> //选中事件回调
                itemView.setLeftContent(RxTimeTool.date2String(date, DateUtil.HMFormat))
                // Both times are read back from the two rows after every pick, so choosing either
                // time keeps inTime and leaveTime in step with what is shown.
                mRemarkInfoBean.inTime = check_in_item.leftContentEt!!.text.toString()
                mRemarkInfoBean.leaveTime = check_out_item.leftContentEt!!.text.toString()
                textChange()
            })
            .setCancelColor(Color.parseColor("#cccccc"))
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()


        pvTime.show(city_item_view)
    }

    override fun initData() {


        //设置回传数据
        viewModel.addDesRemarkBean.observe(this, Observer {
            // No data Intent is attached, so the caller only learns that the save succeeded.
            setResult(Activity.RESULT_OK)
            finish()
        })

        currencyViewModel.addCurrencyBean.observe(this@RemarkInfoActivity, Observer {
            // If the dialog is already open, only its adapter is refreshed; otherwise the dialog
            // is opened with the new list.
            if (boardViewCurrencyDialog.isShow) {
                boardViewCurrencyDialog.adapter.update(it)
            } else {
                boardViewCurrencyDialog.showCurrencyDialog(this@RemarkInfoActivity, it)
            }
        })
        currencyViewModel.currentCurrencBean.observe(this@RemarkInfoActivity, Observer {
            // In edit mode the first load keeps the remark's own unit and shows it on the keyboard.
            if (isEd && !edCurrencyChecked) {
                edCurrencyChecked = true
                if (!mRemarkInfoBean.currencyUnit.isNullOrEmpty()) {
                    myKeyBoardView.setKeyBoardCurrencyLog(mRemarkInfoBean.currencyUnit)
                    return@Observer
                }
            }
            // In create mode, or on later emissions in edit mode, the bean's unit follows the
            // currently selected currency. For example, after the user picks a new currency in the
            // dialog, its abbreviation replaces the stored one.
            mRemarkInfoBean.currencyUnit = it?.currencyNameAbbreviation
            myKeyBoardView.setKeyBoardCurrencyLog(it?.currencyNameAbbreviation)
        })
        // Requests the current currency, which fills in the bean's unit and the keyboard label
        // through the observer above.
        currencyViewModel.getCurrentCurrency()


    }


}
