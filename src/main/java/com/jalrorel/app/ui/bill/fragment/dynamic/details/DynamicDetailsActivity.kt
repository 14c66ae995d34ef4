/*
 * Shows one post, found by the "momentsId" extra, and its comments. The view model loads the post
 * and the comments and publishes the results through LiveData. The observers in initData then fill
 * a header view, the comment list, the follow and favorite controls and a comment counter.
 * initView must run before initData, because it sets momentsId and the lateinit header fields that
 * the observers use. dataBean stays null until the first post details arrive, so every handler
 * that needs the post checks it first. When permissionUser is 1, the handlers that would change
 * data show an information dialog instead.
 */
package com.jalrorel.app.ui.bill.fragment.dynamic.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.nortebex.baselib.base.BaseViewModelActivity
import cn.nortebex.baselib.ui.dialog.DialogUtil
import cn.nortebex.baselib.ui.dialog.syDialog.IDialog
import cn.nortebex.baselib.utils.DateUtil
import cn.nortebex.baselib.utils.LogUtils

import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.vondear.rxtool.RxSPTool
import com.jalrorel.app.MyApplication
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityDynamicDetailsBinding
import com.jalrorel.app.ui.bill.ViewHideFormScrollAnimator
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicCommentBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.bean.DynamicDetailsBean
import com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog.DynamicMoreDialog
import com.jalrorel.app.ui.bill.fragment.dynamic.details.dialog.DynamicMoreListener
import com.jalrorel.app.ui.bill.fragment.dynamic.details.list.DynamicCommentListener
import com.jalrorel.app.ui.bill.fragment.dynamic.details.list.DynamicDetailsAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.details.list.DynamicDetailsImgAdapter
import com.jalrorel.app.ui.bill.fragment.dynamic.details.preview.DynamicDetailsPreviewActivity
import com.jalrorel.app.ui.chat.ChatActivity
import com.jalrorel.app.ui.login.LoginActivity
import com.jalrorel.app.ui.setting.userinfo.PersonalHomepageActivity
import com.jalrorel.app.ui.setting.userinfo.fans.EditUserType
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.VibratorUitl
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.ShapeTextView
import com.jalrorel.app.widget.dotsIndicator.DotsIndicator
import com.jalrorel.app.widget.refresh.LoadMoreFooterView
import com.jalrorel.app.widget.refresh.RefreshHeadView

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.max
import kotlin.math.min

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The activity is started for a result. CODE is both the request code and the result code sent
 * back when the post itself is deleted.
 */
class DynamicDetailsActivity: BaseViewModelActivity<ActivityDynamicDetailsBinding>() {
    private val TAG = "DynamicDetailsActivity"
    private lateinit var viewHideFormScrollAnimator: ViewHideFormScrollAnimator
    /**
     * Set only by updateDetailsView. While it is null, the follow, favorite, more, avatar and
     * comment-send actions do nothing.
     */
    var dataBean: DynamicDetailsBean? = null
    /**
     * The comment being answered. publishComment gets it, so null means a top-level comment. It is
     * set by reply() and cleared when the keyboard closes with no more-input panel open.
     */
    var replyBean: DynamicCommentBean.Record? = null
    private lateinit var momentsId: String
    private lateinit var commentNum: TextView
    /**
     * Read from the intent, with 2 as the default. The value 1 blocks reply, follow, favorite and
     * the login overlay with the same dialog, and it also stops the jump to a commenter's
     * homepage.
     */
    var permissionUser = 2
    /**
     * A 1-based page of comments. Load-more raises it before the request and refresh resets it to
     * 1. The comment observer uses it to choose between replacing and appending.
     */
    private var page = 1
    private val adapter = DynamicDetailsAdapter()//评论列表
    private val imgAdapter = DynamicDetailsImgAdapter()//图片列表
    override val viewModel: DynamicDetailsViewModel by viewModel()
    private lateinit var itemNum:TextView
    private lateinit var itemTex : TextView
    private lateinit var itemTime :TextView
    private lateinit var itemAddress: TextView
    private lateinit var cardView :CardView

    override val layoutId: Int = R.layout.activity_dynamic_details

