/*
 * Binds a list of MyJourneysDTO to RecyclerView cards showing dates, destination, days,
 * companions, per-person spending, trip status, review state and a recommended badge. One mutable
 * list backs everything: setData appends to it, addNewData replaces it, and getItemCount and
 * onBindViewHolder read it by position. Row clicks go to an optional OnItemClickListener together
 * with the adapter and the position.
 */
package com.jalrorel.app.ui.journey

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.dto.MyJourneysDTO
import com.jalrorel.app.util.amountFormat
import com.jalrorel.app.util.loadImg
import com.jalrorel.app.widget.ShapeTextView

class MyJourneyAdapter : RecyclerView.Adapter<MyJourneyAdapter.MyJourneyViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Backing list shared by the getters, the two update methods and every bind; getData returns
     * this same instance, so edits made through it change what is shown.
     */
    internal val data = ArrayList<MyJourneysDTO>()
    fun getData(): ArrayList<MyJourneysDTO> = data


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: RecyclerView.Adapter<*>, position: Int)
    }

    fun getData_2(): List<MyJourneysDTO> {
        return data

    }

    /**
     * Appends to the existing rows; neither this nor addNewData notifies the RecyclerView, so the
     * list only redraws after a separate notify call.
     */
    fun setData(data: List<MyJourneysDTO>) {
        this.data.addAll(data)
    }

    /**
     * Replaces all rows: clearing first means a second call with the same list does not double the
     * entries.
     */
    fun addNewData(data: List<MyJourneysDTO>) {
        this.data.clear()
        this.data.addAll(data)
    }


    /**
     * Looks up every child view once per inflated item, so later binds reuse the references.
     */
    class MyJourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val journey_time_tv: TextView = itemView.findViewById(R.id.journey_time_tv)
        val city_tv: TextView = itemView.findViewById(R.id.city_tv)
        val travelDestination_tv: TextView = itemView.findViewById(R.id.travelDestination_tv)
        val travelDays_tv: TextView = itemView.findViewById(R.id.travelDays_tv)
        val partnerCount_tv: TextView = itemView.findViewById(R.id.partnerCount_tv)
        val status_iv: ImageView = itemView.findViewById(R.id.status_iv)
        val tui_jian_iv: ImageView = itemView.findViewById(R.id.tui_jian_iv)
        val consumeMoney_tv: TextView = itemView.findViewById(R.id.consumeMoney_tv)
        val consume_money_head_tv: TextView = itemView.findViewById(R.id.consume_money_head_tv)
        val back_iv: ImageView = itemView.findViewById(R.id.back_iv)
        val statusShapeTextView: ShapeTextView = itemView.findViewById(R.id.statusShapeTextView)
        val shz_tv: ShapeTextView = itemView.findViewById(R.id.shz_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJourneyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_my_journey_h, parent, false)
        return MyJourneyViewHolder(view)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyJourneyViewHolder, position: Int) {
        // The listener is read at click time, so one set after binding still fires; the position
        // passed is the one from this bind.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(this, position)
        }
        val data = data[position]
        data.img.loadImg(holder.back_iv, R.mipmap.home_place_holder)
        if (!TextUtils.isEmpty(data.startTime)) {
            holder.journey_time_tv.visibility = View.VISIBLE
            holder.journey_time_tv.text = data.startTime + "-" + data.endTime
        } else {
            // INVISIBLE rather than GONE keeps the row's layout space when there is no start time.
            holder.journey_time_tv.visibility = View.INVISIBLE
        }
        holder.travelDestination_tv.text = data.travelDestination
        holder.city_tv.text = data.travelName
        holder.travelDays_tv.text = data.travelDays.toString() + "天"
        holder.partnerCount_tv.text = data.partnerCount.toString() + "人同行"

        // A null or empty amount shows the not-set label; otherwise, for example, currencyUnit "¥"
        // with "120" gives "¥ " followed by amountFormat(120.0).
        if (data.consumeMoney.isNullOrEmpty()) {
            holder.consume_money_head_tv.text = "未设置"
            holder.consumeMoney_tv.text = ""
        } else {
            holder.consume_money_head_tv.text = "人均消费: "
            holder.consumeMoney_tv.text =
                data.currencyUnit + " " + amountFormat(
                    data.consumeMoney.toDouble()
                )
        }
        setStatus(holder.statusShapeTextView, data.status)

        // Review state "1", "2" (under review) or "3" picks which of status_iv and shz_tv is
        // shown; any other value leaves both as a previous bind set them.
        when (data.accesssStatus) {
            "1" -> {
                holder.status_iv.visibility = View.INVISIBLE
                holder.shz_tv.visibility = View.GONE
            }

            "2" -> {
                //审核中
                holder.status_iv.visibility = View.GONE
                holder.shz_tv.visibility = View.VISIBLE
            }

            "3" -> {
                holder.status_iv.visibility = View.VISIBLE
                holder.shz_tv.visibility = View.GONE
            }

        }


        // Comparing with true treats a null flag as not recommended.
        if (data.recommended == true) {
            // 推荐
            holder.tui_jian_iv.visibility = View.VISIBLE
        } else {
            // 不推荐
            holder.tui_jian_iv.visibility = View.GONE
        }
    }

    /**
     * Maps status codes "1" to "3" onto the WAITING, DOING and END titles with half-transparent
     * fills; other codes leave the text and colour unchanged.
     */
    fun setStatus(mShapeTextView: ShapeTextView, statue: String) {
        when (statue) {
            "1" -> {
                //待出发
                mShapeTextView.setShapeSolidColor(Color.parseColor("#8028E38A"))
                mShapeTextView.text = JourneyStatusEnum.WAITING.title
            }

            "2" -> {
                //进行中
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80057EFF"))
                mShapeTextView.text = JourneyStatusEnum.DOING.title
            }

            "3" -> {
                //已结束
                mShapeTextView.setShapeSolidColor(Color.parseColor("#80A8A8A8"))
                mShapeTextView.text = JourneyStatusEnum.END.title
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
