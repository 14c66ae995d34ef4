/*
 * Train variant of the aircraft add screen. It swaps in the train row layout, and on submit it
 * stamps every adapter row as TRAIN with the current currency before sending the list to the
 * step-3 view model. When existing transport info arrives through transInfo, it switches to edit
 * mode, rebuilds the rows and fills the shared city, date, price and head-count fields. The isEd
 * flag set there decides whether commitData edits or adds.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination.addTraffic

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jalrorel.app.R
import com.jalrorel.app.ui.journey.ed.step2.widget.AddTrafficItemView
import com.jalrorel.app.ui.journey.ed.step2.widget.UnfoldView

class AddTrainFragment : AddAircraftFragment() {
    override fun initAdapter() {
        adapter = AddAircraftAdapter(R.layout.item_add_train)

    }

    override fun commitData(

    ) {
        // Changes the adapter's rows in place, so the list sent below carries these values.
        // transportationId copies each row's own id, and currencyUnit stays null if no currency
        // has been chosen yet.
        adapter.data.forEach {
            it.transportationType=TransportationType.TRAIN.name
            it.transportationId=it.id
            it.currencyUnit=currencyViewModel.currentCurrencBean.value?.currencyNameAbbreviation

        }


        // initEdData sets isEd, so a screen filled from existing transport info edits instead of
        // adding.
        if (isEd){
            step3ViewModel.edTrans2journey(adapter.data as ArrayList<AddAircraftBean>)
        }else{
            step3ViewModel.addTrans2journey(adapter.data as ArrayList<AddAircraftBean>)
        }
        showLoading()
    }

    override fun initEdData() {
        step3ViewModel.transInfo.observe(this, Observer {

            requireView().findViewById<TextView>(R.id.add_2_journey).text = "保存"
            isEd = true
            // Expects a non-empty list. The first row decides which branch runs and supplies the
            // shared fields below.
            val bean = it[0]


            // For trains every row is listed. Each label uses that row's own dates and day
            // indices.
            if (bean.transportationType == TransportationType.TRAIN.name) {

                // map returns the same row objects, so the names are overwritten on the rows
                // themselves. This includes bean, whose startSegmentName feeds the date field
                // below.
                adapter.setNewData(it.map {
                    it.startSegmentName =
                      AddTrafficFragment.transitionTransDate(
                            AddTrafficDateBean(
                                date = it.startDate,
                                index = it.startDay,
                                segmentId = ""

                            )
                        )
                    it.arrivedSegmentName =
                      AddTrafficFragment.transitionTransDate(
                            AddTrafficDateBean(
                                date = it.endDate,
                                index = it.arrivedDay,
                                segmentId = ""

                            )
                        )
                    it

                })

                unitPriceEt.setText(bean.personalPrice)
                userNumEt.setText(bean.numberOfPeople)
                requireView().findViewById<UnfoldView>(R.id.unfoldView).changeState(true)
                changeOpenState()

            } else {
                // Other types keep only the first row, labelled the same way as a train row.
                bean.startSegmentName =
                  AddTrafficFragment.transitionTransDate(
                        AddTrafficDateBean(
                            date = bean.startDate,
                            index = bean.startDay,
                            segmentId = ""

                        )
                    )
                bean.arrivedSegmentName =
                  AddTrafficFragment.transitionTransDate(
                        AddTrafficDateBean(
                            date = bean.endDate,
                            index = bean.arrivedDay,
                            segmentId = ""

                        )
                    )

                adapter.setNewData(arrayListOf(bean))
            }



            // These shared fields come from the first row even when a train list holds several
            // rows.
            requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).leftContentEt.setText(
                bean.startCityName
            )
            requireView().findViewById<AddTrafficItemView>(R.id.city_item_view).rightContentEt.setText(
                bean.arrivedCityName
            )
            requireView().findViewById<AddTrafficItemView>(R.id.date_item_view).leftContentEt.setText(
                bean.startSegmentName
            )

            unitPriceEt.setText(bean.personalPrice)
            userNumEt.setText(bean.numberOfPeople)
        })
    }

    companion object {
        /**
         * Puts scheduleId in the arguments bundle, which Android restores if the fragment is
         * recreated.
         */
        fun newInstance(
            scheduleId: String
        ): AddTrainFragment {
            val args = Bundle()
            args.putString("scheduleId", scheduleId)
            val fragment = AddTrainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
