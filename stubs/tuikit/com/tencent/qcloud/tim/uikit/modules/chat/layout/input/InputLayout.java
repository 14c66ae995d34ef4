// Stand-in for TUIKit (customised IM UI kit, not served): text input with a send button; no voice, video or extra panels here.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private final Button sendButton;
    private final View inputMoreView;
    private MessageHandler messageHandler;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        inputText = new EditText(context);
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString().trim();
                if (text.isEmpty() || messageHandler == null) return;
                if (messageHandler.sendMessage(text)) inputText.setText("");
            }
        });
        bar.addView(sendButton);
        addView(bar);
        inputMoreView = new FrameLayout(context);
        inputMoreView.setVisibility(GONE);
        addView(inputMoreView);
    }

    public EditText getInputText() {
        return inputText;
    }

    public View getmInputMoreView() {
        return inputMoreView;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
    }

    public void setNeedSend(boolean needSend) {
        sendButton.setVisibility(needSend ? VISIBLE : GONE);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * These three disable methods have empty bodies in this stub, unlike TUIKit, where they hide
     * the voice, more or video record controls.
     */
    public void disableAudioInput(boolean disable) {
    }

    public void disableMoreInput(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public interface MessageHandler {
        boolean sendMessage(String text);
    }
}
