/*
 * Adapter for an album home screen: the first three records of allData appear in square tiles in a
 * header, and every later record is a list row. updateData is the single refresh path. It appends
 * any new records, fills the header tiles, rebuilds the row list from index 3 onward, and redraws.
 * Tiles and rows share click, long-press, delete and cancel listeners, which find their record
 * through the view tag, an index into allData. longClickIndex holds the one index whose delete
 * overlay is shown, with -1 meaning none.
 */
package com.jalrorel.app.ui.album.albumhome.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.nortebex.baselib.utils.LogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrorel.app.R
import com.jalrorel.app.ui.album.albumhome.body.JourneyAlbumHomeBean
import com.jalrorel.app.util.UiUtils
import com.jalrorel.app.util.loadImg

class JourneyAlbumHomeAdapter(
    viewGroup: ViewGroup,
    context: Context
) : BaseQuickAdapter<JourneyAlbumHomeBean.Records, BaseViewHolder>(
        R.layout.journey_album_home_item
){

    private val TAG: String = "ConnectionJourneyAdapter"

    private var listener: Listener? = null

    /**
     * Every record, in order, from one or more updateData calls; only indices 3 and up are copied
     * into the adapter's own data list.
     */
    val allData = ArrayList<JourneyAlbumHomeBean.Records>()

    /**
     * Index into allData of the item whose delete overlay is showing; -1 means no item is
     * selected.
     */
    private var longClickIndex = -1

    private lateinit var albumItemLayout1: AlbumItemSquareLayout
        private lateinit var albumItemLayout2: AlbumItemSquareLayout
        private lateinit var albumItemLayout3: AlbumItemSquareLayout

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * 显示列表头部的内容
     */
    private fun initHeader(
        viewGroup: ViewGroup,
        context: Context
    ) {
        val headerView = LayoutInflater
                .from(context)
                .inflate(R.layout.journey_album_home_header_layout, viewGroup, false)

        addHeaderView(headerView)

        // The header takes two thirds of the screen width less 18dp; integer division happens
        // first, so a 1020px result gives 1020 / 3 * 2 = 680px.
        val headerWidth = UiUtils.getScreenWidth()-UiUtils.dip2Px(18)
        val headerHeight = headerWidth / 3*2
        headerView.layoutParams.height = headerHeight

        albumItemLayout1 = headerView.findViewById(R.id.albumItemLayout1)

        // The first tile is made 10dp narrower than the header is tall.
        albumItemLayout1.layoutParams.width = headerHeight - UiUtils.dip2Px(10)
        //让View可以响应长按事件和点击事件
        albumItemLayout1.tag = 0
        albumItemLayout1.setOnLongClickListener(albumLongClick)
        albumItemLayout1.setOnClickListener(albumClick)
        //用户删除照片册
        albumItemLayout1.findViewById<ImageView>(R.id.albumDelete).setOnClickListener(deleteClick)
        //当用户点击长按时，会出现半透明灰色背景，需要给背景添加一个全局的点击事件，用户点击背景后将状态还原
        albumItemLayout1.findViewById<ImageView>(R.id.albumDeleteCancle).setOnClickListener(cancleClick)


        albumItemLayout2 = headerView.findViewById(R.id.albumItemLayout2)

        albumItemLayout2.tag = 1
        albumItemLayout2.setOnLongClickListener(albumLongClick)
        albumItemLayout2.setOnClickListener(albumClick)
        //用户删除照片册
        albumItemLayout2.findViewById<ImageView>(R.id.albumDelete).setOnClickListener(deleteClick)
        //当用户点击长按时，会出现半透明灰色背景，需要给背景添加一个全局的点击事件，用户点击背景后将状态还原
        albumItemLayout2.findViewById<ImageView>(R.id.albumDeleteCancle).setOnClickListener(cancleClick)


        albumItemLayout3 = headerView.findViewById(R.id.albumItemLayout3)
        //让View可以响应长按事件和点击事件

        albumItemLayout3.tag = 2

        albumItemLayout3.setOnLongClickListener(albumLongClick)
        albumItemLayout3.setOnClickListener(albumClick)

        //用户删除照片册
        albumItemLayout3.findViewById<ImageView>(R.id.albumDelete).setOnClickListener(deleteClick)
        //当用户点击长按时，会出现半透明灰色背景，需要给背景添加一个全局的点击事件，用户点击背景后将状态还原
        albumItemLayout3.findViewById<ImageView>(R.id.albumDeleteCancle).setOnClickListener(cancleClick)
    }

    /**
     * 添加新的数据并刷新显示
     */
    fun updateData(datas: List<JourneyAlbumHomeBean.Records>? = null){

        // New records are appended, not swapped in, so a full reload must call clearData first or
        // the old records stay.
        if (datas != null && datas.isNotEmpty()){
            allData.addAll(datas)
        }
        // All tiles are hidden first, so when there are fewer than three records the spare tiles
        // stay hidden.
        albumItemLayout1.visibility = View.INVISIBLE
        albumItemLayout2.visibility = View.INVISIBLE
        albumItemLayout3.visibility = View.INVISIBLE
        val size = allData.size
        if (size>0){
            setHeaderData(albumItemLayout1, 0)
            if (allData.size>1){
                setHeaderData(albumItemLayout2, 1)
                if (allData.size>2){
                    setHeaderData(albumItemLayout3, 2)
                }
            }
        }

        /**
         * 将头部之外的数据添加给列表显示
         */
        data.clear()
        // Indices 0 to 2 are shown in the header tiles, so the list only gets the records after
        // them.
        for (index in allData.indices){
            if (index >2){
                data.add(allData[index])
            }
        }

        notifyDataSetChanged()
    }

    fun clearData(){
        // This only empties allData; the screen keeps its old content until updateData runs again.
        allData.clear()
    }

    /**
     * 删除成功后移除对应数据并还原长按状态
     */
    fun deleteSuccess(deletePosition: Int){
        // clearLongClickState also calls updateData, so the header and list redraw without the
        // removed record.
        allData.removeAt(deletePosition)
        clearLongClickState()
    }

    /**
     * 给删除键添加一个 点击事件
     */
    private val deleteClick = object :View.OnClickListener{
        override fun onClick(v: View?) {
            LogUtils.e(TAG, "deleteClick $longClickIndex")
            // The index and record reported are the long-pressed item, not the view that was
            // tapped.
            listener?.deleteClick(longClickIndex, allData[longClickIndex])
            clearLongClickState()
        }

    }

    /**
     * 给取消键添加一个 点击事件
     */
    private val cancleClick = object :View.OnClickListener{
        override fun onClick(v: View?) {
            clearLongClickState()
        }

    }


    /**
     * true 可以完全消费  false 只关注 长按 不会处理点击
     * 让 View可以响应 长按事件
     */
    private val albumLongClick = object :View.OnLongClickListener{
        override fun onLongClick(v: View?): Boolean {
            // The tag is read as an Int index into allData, set as 0 to 2 on header tiles and in
            // convert on rows.
            longClickIndex = v!!.tag as Int
            LogUtils.e(TAG, "longClickListener $longClickIndex")
            //要在此处将可以 与用户交互的 按钮显示出来
            updateData()
            // Returning true consumes the long press, so the click listener does not also fire.
            return true
        }

    }

    /**
     * 给照片册添加一个点击事件，点击时清空选中状态并回调
     */
    private val albumClick = object :View.OnClickListener{
        // Any selection is cleared before the click is reported, so a plain tap never leaves an
        // overlay showing.
        override fun onClick(v: View?) {
            clearLongClickState()
            val clickIndex = v!!.tag as Int
            LogUtils.e(TAG, "clickListener $clickIndex")
            listener?.click(allData[clickIndex])
        }

    }

    /**
     * Kotlin runs property initializers and init blocks in order, so the listener objects declared
     * above already exist when initHeader attaches them.
     */
    init {
        initHeader(viewGroup, context)
    }

    /**
     * 将长按选择内容还原
     */
    fun clearLongClickState(){
        longClickIndex = -1
        updateData()
    }

    /**
     * 给头部添加内容
     */
    private fun setHeaderData(albumItemLayout: AlbumItemSquareLayout, index: Int) {

        albumItemLayout.visibility = View.VISIBLE
        albumItemLayout.count.text = allData[index].count.toString()
        albumItemLayout.describe.text = allData[index].title

        val titlePage = allData[index].titlePage
        val img = albumItemLayout.imageView
        titlePage.loadImg(img)
        
        LogUtils.e(TAG, ""+allData[index].titlePage+"++"+allData[index].count)

        // The overlay choice is made on every call, so a tile that is no longer selected has its
        // overlay hidden again.
        if (index == longClickIndex){
            //照片册长按可以删除
            albumItemLayout.showDeleteBg()
        }else{
            albumItemLayout.hideDeleteBg()
        }
    }

    override fun convert(helper: BaseViewHolder, item: JourneyAlbumHomeBean.Records) {

        LogUtils.e(TAG, item.toString())

        val albumItemLayout = helper.itemView as AlbumItemSquareLayout

        // The header takes adapter position 0, so the first row is at position 1 and maps to
        // allData index 3, just after the three header records.
        val adapterPosition = helper.adapterPosition+2

        if (longClickIndex == adapterPosition){
            //照片册长按可以删除
            albumItemLayout.showDeleteBg()
        }else{
            albumItemLayout.hideDeleteBg()
        }

        // The tag is set again on each bind because row views are recycled and must point at their
        // current record.
        albumItemLayout.tag = adapterPosition
        //设置 View的长按事件，long click
        albumItemLayout.setOnLongClickListener(albumLongClick)

        //设置View的点击事件
        albumItemLayout.setOnClickListener(albumClick)

        //用户删除照片册
        helper.getView<ImageView>(R.id.albumDelete).setOnClickListener(deleteClick)

        //当用户点击长按时，会出现半透明灰色背景，需要给背景添加一个全局的点击事件，用户点击后背景将状态还原
        helper.getView<ImageView>(R.id.albumDeleteCancle).setOnClickListener(cancleClick)


        helper.setText(R.id.albumItemCount, item.count.toString())
        helper.setText(R.id.albumItemDescribe,item.title)

        val titlePage = item.titlePage
        val img = helper.getView<ImageView>(R.id.albumItemCoverImg)

        titlePage.loadImg(img)
    }


    interface Listener {
        fun click(bean: JourneyAlbumHomeBean.Records)
        fun deleteClick(
            position: Int,
            bean: JourneyAlbumHomeBean.Records
        )
    }

}
