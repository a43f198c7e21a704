/*
 * Shows the saved usage history as a chart. The layout is set once on create, and each time the
 * activity resumes the chart gets a fresh read of the history.
 */
package me.ixrotra.claudeusage;

import android.app.Activity;
import android.os.Bundle;

import me.ixrotra.claudeusage.data.PreferencesManager;

/** The launcher: the usage history chart. */
public final class MainActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        HistoryChartView chart = findViewById(R.id.history_chart);
        // Reading again on every resume lets snapshots stored while the activity was hidden appear
        // when it returns.
        chart.setData(new PreferencesManager(this).getHistory());
    }
}
