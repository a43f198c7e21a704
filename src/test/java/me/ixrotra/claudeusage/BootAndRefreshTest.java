/*
 * Checks the boot and alarm path end to end against a local usage server. Each test starts the
 * server on a free port, writes the sign-in preferences directly and sends broadcasts. It then
 * waits for both the main looper and the refresh executor before reading the stored history.
 */
package me.ixrotra.claudeusage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.ixrotra.claudeusage.data.PreferencesManager;
import me.ixrotra.claudeusage.data.UsageSnapshot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import usage.UsageServer;

@RunWith(RobolectricTestRunner.class)
public class BootAndRefreshTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void signIn(String key) {
        // Port 0 lets the system pick a free port, so the URL is built from the port actually
        // bound. Commit writes synchronously, so the values are in place before any broadcast.
        app.getSharedPreferences("usage", Context.MODE_PRIVATE).edit()
                .putString("session_key", key)
                .putString("server_url", "http://127.0.0.1:" + server.getAddress().getPort())
                .commit();
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    /** Lets the main thread and the refresh finish, then reads the history. */
    private List<UsageSnapshot> history() throws Exception {
        // Idling the main looper first delivers pending broadcasts, so any refresh they start is
        // queued before the empty task below.
        shadowOf(Looper.getMainLooper()).idle();
        // The executor has one thread and runs tasks in order. Waiting on an empty task therefore
        // returns only after every fetch queued before it has finished.
        UsageRefresh.EXECUTOR.submit(() -> { }).get(10, TimeUnit.SECONDS);
        return new PreferencesManager(app).getHistory();
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void bootSchedulesHalfHourlyRefreshAndFetchesOnce() throws Exception {
        server = UsageServer.start(0, "key", "42.5", "17");
        signIn("key");
        boot();
        List<UsageSnapshot> history = history();
        assertEquals(1, history.size());
        assertEquals(42.5f, history.get(0).getSessionPct(), 0f);
        assertEquals(17f, history.get(0).getWeeklyPct(), 0f);
        // Boot leaves exactly one repeating alarm, set to every half hour.
        assertEquals(1, alarms().size());
        ScheduledAlarm alarm = alarms().get(0);
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.interval);

        // Firing the alarm's pending intent runs the refresh receiver, which adds a second
        // snapshot while signed in.
        alarm.operation.send();
        assertEquals(2, history().size());
    }

    @Test
    public void signedOutOrAnotherActionDoesNothing() throws Exception {
        server = UsageServer.start(0, "key", "42.5", "17");
        boot();
        // Booting while signed out stores nothing, and, as the last check shows, schedules no
        // alarm.
        assertEquals(0, history().size());
        signIn("key");
        // The user is signed in by now, but an action other than boot completed is ignored.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(0, history().size());
        assertEquals(0, alarms().size());
    }

    @Test
    public void failedFetchAddsNothingAndMissingFieldIsNoValue() throws Exception {
        // Only the session percent is given, so the server's JSON has no weekly field.
        server = UsageServer.start(0, "key", "42.5");
        // The server answers a key it does not accept with 401, so nothing is stored.
        signIn("wrong key");
        boot();
        assertEquals(0, history().size());
        signIn("key");
        boot();
        assertEquals(-1f, history().get(0).getWeeklyPct(), 0f);
        server.stop(0);
        // With the server gone, the connection fails and the history stays at one snapshot.
        boot();
        assertEquals(1, history().size());
    }
}
