/*
 * Plays a short haptic pattern of four 80 ms buzzes after 50 ms gaps, about 520 ms in total, with
 * no repeat. On Android O and up with amplitude control it uses a waveform at amplitude 150.
 * Otherwise it uses the older pattern call.
 */
package com.jalrorel.app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.jalrorel.app.MyApplication

object VibratorUitl {
    /**
     * 手机震动
     */
    fun vibrator() {
        val vibrator = MyApplication.INSTANCE.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            if (vibrator.hasAmplitudeControl()) {
                val timings = longArrayOf(50, 80, 50, 80, 50, 80, 50, 80)
                //各时段的时长，单位ms
                val amplitudes = intArrayOf(0, 150, 0, 150, 0, 150, 0, 150)
                //振幅为0的时段不震动；-1表示不重复
                val effect = VibrationEffect.createWaveform(timings, amplitudes, -1)
                vibrator.vibrate(effect)
            } else {
                // In the pattern call the first value is the wait before turning on, so the rhythm
                // matches the waveform's, at default strength.
                val pattern = longArrayOf(50, 80, 50, 80, 50, 80, 50, 80)
                vibrator.vibrate(pattern, -1)
            }
        } else {
            val pattern = longArrayOf(50, 80, 50, 80, 50, 80, 50, 80)
            vibrator.vibrate(pattern, -1)
        }

    }

}
