/*
 * Lets the user enter a budget amount and currency on a custom keyboard, then returns both to the
 * calling fragment as an activity result. The companion's startActivity passes an optional
 * currency abbreviation and predicted spend. initView shows those values or asks CurrencyViewModel
 * for the current currency. The LiveData observers in initData feed currency choices into the
 * keyboard and a selection dialog. Submit hands the entry to BudgetViewModel, and when
 * budgetSetDone emits, the text and abbreviation go into the result and the screen closes.
 */
package com.jalrorel.app.ui.bill.fragment.more.budget

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.utils.LogUtils

import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityBudgetBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.util.amountRevert
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import com.jalrorel.app.widget.keyBoardView.BoardViewCurrencyDialog

import kotlinx.android.synthetic.main.activity_budget.*

import org.koin.android.viewmodel.ext.android.getViewModel

class BudgetActivity : BaseViewModelActivity<ActivityBudgetBinding>() {

    @get:Override
    override val viewModel: BudgetViewModel by lazy {
        getViewModel<BudgetViewModel>()
    }
    @get:Override
    override val layoutId: Int = R.layout.activity_budget
    val currencyModel: CurrencyViewModel by lazy {
        getViewModel<CurrencyViewModel>()
    }

    override fun initView() {
        spendCurrencyAbbreviation = intent.getStringExtra("spendCurrencyAbbreviation")
        // A missing extra reads as 0.0, so predictSpend is never null after this line, only zero.
        predictSpend = intent.getDoubleExtra("predictSpend", 0.0)
        LogUtils.e(TAG, "predictSpend " + predictSpend)
        LogUtils.e(TAG, "spendCurrencyAbbreviation " + spendCurrencyAbbreviation)
        initBoardView()
        // Positions from the dialog index into addCurrencyBean, which the dialog only shows after
        // the observer in initData has assigned that list.
        boardViewCurrencyDialog = BoardViewCurrencyDialog(object: BoardViewCurrencyDialog.CurrencyListener{
            override fun select(pos: Int) {
                currencyModel.setNowCurrency(addCurrencyBean.get(pos)!!)
            }

            override fun cancleUse(pos: Int) {
                currencyModel.updateCurrencyUsed(addCurrencyBean.get(pos)!!)
            }

        })
        amount.isFocusable = true
        amount.isFocusableInTouchMode = true
        amount.requestFocus()
        // Either an empty abbreviation or a zero spend falls back to the view model. For example,
        // "USD" with 0.0 still asks for the current currency, and the observer below then replaces
        // spendCurrencyAbbreviation.
        if (TextUtils.isEmpty(spendCurrencyAbbreviation) || (predictSpend == null || predictSpend == 0.0)){
            currencyModel.getCurrentCurrency()
        }else{
            amount.setText(amountRevert(predictSpend))
            // Puts the caret after the prefilled text so keyboard input appends to it.
            amount.setSelection(amount.getText().length)
            currency.setText(spendCurrencyAbbreviation)
            currency.setVisibility(View.VISIBLE)
            billKeyBoardView.currency = spendCurrencyAbbreviation!!
            billKeyBoardView.showMyKeyBoard()
            billKeyBoardView.invalidate()
        }
        back.setOnClickListener {
            finish()
        }
        deleteIcon.setOnClickListener {
            amount.setText("")
            currency.setVisibility(View.GONE)
            deleteIcon.setVisibility(View.GONE)
        }
        submit.setOnClickListener {
            commit()
        }
    }
    private val TAG: String = "BudgetActivity"

    private fun initBoardView() {
        // Binding makes the custom keyboard write its keys into amount.
        billKeyBoardView.bindEditext(amount)
        billKeyBoardView.listener = object : BillKeyBoardView.Listener {
            override fun currencyClick() {
                currencyModel.getAddCurrency()
            }

            override fun textIsEmpty(isEmpty: Boolean) {
                if (isEmpty){
                    currency.setVisibility(View.VISIBLE)
                    deleteIcon.setVisibility(View.VISIBLE)
                }else{
                    currency.setVisibility(View.GONE)
                    deleteIcon.setVisibility(View.GONE)
                }
            }
        }

    }

