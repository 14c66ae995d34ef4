// Stand-in for TUIKit (customised IM UI kit, not served): login through the IM stand-in, event listeners in memory.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

public class TUIKitImpl {
    public static Context sAppContext;
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();

    public static void simpleInit(Context context, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
    }

    static void login(String userid, String usersig, final IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        });
    }

    static void unInit() {
        sIMEventListeners.clear();
        ConversationManagerKit.getInstance().clear();
    }

    static void addIMEventListener(IMEventListener listener) {
        if (!sIMEventListeners.contains(listener)) sIMEventListeners.add(listener);
    }

    public static void onNewMessages(List<TIMMessage> msgs) {
        for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) listener.onNewMessages(msgs);
    }
}
