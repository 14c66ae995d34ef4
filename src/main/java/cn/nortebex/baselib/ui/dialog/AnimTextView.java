/*
 * TextView that shows a loading message followed by zero to three dots, changing every 500 ms on
 * the main thread. startAnim sends the first message, and each handled message rewrites the text
 * and schedules the next one. Detaching from the window removes pending messages, which ends the
 * loop.
 */
package cn.nortebex.baselib.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义等待提示TextView
 */
public class AnimTextView extends AppCompatTextView {

    private StringBuilder builder = new StringBuilder();
    private static final String showText = "努力加载中";
    private int number;
    /**
     * Bound to the main looper, so setText in handleMessage runs on the UI thread even if
     * startAnim is called elsewhere.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            builder.delete(0, builder.length());
            builder.append(showText);
            // type is taken before the increment, so the dots cycle 0, 1, 2, 3: number 5 gives 5 %
            // 4 = 1 and one dot is shown.
            int type = number % 4;
            //为了防止溢出判断
            if (number == Integer.MAX_VALUE) {
                number = 0;
            }
            number++;
            switch (type) {
                case 0:
                    break;
                case 1:
                    //拼接 .
                    builder.append(".");
                    break;
                case 2:
                    //拼接 ..
                    builder.append("..");
                    break;
                case 3:
                    //拼接 ...
                    builder.append("...");
                    break;
                default:
                    break;
            }
            setText(builder.toString());
            //执行完成 重新发一次消息,并延迟500ms执行
            handler.sendEmptyMessageDelayed(0, 500);
        }
    };

    public AnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimTextView(Context context) {
        this(context, null);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Nothing starts the loop automatically; the text stays as set until this is called.
     */
    public void startAnim() {
        //消息首次发送
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //视图移除,则停止消息发送
        handler.removeCallbacksAndMessages(null);
    }
}
