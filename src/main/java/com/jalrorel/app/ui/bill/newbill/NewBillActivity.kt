/*
 * Runs the screen that creates a new bill for a travel schedule or edits an existing one: an
 * amount typed on a custom keyboard, a payer, partners, a time, a note, a bill type and a
 * currency. initView wires the views, and analyzeIntent reads the mode and fills in edit data.
 * initData starts the loads and observes their LiveData. The user list enables the payer and
 * partner dialogs, and the currency streams set the currency used at submit. commit validates the
 * shared fields (payerUser, partnerUser, currDate, billCurencydbBean) and calls savaBill or
 * editBill; the done event returns RESULT_OK and closes the screen.
 */
package com.jalrorel.app.ui.bill.newbill

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.HeadView
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vondear.rxtool.RxSPTool
import com.vondear.rxtool.RxTimeTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityNewBillBinding
import com.jalrorel.app.ui.bill.CurrencyViewModel
import com.jalrorel.app.ui.bill.billdetails.body.BillDetailsBean
import com.jalrorel.app.ui.bill.newbill.body.NewBillUserPickBean
import com.jalrorel.app.ui.bill.newbill.db.BillCurencydbBean
import com.jalrorel.app.ui.bill.newbill.dialog.PartnerDialog
import com.jalrorel.app.ui.bill.newbill.dialog.PayerDialog
import com.jalrorel.app.ui.bill.newbill.list.BillCoverItemDecoration
import com.jalrorel.app.ui.bill.newbill.list.BillDialogAdapter
import com.jalrorel.app.ui.bill.newbill.list.BillPartnerAdapter
import com.jalrorel.app.ui.bill.newbill.list.NewBillTypeAdapter
import com.jalrorel.app.util.amountRevert
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.keyBoardView.BillKeyBoardView
import com.jalrorel.app.widget.keyBoardView.BoardViewCurrencyDialog
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date
import org.koin.android.viewmodel.ext.android.viewModel

