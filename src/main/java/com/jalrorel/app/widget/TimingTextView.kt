/*
 * Counts down on the view's text: a Task runnable posted on the view's Handler rewrites the text
 * each second as prefix, remaining seconds and suffix. start fires onStartTime, sets isRunning and
 * posts the task, and stop removes pending posts and fires onStopTime. Detach and reattach pause
 * and repost the task without changing isRunning.
 */
package com.jalrorel.app.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.widget.TextView

class TimingTextView : TextView {

    inner class Task : Runnable {

        override fun run(){
            // With totalTime 60, the text shows 60 down to 1, one value per second. The next tick,
            // 60 seconds after start, stops the countdown and resets it to 60.
            if(currentTime == 0){
                onStopTime(this@TimingTextView)
                isRunning = false
                currentTime = totalTime;
            }else{
                text = "$prefix$currentTime$suffix"
                currentTime--
                timeHandler.postDelayed(this,1000)
            }
        }

        fun start(){
            onStartTime(this@TimingTextView)
            isRunning = true
            timeHandler.post(this)
        }

        fun stop(){
            isRunning = false
            timeHandler.removeCallbacks(this)
            onStopTime(this@TimingTextView)
        }
    }

    var isRunning = false

    val totalTime = 60 //总时间
    var currentTime = totalTime //当前还剩余的时间

    var onStopTime:TimingTextView.() -> Unit = {} //暂停方法响应，比如更改文字之类的
    var onStartTime:TimingTextView.() -> Unit = {} //启动方法响应

    val timeHandler = Handler()
    val task = Task()

    var prefix:String = ""
    var suffix:String = "s 后重发"


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isRunning) {
            timeHandler.removeCallbacks(task)
            timeHandler.post(task)
        }
    }

    override fun onDetachedFromWindow() {
        timeHandler.removeCallbacks(task)
        super.onDetachedFromWindow()
    }


}
