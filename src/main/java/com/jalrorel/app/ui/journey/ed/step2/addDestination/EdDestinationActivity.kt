/*
 * Reuses AddDestinationActivity's screen to edit an existing transport or remark entry. Each
 * companion launcher fills the Intent with a pos value (3 for transport, 4 for remark), the
 * entry's id and schedule and segment ids, which may be empty. initView disables the selector row
 * and hides its arrow. It then reads the id extras back to choose the title.
 */
package com.jalrorel.app.ui.journey.ed.step2.addDestination

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrorel.app.R

class EdDestinationActivity:AddDestinationActivity(){
    override fun initView() {
        super.initView()
        val transportationId = intent.getStringExtra("transportationId")
        val remarkId = intent.getStringExtra("remarkId")

        findViewById<LinearLayout>(R.id.select_ll).isClickable=false
        findViewById<ImageView>(R.id.add_des_popu_arrow_down_iv).visibility=View.GONE

        // The transport id is checked first. If neither id extra is present, the title is left
        // unchanged.
        if (transportationId!=null){
            findViewById<TextView>(R.id.now_title_tv).text="编辑交通"
        }else if (remarkId!=null){
            findViewById<TextView>(R.id.now_title_tv).text="编辑备注"
        }

    }

    companion object{
        fun jumpFromEd2EdTrans(activity: Activity,transportationId:String,transportationType:String,scheduleId:String){
            val intent= Intent(activity,EdDestinationActivity::class.java)
            intent.putExtra("pos",3)
            intent.putExtra("transportationId",transportationId)
            intent.putExtra("transportationType",transportationType)
            intent.putExtra("scheduleId",scheduleId)
            // Passed as an empty string rather than left out, so a reader gets "" instead of null.
            intent.putExtra("segmentId","")
            activity.startActivity(intent)
        }

        fun jumpFromEd2EdRemark(activity: Activity,remark:String,remarkId:String){
            val intent= Intent(activity,EdDestinationActivity::class.java)
            intent.putExtra("pos",4)
            intent.putExtra("remark",remark)
            intent.putExtra("remarkId",remarkId)
            intent.putExtra("scheduleId","")
            intent.putExtra("segmentId","")
            activity.startActivity(intent)
        }
    }

}
