package me.ixrotra.claudeusage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.ixrotra.claudeusage.data.PreferencesManager;

/** The half-hourly alarm: refreshes while the user is signed in. */
public final class RefreshReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        if (new PreferencesManager(context).isLoggedIn()) {
            UsageRefresh.refresh(context);
        }
    }
}
