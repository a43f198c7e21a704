package me.ixrotra.claudeusage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.ixrotra.claudeusage.data.PreferencesManager;
import me.ixrotra.claudeusage.data.UsageSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

public final class UsageRefresh {
    /** Refreshes run here, one at a time, off the main thread. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** Schedules the refresh every half hour. Alarms do not survive a reboot. */
    public static void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent refresh = PendingIntent.getBroadcast(context, 0, new Intent(context, RefreshReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_HOUR, AlarmManager.INTERVAL_HALF_HOUR, refresh);
    }

    /** Fetches the current usage and adds it to the history, on a background thread. */
    public static void refresh(Context context) {
        PreferencesManager prefs = new PreferencesManager(context.getApplicationContext());
        EXECUTOR.execute(() -> fetch(prefs));
    }

    private static void fetch(PreferencesManager prefs) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(prefs.getServerUrl() + "/usage").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + prefs.getSessionKey());
            // Any answer but 200 adds nothing, so the chart breaks its lines at the gap.
            if (connection.getResponseCode() != 200) {
                return;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
            // A missing field means no value, -1.
            JSONObject usage = new JSONObject(body);
            prefs.addSnapshot(new UsageSnapshot(System.currentTimeMillis(), (float) usage.optDouble("session", -1), (float) usage.optDouble("weekly", -1)));
        } catch (IOException | JSONException | NoSuchElementException e) {
            // No server, an empty body or bad JSON: no snapshot.
        }
    }
}