    /**
     * keyboardEnable lets the window adjust for the soft keyboard, and the listener below reacts
     * when the keyboard shows or hides.
     */
    override fun initBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            statusBarDarkFont(true,0.2f)
            keyboardEnable(true)
        }.setOnKeyboardListener { isShowing, keyboardHeight ->
            LogUtils.e(TAG,"setOnKeyboardListener  $isShowing ${findViewById<InputLayout>(R.id.inputLayout).getmInputMoreView().visibility}")
            // Runs only when the keyboard has closed and the extra input panel is hidden. The
            // reply target and its "回复 name:" hint are then reset, so the next send posts a
            // top-level comment.
            if (findViewById<InputLayout>(R.id.inputLayout).getmInputMoreView().visibility==View.GONE&&!isShowing){
                replyBean = null
                findViewById<InputLayout>(R.id.inputLayout).inputText.hint = "发表你的评论…"
            }
        }.init()
    }

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.bgLayout).visibility = View.VISIBLE//首次加载loading

        // Both values come from the extras written by the companion startActivity helpers.
        momentsId = intent.getStringExtra("momentsId")
        permissionUser = intent.getIntExtra("permissionUser",2)

        findViewById<SpringView>(R.id.springView).apply {

            footer = LoadMoreFooterView(this@DynamicDetailsActivity)
            header = RefreshHeadView(this@DynamicDetailsActivity)
            listener = object : SpringView.OnFreshListener {

                override fun onLoadmore() {
                    // The pre-increment means the first load-more asks for page 2, since page 1
                    // came from getAllData.
                    viewModel.getDynamicComment(momentsId,++page)
                }

                override fun onRefresh() {
                    // The footer is turned on again here because the comment observer turns it off
                    // after any empty page.
                    page = 1
                    findViewById<SpringView>(R.id.springView).setEnableFooter(true)
                    viewModel.getAllData(momentsId) //获取数据
                }
            }
        }
        initEdt()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@DynamicDetailsActivity)
            adapter = this@DynamicDetailsActivity. adapter
        }

        // Dragging the list calls start() on the heart button and the favorite count, and reaching
        // idle calls revert().
        viewHideFormScrollAnimator =
            ViewHideFormScrollAnimator(
                findViewById<ImageView>(R.id.heartBtn),
                findViewById<TextView>(R.id.favoriteNum)
            )
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> { //静止，没有滚动
                        viewHideFormScrollAnimator.revert()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> { //正在被外部拖拽
                        viewHideFormScrollAnimator.start()
                    }
                }
            }
        })
        // The view is inflated with the RecyclerView as parent but not attached (attachToRoot
        // false), so the adapter can own it as its empty view.
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_like_list_empty,
            findViewById<RecyclerView>(R.id.recyclerView),
            false
        )
        emptyView.findViewById<TextView>(R.id.hint_tv).text = "暂时没有评论哦，来说两句吧～"
        emptyView.findViewById<ImageView>(R.id.empty_iv).setImageResource(R.mipmap.new_comment_icon)
        val button = emptyView.findViewById<ShapeTextView>(R.id.toDiscovery)
        button.visibility = View.GONE
        adapter.setHeaderAndEmpty(true)
        adapter.setEmptyView(emptyView)
        adapter.setListener(object : DynamicCommentListener{
            override fun goHomepage(item: DynamicCommentBean.Record) {
                // In the blocked mode, tapping a commenter does nothing.
                if (permissionUser!= 1){
                    PersonalHomepageActivity.jump2PersonalHomepageActivity(
                        this@DynamicDetailsActivity,
                        item.userId
                    )
                }
            }

            override fun reply(item: DynamicCommentBean.Record) {
                if (permissionUser == 1){
                    DialogUtil.createDefaultDialog(
                        this@DynamicDetailsActivity,
                        null,
                        "样例行程仅为展示状态，不可进行当前操作",
                        "我知道了",
                        IDialog.OnClickListener { dialog ->
                            dialog.dismiss()
                        })
                    return
                }
                // The reply setup runs inside the LoginActivity.isLogin callback. It retargets the
                // hint, remembers the comment and opens the keyboard on the input field.
                LoginActivity.isLogin(this@DynamicDetailsActivity){
                    findViewById<InputLayout>(R.id.inputLayout).inputText.hint = "回复 ${item.userNickName}:"
                    replyBean = item
                    openSoftInput(findViewById<InputLayout>(R.id.inputLayout).inputText)
                }
            }
            //更多（删除、举报）
            override fun more(item: DynamicCommentBean.Record, pos: Int) {
                // Type 2 marks a comment. pos is its index in the adapter's data, which the
                // deleteContent observer later uses to remove the row.
                dynamicMoreDialog.showDialog("more",item.id,item.canRemove,item.creator,pos,2,permissionUser)
            }

        })

        // The header must exist before initData runs, because updateDetailsView writes to the
        // header views assigned in initHeader.
        initHeader()

        findViewById<ImageView>(R.id.toolbarAttention).setOnClickListener {
            if (permissionUser == 1){
                DialogUtil.createDefaultDialog(
                    this@DynamicDetailsActivity,
                    null,
                    "样例行程仅为展示状态，不可进行当前操作",
                    "我知道了",
                    IDialog.OnClickListener { dialog ->
                        dialog.dismiss()
                    })
                return@setOnClickListener
            }
            LoginActivity.isLogin(this@DynamicDetailsActivity) {
                if (dataBean!=null){
                    // On success, the editUserResult observer hides the follow button.
                    viewModel.editUser(dataBean!!.userId, EditUserType.ADD)
                }
            }
        }
        findViewById<ImageView>(R.id.toolbarMessage).setOnClickListener {
            ChatActivity.jump2ChatActivity(
                this@DynamicDetailsActivity,
                dataBean!!.userId,
                dataBean!!.userNickName
            )
        }
        findViewById<ImageView>(R.id.toolbarBack).setOnClickListener { finish() }
        //点击头像
        findViewById<CircleImageView>(R.id.toolbarImg).setOnClickListener {
            if (dataBean!=null){
                PersonalHomepageActivity.jump2PersonalHomepageActivity(
                    this@DynamicDetailsActivity,
                    dataBean!!.userId
                )
            }
        }
        findViewById<TextView>(R.id.userName).setOnClickListener {
            if (dataBean!=null){
                PersonalHomepageActivity.jump2PersonalHomepageActivity(
                    this@DynamicDetailsActivity,
                    dataBean!!.userId
                )
            }
        }
        findViewById<ImageView>(R.id.toolbarMore).setOnClickListener {
            if (dataBean!=null){
                // pos -1 and type 1 mark the post itself rather than a comment.
                dynamicMoreDialog.showDialog("more",dataBean!!.id,dataBean!!.canRemove,dataBean!!.creator,-1,1,permissionUser)
            }
        }

        // A button over the input bar that opens the login screen. onResume hides it once the user
        // is logged in, except in the blocked mode.
        findViewById<Button>(R.id.inputLayoutButton).setOnClickListener {
            if (permissionUser == 1) {
                DialogUtil.createDefaultDialog(
                    this@DynamicDetailsActivity,
                    null,
                    "样例行程仅为展示状态，不可进行当前操作",
                    "我知道了",
                    IDialog.OnClickListener { dialog ->
                        dialog.dismiss()
                    })
                return@setOnClickListener
            }
            LoginActivity.jump2LoginActivity(this@DynamicDetailsActivity)
        }

        findViewById<ImageView>(R.id.heartBtn).setOnClickListener {
            if (permissionUser == 1){
                DialogUtil.createDefaultDialog(
                    this@DynamicDetailsActivity,
                    null,
                    "样例行程仅为展示状态，不可进行当前操作",
                    "我知道了",
                    IDialog.OnClickListener { dialog ->
                        dialog.dismiss()
                    })
                return@setOnClickListener
            }
            LoginActivity.isLogin(this@DynamicDetailsActivity) {
                if (dataBean!=null){
                    // The phone vibrates only when the post goes from not favorited to favorited.
                    // The current state is passed so that the view model can toggle it.
                    if (!dataBean!!.hasFavorite){
                        VibratorUitl.vibrator()
                    }
                    viewModel.favorite(dataBean!!.id,dataBean!!.hasFavorite)
                }
            }
        }
        // The favorite animation hides itself when it ends. The favoriteResult observer shows it
        // again for each new favorite.
        findViewById<LottieAnimationView>(R.id.processJsonView).addAnimatorListener(object : AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.processJsonView).visibility = View.GONE
            }
        })
    }
    /**
     * Built on first use. The listener turns the dialog's type code into the content kind the view
     * model expects.
     */
    val dynamicMoreDialog by lazy {
        DynamicMoreDialog().apply {
            this.setActivity(this@DynamicDetailsActivity)
            this.setListener(object :DynamicMoreListener{
                override fun delete(id:String, pos: Int,type:Int) {
                    // A comment delete sends "COMMENT" with its list position. A post delete sends
                    // "MOMENTS" with -1, since there is no row to remove.
                    if (type == 2){
                        viewModel.deleteContent(id,"COMMENT",pos,type)
                    }else if (type ==1){
                        viewModel.deleteContent(id,"MOMENTS",-1,type)
                    }
                }

                override fun report(id: String,msg:String, type: Int) {
                    // Report codes: "1" for a comment and "3" for the post.
                    if (type==2){
                        //评论
                        viewModel.contentInform(id,msg,"1")
                    }else if (type==1){
                        viewModel.contentInform(id,msg,"3")
                    }
                }

            })
        }
    }
    /**
     * Inflates the post header (image pager, counter, text, time, place, comment count) and adds
     * it to the comment adapter. It also assigns the lateinit header fields.
     */
    private fun initHeader() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.dynamic_details_header_layout,
            findViewById<RecyclerView>(R.id.recyclerView),
            false
        )
        adapter.addHeaderView(view)
        val itemImgVp = view.findViewById<ViewPager2>(R.id.itemImgVp)
        cardView = view.findViewById<CardView>(R.id.cardView)
        itemNum = view.findViewById<TextView>(R.id.itemNum)
        itemTex = view.findViewById<TextView>(R.id.itemTex)
        itemTime = view.findViewById<TextView>(R.id.itemTime)
        commentNum = view.findViewById<TextView>(R.id.commentNum)
        itemAddress = view.findViewById<TextView>(R.id.itemAddress)
        val indicator = view.findViewById<DotsIndicator>(R.id.itemIndex)
        itemImgVp.adapter = imgAdapter
        indicator.setViewPager2(itemImgVp)
        itemImgVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The counter is 1-based. For example, the second of 5 images shows "2/5".
                itemNum.text = "${position+1}/${imgAdapter.data.size}"
            }

        })
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataBean!=null){
                // The preview gets the pager, the tapped position, the post and the pager's
                // current item.
                DynamicDetailsPreviewActivity.startActivity(this,itemImgVp,position,dataBean!!,itemImgVp.currentItem)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the login screen removes the overlay. In the
        // blocked mode the overlay stays, so tapping it still shows the dialog.
        if (MyApplication.isLogin() && permissionUser != 1) {
            findViewById<Button>(R.id.inputLayoutButton).visibility = View.GONE
        }
    }

    /**
     * Treats the input bar as lifted by the keyboard when more than 400 px lie below its bottom
     * edge. For example, on a 2340 px screen with the bar's bottom at 1400, the gap is 940. A
     * press above the bar then closes the keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val decorViewHeight = UiUtils.getScreenHeight()
            val screenHeight = decorViewHeight - findViewById<InputLayout>(R.id.inputLayout).bottom
            LogUtils.e(TAG,"dispatchTouchEvent ${screenHeight}")
            if (screenHeight > 400) {
                val layout = findViewById<InputLayout>(R.id.inputLayout)
                if (ev.y<layout.top){
                    layout.hideSoftInput()
                }
            }
        }
        // The event is always passed on, so the touch still reaches the views after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    //初始化输入框
    private fun initEdt() {
        // Reuses the chat input bar as a plain comment field, with voice and the extension panel
        // turned off.
        findViewById<InputLayout>(R.id.inputLayout).apply {
            disableAudioInput(true)//屏蔽语音输入
            setNeedSend(false)//屏蔽发送语音
            disableMoreInput(true)//屏蔽更多输入（拓展栏）
            setBgColor(Color.WHITE)
            inputText.setBackgroundResource(R.drawable.dynamic_details_texbg)
            // The send action, single-class text, no horizontal scrolling and unlimited lines
            // together give a wrapping multi-line field that still shows a send key.
            inputText.imeOptions = EditorInfo.IME_ACTION_SEND
            inputText.inputType = InputType.TYPE_CLASS_TEXT
            inputText.setHorizontallyScrolling(false)
            inputText.maxLines = Int.MAX_VALUE
            inputText.hint = "发表你的评论…"
            inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            inputText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        val trim = findViewById<InputLayout>(R.id.inputLayout).inputText.text.toString().trim()
                        // Blank or whitespace-only input uses up the action but sends nothing.
                        if (TextUtils.isEmpty(trim)) {
                            return true
                        }

                        findViewById<InputLayout>(R.id.inputLayout).hideSoftInput()
                        //发表评论
                        if (dataBean!=null){
                            // The trimmed text is sent as a reply when replyBean is set, and as a
                            // top-level comment otherwise.
                            viewModel.publishComment(dataBean!!.id,trim,replyBean)
                        }
                        // The field and hint are reset whether or not a post was loaded.
                        findViewById<InputLayout>(R.id.inputLayout).inputText.setText("")
                        findViewById<InputLayout>(R.id.inputLayout).inputText.hint = "发表你的评论…"

                        return true
                    }
                    return false
                }
            })
        }

    }

    /**
     * The first request is issued before the observers are registered. LiveData still hands the
     * latest value to an observer once it becomes active, so a result is not lost.
     */
    override fun initData() {
        viewModel.getAllData(momentsId) //获取数据
        viewModel.dynamicdetailsBean.observe(this@DynamicDetailsActivity, Observer {
            //数据填充
            updateDetailsView(it)
            findViewById<ConstraintLayout>(R.id.bgLayout).visibility = View.GONE//首次加载loading
        })
        viewModel.editUserResult.observe(this, Observer {
            findViewById<ImageView>(R.id.toolbarAttention).visibility = View.GONE
        })

        viewModel.dynamicCommentBean.observe(this@DynamicDetailsActivity, Observer {
            // Ends the refresh or load-more animation for every comment response, including empty
            // ones.
            findViewById<SpringView>(R.id.springView).onFinishFreshAndLoadDelay()
            commentNum.text = it.total.toString() + "条评论"
            // The total is kept in the tag as an Int, so the publish and delete observers can
            // adjust the counter locally. Those observers cast the tag, so a comment response must
            // arrive before either of them runs.
            commentNum.tag = it.total
            // On page 1 an empty result clears the list, which brings up the empty view. On any
            // page it turns off further load-more.
            if (it.records == null || it.records.isEmpty()){
                if (page == 1){
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                findViewById<SpringView>(R.id.springView).setEnableFooter(false)
                return@Observer
            }
            if (page == 1){
                adapter.update(it.records)
            }else{
                adapter.addUpdate(it.records)
            }

        })

        //发表评论
        viewModel.publishCommentBean.observe(this@DynamicDetailsActivity, Observer { map ->
            if (map["type"] as String == "COMMENT"){
                adapter.insert(map)
            }else{
                adapter.updateComment(map)
            }
            val num = commentNum.tag as Int + 1
            commentNum.text = num.toString() + "条评论"
            commentNum.tag = (num)
            // headerLayoutCount is the adapter position of the first comment, just under the
            // header.
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(adapter.headerLayoutCount)
        })
        //举报
        viewModel.contentInform.observe(this,Observer{
            showToast("举报成功")
        })
        //删除成功
        viewModel.deleteContent.observe(this,Observer{
            // For a comment, pos defaults to 0 when missing. The adapter position adds the header
            // count, so with one header, pos 3 is row 4.
            if (it["type"] ==2){
                val intValue = it["pos"] ?: 0
                adapter.data.removeAt(intValue)
                adapter.notifyItemRemoved(adapter.headerLayoutCount+intValue)
                //刷新后面被隐藏的
                adapter.notifyItemRangeChanged(intValue+adapter.headerLayoutCount, adapter.data.size+adapter.headerLayoutCount)
                val num = commentNum.tag as Int -1
                commentNum.text = num.toString() + "条评论"
                commentNum.tag = (num)
                showToast("删除成功")
            }else if(it["type"] ==1){
                // Deleting the post returns CODE to the caller that started this screen for a
                // result, then closes it.
                setResult(CODE)
                finish()
            }
        })
        // The result is the new favorite state. The count is then changed by one locally instead
        // of being fetched again.
        viewModel.favoriteResult.observe(this,Observer{
            if (dataBean!=null){
                dataBean!!.hasFavorite = it
            }
            if (dataBean!=null&&dataBean!!.hasFavorite){
                this.findViewById<LottieAnimationView>(R.id.processJsonView).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.processJsonView).playAnimation()
                favoriteCount++
                findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_heart)
                findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(this,R.color.white))
            }else{
                favoriteCount--
                findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_no_heart)
                findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(this,R.color.color_text_FB9))
            }
            setFavoriteNum(favoriteCount)
        })
    }

    /**
     * Fills the header and toolbar from a freshly loaded post and keeps it in dataBean for the
     * click handlers.
     */
    private fun updateDetailsView(it: DynamicDetailsBean) {
        dataBean = it
        loadImg(it.userLogo, findViewById(R.id.toolbarImg))
        findViewById<TextView>(R.id.userName).text = it.userNickName
        if (!TextUtils.isEmpty(it.content)){
            itemTex.text = it.content
            itemTex.visibility = View.VISIBLE
        }else{
            itemTex.visibility = View.GONE
        }
        // createTime arrives as a string and is parsed to epoch milliseconds before formatting.
        itemTime.text = DateUtil.getTimeFormatText1(it.createTime.toLong())+"发布"
        if (TextUtils.isEmpty(it.destinationName)){
            // INVISIBLE keeps the row's space when there is no destination name.
            itemAddress.visibility = View.INVISIBLE
        }else{
            itemAddress.visibility = View.VISIBLE
            itemAddress.text = it.destinationName
        }
        // Compared with the user id stored under "SP_USER_ID". On your own post, both the message
        // and follow buttons are hidden.
        if (it.userId == RxSPTool.getString(this,"SP_USER_ID")){
            findViewById<ImageView>(R.id.toolbarMessage).visibility = View.GONE
            findViewById<ImageView>(R.id.toolbarAttention).visibility = View.GONE
        }else if (it.hasFollow){//已关注
            findViewById<ImageView>(R.id.toolbarAttention).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.toolbarAttention).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.toolbarMessage).visibility = View.GONE
        }
        if (it.hasFavorite){
            findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_heart)
            findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(this,R.color.white))
        }else{
            findViewById<ImageView>(R.id.heartBtn).setImageResource(R.mipmap.detail_no_heart)
            findViewById<TextView>(R.id.favoriteNum).setTextColor(ContextCompat.getColor(this,R.color.color_text_FB9))
        }
        // The server count seeds the local counter that the favorite observer later raises or
        // lowers.
        favoriteCount = it.favoriteCount
        setFavoriteNum(favoriteCount)
        imgAdapter.update(it.images)
        val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
        // The image ratio is clamped to [0.562, 1.333] and inverted, and the result is used as the
        // card's width-to-height ratio. For example, a ratio of 2.0 is clamped to 1.333 and gives
        // about 0.75.
        layoutParams.dimensionRatio = (1/min(max(it.images[0].ratio,0.562f),1.333f)).toString()
    }
    private var favoriteCount = 0
    /**
     * Hides the count at zero or below and caps the text at "99+". For example, 150 shows "99+"
     * and 42 shows "42".
     */
    private fun setFavoriteNum(favoriteCount: Int) {
        if (favoriteCount>0){
            findViewById<TextView>(R.id.favoriteNum).visibility = View.VISIBLE
            if (favoriteCount>99){
                findViewById<TextView>(R.id.favoriteNum).text = "99+"
            }else{
                findViewById<TextView>(R.id.favoriteNum).text = favoriteCount.toString()
            }
        }else{
            findViewById<TextView>(R.id.favoriteNum).visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // A running favorite animation is cancelled before the activity is torn down.
        if(findViewById<LottieAnimationView>(R.id.processJsonView).isAnimating){
            findViewById<LottieAnimationView>(R.id.processJsonView).cancelAnimation()
        }
        super.onDestroy()

    }
    /**
     * CODE serves as the request code here, and as the result code set after a post is deleted.
     */
    companion object {
        const val CODE = 734
        /**
         * Starts the screen through the fragment so the result goes back to it. When the fragment
         * is null, nothing is started.
         */
        fun startActivity(fragment: Fragment?, momentsId: String, permissionUser: Int = 2) {
            val intent = Intent(fragment?.context, DynamicDetailsActivity::class.java)
            intent.putExtra("momentsId",momentsId)
            intent.putExtra("permissionUser",permissionUser)
            fragment?.startActivityForResult(intent, CODE)
        }
        /**
         * The same as the fragment version, but the result is delivered to the activity.
         */
        fun startActivity(activity: Activity?, momentsId: String, permissionUser: Int = 2) {
            val intent = Intent(activity, DynamicDetailsActivity::class.java)
            intent.putExtra("momentsId",momentsId)
            intent.putExtra("permissionUser",permissionUser)
            activity?.startActivityForResult(intent, CODE)
        }
    }



}
