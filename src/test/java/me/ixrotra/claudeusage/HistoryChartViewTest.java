/*
 * Tests how the history chart draws. Each test inflates the chart from the app layout, draws it at
 * a fixed size on a Robolectric canvas, and reads back the recorded lines, path points and texts.
 * A move point marks a new segment, so the letters of a path show where the chart breaks its
 * lines.
 */
package me.ixrotra.claudeusage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.ixrotra.claudeusage.data.UsageSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowPath;

@RunWith(RobolectricTestRunner.class)
public class HistoryChartViewTest {
    private static final long T = 1_700_000_000_000L;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, the spacing between the test snapshots.
     */
    private static final long HALF_HOUR = 30 * 60 * 1000L;

    /** Inflates the chart from the app's layout and draws it at 400 x 300 px. */
    private static ShadowCanvas draw(UsageSnapshot... snapshots) {
        // The cast holds only if the chart is the layout's root view.
        HistoryChartView chart = (HistoryChartView) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_main, null);
        chart.setData(Arrays.asList(snapshots));
        // Laying out without measuring fixes the view at 400 by 300 px.
        chart.layout(0, 0, 400, 300);
        Canvas canvas = new Canvas();
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    private static List<String> texts(ShadowCanvas canvas) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** M for a move (a new segment), L for a line to the point. */
    private static String segments(Path path) {
        StringBuilder segments = new StringBuilder();
        for (ShadowPath.Point point : shadowOf(path).getPoints()) {
            segments.append(point.getType().name().charAt(0));
        }
        return segments.toString();
    }

    @Test
    public void drawsGridLinesBrokenAtMissingValuesAndGapsAndTimeLabels() {
        // The second snapshot has no weekly value, and no snapshot falls at T + 3 half hours,
        // which leaves a gap before the last one.
        ShadowCanvas canvas = draw(new UsageSnapshot(T, 10f, 20f), new UsageSnapshot(T + HALF_HOUR, 20f, -1f),
                new UsageSnapshot(T + 2 * HALF_HOUR, 30f, 40f), new UsageSnapshot(T + 4 * HALF_HOUR, 40f, 50f));
        // Three lines are expected, as many as the 0, 50 and 100 labels.
        assertEquals(3, canvas.getLinePaintHistoryCount());
        Path session = canvas.getDrawnPath(0);
        // For session, the first three points are joined, and the point after the gap starts a new
        // segment.
        assertEquals("MLLM", segments(session));
        // For weekly, the missing value cuts the line after T and the gap cuts it before the last
        // point, so each of its three points starts a segment of its own.
        assertEquals("MMM", segments(canvas.getDrawnPath(1)));
        // The plot runs from x 28 to 392 and y 10 to 282 at density 1.
        ShadowPath.Point first = shadowOf(session).getPoints().get(0);
        assertEquals(28f, first.getX(), 0.01f);
        // Ten percent of the 272 px plot height sits above the bottom: 282 − 27.2 = 254.8.
        assertEquals(282f - 272f * 0.1f, first.getY(), 0.01f);
        // The last time, T + 2 hours, falls on the right edge, because the x axis spans the first
        // snapshot to the last.
        assertEquals(392f, shadowOf(session).getPoints().get(3).getX(), 0.01f);
        SimpleDateFormat format = new SimpleDateFormat("MMM d, h a", Locale.US);
        // The grid labels come first, then the first and last times. Both sides format them in the
        // default time zone.
        assertEquals(Arrays.asList("0", "50", "100", format.format(new Date(T)), format.format(new Date(T + 4 * HALF_HOUR))), texts(canvas));
    }

    @Test
    public void showsPlaceholderUntilTwoSnapshotsHaveValues() {
        // Only one snapshot has any value, so there is nothing to join into a line.
        ShadowCanvas canvas = draw(new UsageSnapshot(T, 10f, -1f), new UsageSnapshot(T + HALF_HOUR, -1f, -1f));
        assertEquals(Arrays.asList("0", "50", "100", "Collecting history\u2026 check back later"), texts(canvas));
        assertEquals(0, canvas.getPathPaintHistoryCount());
    }
}
