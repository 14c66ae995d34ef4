/*
 * Shows journeys as cards sized from the screen width, each labelled with its start and end time,
 * and passes card taps to the registered listener. Items live in data: setData appends to it,
 * addNewData replaces it, and neither notifies the RecyclerView, so the caller must trigger the
 * refresh.
 */
package com.jalrorel.app.ui.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.dto.MyJourneysDTO
import com.jalrorel.app.util.UiUtils

open class MyJourneyHAdapter : RecyclerView.Adapter<MyJourneyHAdapter.MyJourneyViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    open var data = ArrayList<MyJourneysDTO>()

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The data property already produces a JVM getData(), so this rename avoids a clashing
     * signature.
     */
    @JvmName("getData_2")
    fun getData(): MutableList<MyJourneysDTO> {
        return data
    }

    fun setData(data: MutableList<MyJourneysDTO>) {
        this.data.addAll(data)
    }

    fun addNewData(data: MutableList<MyJourneysDTO>) {
        this.data.clear()
        this.data.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyJourneyViewHolder {
        val i = R.layout.item_my_journey_h
        val myJourneyViewHolder =
            MyJourneyViewHolder(LayoutInflater.from(parent.context).inflate(i, parent, false))
        val cardView = myJourneyViewHolder.itemView
        val cardWidth = UiUtils.getScreenWidth()
        val cardLayoutParam = cardView.layoutParams
        // scale the card against a 375dp wide design
        val ratio = UiUtils.px2dip(cardWidth) / 375.0f;

        // On a 414dp-wide screen the ratio is 1.104, so the card becomes dip2Px(353) by
        // dip2Px(470), since toInt truncates first.
        cardLayoutParam.width = UiUtils.dip2Px((320 * ratio).toInt())
        cardLayoutParam.height = UiUtils.dip2Px((426 * ratio).toInt())


        cardView.layoutParams = cardLayoutParam

        return myJourneyViewHolder
    }

    override fun onBindViewHolder(holder: MyJourneyViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // The listener is read at click time, so one set after binding still gets taps, with
            // the position captured at this bind.
            onItemClickListener?.onItemClick(this, position)

        }
        val item = data[position]
        holder.journey_time_tv.text = "${item.startTime}-${item.endTime}"
    }

    override fun getItemCount(): Int {
        return data.size
    }


    interface OnItemClickListener {
        fun onItemClick(adapter: RecyclerView.Adapter<*>, position: Int)
    }

    class MyJourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val journey_time_tv: TextView = itemView.findViewById(R.id.journey_time_tv)

    }
}
