/*
 * Shows a destination's hotel photos grouped by category, with a horizontal tag row, a paged
 * big-image strip and a thumbnail strip. initData turns the intent's ImageInfo list into
 * ImgTagBean tags and posts them to the view model. The imgTagBean observer then fills the tag row
 * and requests images for tag 0. The imgListBean observer hands the same list to both image
 * adapters, while scrolling, thumbnail taps and tag taps keep the select flags and the counter
 * text in step. The adapters are lateinit and created in initView, so initView must run before
 * those observers fire.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.img

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.nortebex.baselib.base.BaseViewModelActivity
import com.gyf.immersionbar.ImmersionBar
import com.jalrorel.app.R
import com.jalrorel.app.databinding.ActivityHotelImageListBinding
import com.jalrorel.app.ui.journey.ed.step2.addDestination.addhotel.info.ImageInfo
import org.koin.android.viewmodel.ext.android.viewModel

class HotelImageListActivity : BaseViewModelActivity<ActivityHotelImageListBinding>() {

    override val viewModel: HotelImageListViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_hotel_image_list


    override fun initView() {
        initRecyclerView()
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }

    }

    /**
     * Created in initRecyclerView and read by the scroll listener, the click listeners and the
     * observers.
     */
    lateinit var tagAdapter: ImgtagAdapter
    lateinit var bigImgAdapter: BigImgAdapter
    lateinit var smallAdapter: SmallImgAdapter
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView_tag).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView_big_img).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.recyclerView_min_img).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter = ImgtagAdapter(R.layout.item_hotel_img_tag)
        bigImgAdapter = BigImgAdapter(R.layout.item_hotel_img_big_img)
        smallAdapter = SmallImgAdapter(R.layout.item_hotel_img_small_img)
        // Makes the big strip settle on one page per swipe, and findSnapView later reports that
        // page.
        val mPagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
        mPagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView_big_img))
        findViewById<RecyclerView>(R.id.recyclerView_tag).adapter = tagAdapter
        findViewById<RecyclerView>(R.id.recyclerView_big_img).adapter = bigImgAdapter
        findViewById<RecyclerView>(R.id.recyclerView_min_img).adapter = smallAdapter
        findViewById<RecyclerView>(R.id.recyclerView_big_img).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> }
        findViewById<RecyclerView>(R.id.recyclerView_big_img).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keep the thumbnails and the counter in sync with the snapped big image
                val snapView = mPagerSnapHelper.findSnapView(findViewById<RecyclerView>(R.id.recyclerView_big_img).layoutManager)
                if (snapView != null) {
                    // This is the adapter index of the snapped page, so the third image gives 2
                    // and the counter shows 3/N.
                    val position = recyclerView.getChildAdapterPosition(snapView)
                    // Only the snapped index stays selected; onScrolled fires many times during
                    // one swipe, so this loop repeats.
                    bigImgAdapter.data.forEachIndexed { index, imgBean ->
                        imgBean.select = index == position
                    }
                    // Brings the matching thumbnail into view without animating.
                    findViewById<RecyclerView>(R.id.recyclerView_min_img).scrollToPosition(position)
                    smallAdapter.notifyDataSetChanged()

                    findViewById<TextView>(R.id.num_tv).text = "${position+1}/${bigImgAdapter.data.size}"
                }
            }
        })


        // Selection follows equals() on HotelImgBean, and the big strip jumps to the tapped index
        // with no smooth scroll.
        smallAdapter.setOnItemClickListener{ adapter, view, position ->
            val imgBean = adapter.data[position] as HotelImgBean
            adapter.data.forEach {
                it as HotelImgBean
                it.select = imgBean == it
            }
            findViewById<RecyclerView>(R.id.recyclerView_big_img).scrollToPosition(position)
            smallAdapter.notifyDataSetChanged()

        }

        // Selects only the tapped tag and requests that category's images, which arrive through
        // imgListBean and replace both strips.
        tagAdapter.setOnItemClickListener{ adapter, view, position ->
            val it = adapter.data[position] as ImgTagBean
            adapter.data.forEach { tempIt ->
                tempIt as ImgTagBean
                tempIt.select = tempIt == it
            }
            adapter.notifyDataSetChanged()
            viewModel.getImgListBean(position)
        }
    }

    override fun initBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .init()
    }

    override fun initData() {


        // Every new tag list resets the image strips to the first category.
        viewModel.imgTagBean.observe(this) { list ->
            dismissLoading()
            tagAdapter.setNewData(list)
            viewModel.getImgListBean(0)
        }

        // The first image is preselected and the counter starts at 1/N, while an empty category
        // shows 0/0.
        viewModel.imgListBean.observe(this) {
            dismissLoading()
            if (it.isNotEmpty()) {
                it[0].select = true
                findViewById<TextView>(R.id.num_tv).text = "1/${it.size}"
            }else{
                findViewById<TextView>(R.id.num_tv).text = "0/0"
            }

            // Both strips get the same list, so a thumbnail index matches its page index.
            bigImgAdapter.setNewData(it)
            smallAdapter.setNewData(it)
        }
        // The loading indicator stays up until one of the observers above dismisses it.
        showLoading()
        val listExtra = intent.getParcelableArrayListExtra<ImageInfo>("imageInfoList")
        // Each ImageInfo becomes a tag whose second field is its image count as text, so five
        // images give "5".
        val mapIndexedTo =
            listExtra.mapIndexedTo(ArrayList(listExtra.size)) { index, imageInfo ->
                ImgTagBean(
                    imageInfo.type,
                    imageInfo.images.size.toString(),
                    imageInfo.images
                )
            }
        // Requires at least one category in the extra, because an empty list makes this index
        // throw IndexOutOfBoundsException.
        mapIndexedTo[0].select = true
        // postValue delivers the list on the main thread later, which triggers the imgTagBean
        // observer registered above.
        viewModel.imgTagBean.postValue(mapIndexedTo)
        val destinationName = intent.getStringExtra("destinationName")
        findViewById<TextView>(R.id.title_tv).text = destinationName
    }
}