class NewBillActivity :
BaseViewModelActivity<ActivityNewBillBinding>() {
    private val TAG = "NewBillActivity"

    /**
     * Mode flag from the "type" extra, defaulting to 1: 1 (NEW) creates and 2 (EDIT) edits. It
     * picks savaBill or editBill in commit, and decides whether the current currency and the
     * default payer and partners are loaded.
     */
    private var TYPE = 1
    /**
     * Assigned only in analyzeIntent from a required extra; the `!!` throws when the extra is
     * absent. initData reads it, so analyzeIntent must have run first or the lateinit access
     * throws.
     */
    private lateinit var travelScheduleId: String
    /**
     * Id of the bill being edited; set only when TYPE is 2, which is the only case where commit
     * dereferences it.
     */
    private var id_2:String?=null
    override val viewModel: NewBillViewModel by viewModel()
    val currencyModel: CurrencyViewModel by viewModel()

    /**
     * Selected partners, mutated in place by the partner dialog, the edit prefill and the default
     * fill. This same list object is handed to partnerAdapter and to the save and edit calls.
     */
    var partnerUser = arrayListOf<NewBillUserPickBean.Uservos>()
    /**
     * Stays null until a payer is chosen or derived; commit refuses to submit while it is null.
     */
    var payerUser: NewBillUserPickBean.Uservos?=null

    private val newBillTypeAdapter = NewBillTypeAdapter()
    private lateinit var boardViewCurrencyDialog: BoardViewCurrencyDialog

    /**
     * Null until userListBean delivers; choosePayer and choosePartner do nothing while it is null
     * or empty.
     */
    private var allUserList: List<NewBillUserPickBean.Uservos>?=null
    /**
     * Shared by both dialogs and built once, on first use, from allUserList as it is at that
     * moment. The dialogs are only opened after the non-empty check, so the `!!` sees a list then;
     * later reassignments of allUserList do not reach this adapter.
     */
    private val dialogAdapter: BillDialogAdapter by lazy {
        BillDialogAdapter(allUserList!!)
    }
    val partnerAdapter = BillPartnerAdapter()
    //时间选择
    private var currDate = Date()
    /**
     * On completion, stores the chosen payer and swaps the placeholder text for the payer's name
     * and avatar.
     */
    private val payDialog: PayerDialog by lazy { PayerDialog(dialogAdapter)
        .apply {
            setActivity(this@NewBillActivity)
            setCompleteListener {
                payerUser = it
                findViewById<TextView>(R.id.payerDescription).visibility = View.GONE
                findViewById<TextView>(R.id.payerName).visibility = View.VISIBLE
                findViewById<TextView>(R.id.payerName).text = payerUser?.nickName
                findViewById<CircleImageView>(R.id.payerImg).visibility = View.VISIBLE
                loadImg(payerUser?.headPortrait, findViewById(R.id.payerImg))

                LogUtils.e(TAG,"payUser complete $it")
            }
        }}

    /**
     * Replaces the partner list with the dialog result. An empty result restores the placeholder
     * and hides the count and list, but leaves the adapter's old data in place.
     */
    private val partnerDialog: PartnerDialog by lazy { PartnerDialog(dialogAdapter)
        .apply {
            setActivity(this@NewBillActivity)
            setCompleteListener {
                LogUtils.e(TAG,"partnerUser complete ${partnerUser.size}  -- ${it.size}")
                partnerUser.clear()
                partnerUser.addAll(it)
                if(partnerUser.isNotEmpty()){
                    findViewById<TextView>(R.id.partnerDescription).visibility = View.GONE
                    findViewById<TextView>(R.id.partnerNum).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.partnerNum).text = "${partnerUser.size}人"
                    findViewById<RecyclerView>(R.id.partnerList).visibility= View.VISIBLE
                    partnerAdapter.updateData(partnerUser)
                }else{
                    findViewById<TextView>(R.id.partnerDescription).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.partnerNum).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.partnerList).visibility= View.GONE
                }
            }
        }}

    /**
     * Currencies shown in the currency dialog; the dialog callbacks index it by position, so it
     * must stay in step with the dialog's own list.
     */
    private lateinit var addCurrencyBean:ArrayList<BillCurencydbBean>
    /**
     * Set by the currentCurrencBean observer; commit reads its abbreviation, so a currency must
     * have been delivered before a bill is submitted.
     */
    private lateinit var billCurencydbBean:BillCurencydbBean
    /**
     * Registers the currency view model in the base class's viewModels list alongside viewModel.
     */
    override fun addObserver() {
        super.addObserver()
        viewModels.add(currencyModel)
    }
    override val layoutId: Int get() {
        return R.layout.activity_new_bill
    }

    /**
     * analyzeIntent runs after the lists are set up, so edit-mode prefill lands in adapters
     * already attached to their RecyclerViews.
     */
    override fun initView() {
        initNewBillTypeList()
        initBoardView()
        initPartnerListView()
        analyzeIntent()
        //点击选择付款人 参与人 时间
        findViewById<View>(R.id.payerClickLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                choosePayer()
            }
        })
        findViewById<View>(R.id.partnerClickLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                choosePartner()
            }
        })
        findViewById<View>(R.id.timeClickLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                chooseTime()
            }
        })
        // In edit mode analyzeIntent has already moved currDate to the bill's time, so this shows
        // that time.
        findViewById<TextView>(R.id.timeTex).text = RxTimeTool.date2String(currDate, DateUtil.YMDFormat)
        //选择币种的接口
        boardViewCurrencyDialog = BoardViewCurrencyDialog(object : BoardViewCurrencyDialog.CurrencyListener{
            override fun select(pos: Int) {
                currencyModel.setNowCurrency(addCurrencyBean[pos])
            }

            override fun cancleUse(pos: Int) {
                currencyModel.updateCurrencyUsed(addCurrencyBean[pos])
            }
        })
        findViewById<Button>(R.id.createBill).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                commit()
            }
        })
        findViewById<HeadView>(R.id.headView).setOnIconClick(object : HeadView.OnIconClick{
            override fun setOnLeftIconOnclick() {
                finish()
            }

            override fun setOnRightIconOnclick() {
            }

        })
        findViewById<EditText>(R.id.noteText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Shows the characters left out of 20; for example, 7 typed characters display
                // "13".
                findViewById<TextView>(R.id.noteTextNum).text = (20 - editable.length).toString()
            }
        })
        // Gives the amount field focus and opens the custom keyboard as the screen starts.
        findViewById<EditText>(R.id.amount).isFocusable = true
        findViewById<EditText>(R.id.amount).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.amount).requestFocus()
        findViewById<BillKeyBoardView>(R.id.billKeyBoardView).showMyKeyBoard()
    }
    //解析页面数据
    private fun analyzeIntent(){
        TYPE = intent.getIntExtra("type",1)
        travelScheduleId = intent.getStringExtra("travelScheduleId")!!
        if(TYPE==2){
            findViewById<HeadView>(R.id.headView).setTitle("编辑账单")
            // The cast throws if the "bean" extra is missing or of another type.
            val bean = intent.getSerializableExtra("bean") as BillDetailsBean
                id_2 = bean.id
                // Changes the existing Date in place rather than assigning a new one.
                currDate.time = bean.createTime
                findViewById<EditText>(R.id.amount).setText(amountRevert(bean.amount))
                // Puts the cursor after the prefilled amount so keyboard input appends to it.
                findViewById<EditText>(R.id.amount).setSelection( findViewById<EditText>(R.id.amount).text.length)
                findViewById<TextView>(R.id.currency).visibility = View.VISIBLE
                findViewById<EditText>(R.id.noteText).setText(bean.description)
                findViewById<TextView>(R.id.noteTextNum).text = (20 - bean.description.length).toString()
                // The payer is the first participant with userPay set. If none has it, payerUser
                // stays null, and the name view is shown with empty text.
                partnerUser.addAll(bean.participateUserList as Collection<NewBillUserPickBean.Uservos>)
                findViewById<TextView>(R.id.partnerDescription).visibility = View.GONE
                findViewById<TextView>(R.id.partnerNum).visibility = View.VISIBLE
                findViewById<TextView>(R.id.partnerNum).text = "${partnerUser.size}人"
                findViewById<RecyclerView>(R.id.partnerList).visibility= View.VISIBLE
                partnerAdapter.updateData(partnerUser)
                payerUser = partnerUser.firstOrNull { it.userPay }
                findViewById<TextView>(R.id.payerDescription).visibility = View.GONE
                findViewById<TextView>(R.id.payerName).visibility = View.VISIBLE
                findViewById<TextView>(R.id.payerName).text = payerUser?.nickName
                findViewById<CircleImageView>(R.id.payerImg).visibility = View.VISIBLE
                loadImg(payerUser?.headPortrait, findViewById(R.id.payerImg))
                newBillTypeAdapter.setEnumType(bean.type)
                // Edit mode looks up the bill's own currency; new bills load the current currency
                // in initData instead.
                currencyModel.getAlreadyCurrency(bean.currencyId)
        }else{
            // For a new bill, the name, avatar, count and list stay hidden until the user list
            // fills them.
            findViewById<TextView>(R.id.payerName).visibility = View.GONE
            findViewById<CircleImageView>(R.id.payerImg).visibility = View.GONE
            findViewById<RecyclerView>(R.id.partnerList).visibility= View.GONE
            findViewById<TextView>(R.id.partnerNum).visibility = View.GONE
        }
    }
    //初始化账单类型列表
    private fun initNewBillTypeList() {
        findViewById<RecyclerView>(R.id.newBillTypeList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        newBillTypeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The adapter holds the selection; commit reads it through getSelectType.
                newBillTypeAdapter.selected(position)
            }
        })
        findViewById<RecyclerView>(R.id.newBillTypeList).adapter = newBillTypeAdapter
        findViewById<RecyclerView>(R.id.newBillTypeList).itemAnimator = DefaultItemAnimator()
    }
    //初始化数字键盘
    private fun initBoardView() {
        // Keyboard input goes into the amount field; the listener below handles the currency key
        // and the empty state.
        findViewById<BillKeyBoardView>(R.id.billKeyBoardView).bindEditext( findViewById(R.id.amount))
        findViewById<BillKeyBoardView>(R.id.billKeyBoardView).listener = object :  BillKeyBoardView.Listener{
            override fun currencyClick() {
                currencyModel.getAddCurrency()
            }

            // The currency label is visible only while the amount is empty.
            override fun textIsEmpty(isEmpty: Boolean) {
                if (isEmpty) {
                    findViewById<TextView>(R.id.currency).visibility =  View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.currency).visibility = View.GONE
                }
            }

        }
    }
    //选择付款人
    private fun choosePayer() {
        // Silently ignored until a non-empty user list has arrived.
        if (allUserList?.isNotEmpty()==true) {
            payDialog.showDialog("payer",payerUser)
        }
    }

    private fun choosePartner() {

        if (allUserList?.isNotEmpty()==true) {
            partnerDialog.showDialog("partner",partnerUser)
        }
    }

    private fun initPartnerListView() {
        findViewById<RecyclerView>(R.id.partnerList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.partnerList).addItemDecoration(BillCoverItemDecoration())
        findViewById<RecyclerView>(R.id.partnerList).adapter = partnerAdapter
    }

    //选择时间
    private fun chooseTime() {
        // Hides the system keyboard so it does not cover the picker.
        closeSoftInput()
        val selectedDate = Calendar.getInstance()
        selectedDate.time = currDate
        // The picker opens at currDate; a selection updates both the label and currDate.
        val builder: TimePickerBuilder = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->//选中事件回调
                findViewById<TextView>(R.id.timeTex).text =  RxTimeTool.date2String(date, DateUtil.YMDFormat)
                currDate = date
            })
            .setDate(selectedDate)
        // Attaches the picker inside the activity's content view.
        builder.setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content)).build().show()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press that starts above the visible custom keyboard is checked. For example, with
        // the amount field at (40,300) and size 600x120, presses with x between 40 and 640 and y
        // between 300 and 420 (edges excluded) keep the keyboard open; other presses above the
        // keyboard hide it.
        if (ev.action == MotionEvent.ACTION_DOWN && (findViewById<BillKeyBoardView>(R.id.billKeyBoardView)).isShow && ev.y < findViewById<BillKeyBoardView>(R.id.billKeyBoardView).top ) {
            //金额定位
            val location =
                IntArray(2)
            findViewById<EditText>(R.id.amount)
                .getLocationOnScreen(location)
            //输入框的左上角坐标值
            val x = location[0]
            val y = location[1]
            //输入框的右下角坐标值
            val right: Int = x + findViewById<EditText>(R.id.amount).width
            val bottom: Int = y + findViewById<EditText>(R.id.amount).height
            //点击在输入框内时不隐藏键盘
            if (ev.x > x && ev.x < right && ev.y < bottom && ev.y > y) {

            } else {
                findViewById<BillKeyBoardView>(R.id.billKeyBoardView).hideMyKeyBoard()
            }
        }
        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {

        viewModel.getBillType()
        viewModel.getBillUserList(travelScheduleId)
        // Only new bills ask for the current currency; edit mode requested the bill's currency in
        // analyzeIntent.
        if(TYPE==1){
            currencyModel.getCurrentCurrency()
        }
        viewModel.newbillTypeBean.observe(this, Observer {
            newBillTypeAdapter.updateData(it.billTypes)
        })
        viewModel.userListBean.observe(this, Observer {
            // Reassigned on every delivery; this is what enables the payer and partner dialogs.
            allUserList = it.userVOS
            if(TYPE==1){
                if(allUserList?.isNotEmpty()==true){
                    // The default payer is the user whose id matches the stored SP_USER_ID, or
                    // null if none does, and every listed user becomes a partner.
                    val id = RxSPTool.getString(MyApplication.INSTANCE, "SP_USER_ID")
                    payerUser =allUserList!!.firstOrNull { it.id == id }
                    findViewById<TextView>(R.id.payerDescription).visibility = View.GONE
                    findViewById<TextView>(R.id.payerName).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.payerName).text = payerUser?.nickName
                    findViewById<CircleImageView>(R.id.payerImg).visibility = View.VISIBLE
                    loadImg(payerUser?.headPortrait, findViewById(R.id.payerImg))
                    partnerUser.addAll(allUserList!!)
                    findViewById<TextView>(R.id.partnerDescription).visibility = View.GONE
                    findViewById<TextView>(R.id.partnerNum).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.partnerNum).text = "${partnerUser.size}人"
                    findViewById<RecyclerView>(R.id.partnerList).visibility= View.VISIBLE
                    partnerAdapter.updateData(partnerUser)
                }
            }
        })

        // Each emission updates the amount label and the keyboard's currency, then reshows and
        // redraws the keyboard.
        currencyModel.currentCurrencBean.observe(this, Observer {
            billCurencydbBean = it
            LogUtils.e(TAG,"currentCurrencBean ${billCurencydbBean.currencyName}")
            findViewById<TextView>(R.id.currency).text= billCurencydbBean.currencyNameAbbreviation
            findViewById<BillKeyBoardView>(R.id.billKeyBoardView).currency = billCurencydbBean.currencyNameAbbreviation
            findViewById<BillKeyBoardView>(R.id.billKeyBoardView).showMyKeyBoard()
            findViewById<BillKeyBoardView>(R.id.billKeyBoardView).invalidate()
        })
        // Each emission, triggered from the keyboard's currency key through getAddCurrency, opens
        // the currency dialog with the new list.
        currencyModel.addCurrencyBean.observe(this, Observer {
            addCurrencyBean=it
            LogUtils.e(TAG,"addCurrencyBean ${addCurrencyBean.size}")
            boardViewCurrencyDialog.showCurrencyDialog(this,addCurrencyBean)
        })

        // Signals the launching screen through REQUEST_CODE's result that the bill was saved.
        viewModel.done.observe(this, Observer {
            LogUtils.e(TAG,"done")
            setResult(Activity.RESULT_OK)
            finish()
        })
        currencyModel.updateBean.observe(this, Observer {
            // A null result means the currency in use cannot be removed. Otherwise the item is
            // removed from both the dialog and the local list so callback positions keep matching.
            if(it==null){
                showToast("不能删除当前选中货币")
            }else{
                boardViewCurrencyDialog.remove(it)
                addCurrencyBean.remove(it)
            }
        })
    }

    /**
     * Checks run in order (amount, payer, partners), and only the first failure shows a toast. The
     * amount is sent as the raw field text and the time as milliseconds.
     */
    private fun commit(){
        val length = findViewById<EditText>(R.id.amount).text.toString().length

        if (length==0){
            showToast("金额为空")
        }else if(payerUser==null) {
            showToast("付款人为空")
        }else if (partnerUser.isEmpty()) {
            showToast("参与人为空")
        }else{
            if(TYPE==1) {
                viewModel.savaBill(travelScheduleId,findViewById<EditText>(R.id.amount).text.toString(), payerUser!!.id, partnerUser,findViewById<EditText>(R.id.noteText).text.toString(),currDate.time, newBillTypeAdapter.getSelectType(),billCurencydbBean.currencyNameAbbreviation )
            }else if(TYPE==2) {
                viewModel.editBill(id_2!!,findViewById<EditText>(R.id.amount).text.toString(), payerUser!!.id, partnerUser,findViewById<EditText>(R.id.noteText).text.toString(),currDate.time, newBillTypeAdapter.getSelectType(),billCurencydbBean.currencyNameAbbreviation )
            }
        }
    }



    companion object {
        const val NEW = 1
        const val EDIT = 2
        /**
         * One request code serves both launchers, so the caller tells new from edit only by its
         * own context.
         */
        const val REQUEST_CODE = 0x29a
        /**
         * Launching through the Fragment routes the result to that fragment rather than its
         * activity.
         */
        fun startNewForResult(context: Fragment, travelScheduleId:String ) {
            val intent = Intent(context.context, NewBillActivity::class.java)
            intent.putExtra("travelScheduleId", travelScheduleId)
            intent.putExtra("type", NEW)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * The bean is read back in analyzeIntent with getSerializableExtra and drives the edit
         * prefill.
         */
        fun startEditForResult(context: Activity, bean: BillDetailsBean,travelScheduleId:String ) {
            val intent = Intent(context, NewBillActivity::class.java)
            intent.putExtra("travelScheduleId", travelScheduleId)
            intent.putExtra("type", EDIT)
            intent.putExtra("bean",bean)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
