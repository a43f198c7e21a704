/*
 * Reacts to the boot-completed broadcast: other actions return at once, and when
 * PreferencesManager reports a logged-in user it reschedules periodic usage refreshes through
 * UsageRefresh and runs one refresh immediately.
 */
package me.ixrotra.claudeusage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import me.ixrotra.claudeusage.data.PreferencesManager;

public final class BootReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            return;
        }
        if (new PreferencesManager(context).isLoggedIn()) {
            UsageRefresh.schedule(context);
            UsageRefresh.refresh(context);
        }
    }
}