    override fun initData() {
        currencyModel.currentCurrencBean.observe(this, Observer {
            LogUtils.e(TAG, "currentCurrencBean "+it.currencyName)
            spendCurrencyAbbreviation = it.currencyNameAbbreviation
            currency.setText(it.currencyNameAbbreviation)
            billKeyBoardView.currency = it!!.currencyNameAbbreviation!!
            billKeyBoardView.showMyKeyBoard()
            billKeyBoardView.invalidate()
        })
        // Each emission reopens the currency dialog with the fresh list.
        currencyModel.addCurrencyBean.observe(this, Observer {
            addCurrencyBean = it
            LogUtils.e(TAG, "addCurrencyBean "+addCurrencyBean.size)
            boardViewCurrencyDialog.showCurrencyDialog(this, addCurrencyBean!!)
        })
        currencyModel.updateBean.observe(this, Observer {
            // A null result means the model refused to drop the currency in use, so nothing is
            // removed.
            if (it == null){
                showToast("不能删除当前选中货币")
            }else{
                // The same bean is dropped from both the dialog and the local list so later
                // positions still line up.
                boardViewCurrencyDialog.remove(it!!)
                addCurrencyBean!!.remove(it)
            }
        })
        viewModel.budgetSetDone.observe(this, Observer {
            val intent = Intent()
            // The amount is returned as the raw field text, not a parsed number.
            intent.putExtra("amount", amount.text.toString())
            intent.putExtra("spendCurrencyAbbreviation", spendCurrencyAbbreviation)
            setResult(RESULT_OK, intent)
            finish()
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the initial press of a gesture is checked, so one tap hides the keyboard at most
        // once.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            //获得当前软键盘的显示状态
            if (billKeyBoardView.isShow) {
                val y = ev!!.getY()
                // Taps on or below the keyboard's top edge are left to the keyboard itself.
                if(y < billKeyBoardView.getTop()){

                    // edittext的位置信息
                    val leftTop = intArrayOf(0, 0)
                    //获取输入框当前的location位置
                    edtBg.getLocationOnScreen(leftTop)
                    val left = leftTop[0]
                    val top = leftTop[1]
                    val bottom = top + edtBg.getHeight()
                    val right = left + edtBg.getWidth()
                    if (ev.x > left && ev.x < right
                        && ev.y < bottom && ev.y > top) {
                        // 点击的是输入框区域，保留点击EditText的事件
                    } else {
                        billKeyBoardView.hideMyKeyBoard()
                    }
                }
            }
        }

        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard hides.
        return super.dispatchTouchEvent(ev)
    }

    private var predictSpend: Double? = null

    private lateinit var addCurrencyBean: ArrayList<BillCurencydbBean>
    private lateinit var boardViewCurrencyDialog: BoardViewCurrencyDialog
    private var spendCurrencyAbbreviation: String? = null

    private fun commit() {
        val txt = amount.text.toString()
        // An empty currency or empty amount sends no amount, with "CNY" as the currency.
        if (TextUtils.isEmpty(spendCurrencyAbbreviation) || TextUtils.isEmpty(txt)) {
            viewModel.setBudget(null, "CNY")
        } else {
            viewModel.setBudget(txt, spendCurrencyAbbreviation!!)
        }
    }

    companion object {
        /**
         * The calling fragment receives the result under this request code in its activity result
         * callback.
         */
        val REQUEST_BUDGET: Int = 7899

        fun startActivity(
            fragment: Fragment,
            spendCurrencyAbbreviation: String? = null,
            predictSpend: Double? = null
        ) {
            val intent = Intent(fragment.context, BudgetActivity::class.java)
            intent.putExtra("spendCurrencyAbbreviation", spendCurrencyAbbreviation)
            // A null predictSpend stores no usable double, so initView reads 0.0 and loads the
            // current currency instead.
            intent.putExtra("predictSpend", predictSpend)
            fragment.startActivityForResult(intent, REQUEST_BUDGET)
        }
    }
}
