/*
 * Checks that the main screen hands the chart the stored history when first shown, and again after
 * it comes back to the front. Each time the chart's data is compared with a fresh read of the
 * preferences.
 */
package me.ixrotra.claudeusage;

import static org.junit.Assert.assertEquals;

import me.ixrotra.claudeusage.data.PreferencesManager;
import me.ixrotra.claudeusage.data.UsageSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsStoredHistoryEachTimeItComesToTheFront() {
        PreferencesManager prefs = new PreferencesManager(RuntimeEnvironment.getApplication());
        prefs.addSnapshot(new UsageSnapshot(1_000L, 10f, 20f));
        prefs.addSnapshot(new UsageSnapshot(2_000L, 30f, -1f));
        // setup runs create, start and resume, so onResume has already passed the history to the
        // chart.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HistoryChartView chart = controller.get().findViewById(R.id.history_chart);
        assertEquals(prefs.getHistory(), chart.snapshots);

        // This snapshot is added after the first showing, so only a second resume can bring it in.
        prefs.addSnapshot(new UsageSnapshot(3_000L, 50f, 60f));
        controller.pause().resume();
        assertEquals(prefs.getHistory(), chart.snapshots);
    }
}
