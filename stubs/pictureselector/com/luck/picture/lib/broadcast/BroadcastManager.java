// Stand-in for PictureSelector 2.x (not served): in-app broadcasts by action name over LocalBroadcastManager.
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastManager {
    private final LocalBroadcastManager manager;
    private Intent intent;

    private BroadcastManager(Context context) { manager = LocalBroadcastManager.getInstance(context); }

    public static BroadcastManager getInstance(Context context) { return new BroadcastManager(context); }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) { manager.unregisterReceiver(receiver); }

    public BroadcastManager action(String action) {
        intent = new Intent(action);
        return this;
    }

    public void broadcast() { manager.sendBroadcast(intent); }
}
