/*
 * Draws a line chart of the usage snapshots passed to setData, with one line for session
 * percentage and one for weekly percentage on a shared 0 to 100 vertical scale. onDraw fits a plot
 * area inside fixed dp paddings, draws grid lines labelled 0, 50 and 100, then places each
 * snapshot by time between the first and last kept snapshot and by percentage along the height.
 * Negative percentages count as missing: snapshots missing both values are dropped, and fewer than
 * two remaining snapshots draw a placeholder message instead of lines. Start and end times are
 * printed under the plot.
 */
package me.ixrotra.claudeusage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import me.ixrotra.claudeusage.data.UsageSnapshot;

public final class HistoryChartView extends View {
    /**
     * Starts empty, so a draw before setData shows the placeholder message.
     */
    public List<UsageSnapshot> snapshots = CollectionsKt.emptyList();
    public final Paint gridPaint;
    public final Paint labelPaint;
    public final Paint sessionPaint;
    public final Paint weeklyPaint;
    public final Paint messagePaint;
    /**
     * Paddings are converted to pixels once at construction; the left one reserves the column
     * where grid labels are drawn at x = dp(4).
     */
    public final float leftPadding = dp(28.0f);
    public final float rightPadding = dp(8.0f);
    public final float topPadding = dp(10.0f);
    public final float bottomPadding = dp(18.0f);

    public HistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(-14013910);
        gridPaint.setStrokeWidth(dp(1.0f));
        gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint = gridPaint;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(-10066330);
        // Text sizes use scaledDensity so they follow the user's font scale, while dp() uses plain
        // density.
        labelPaint.setTextSize((10 * getResources().getDisplayMetrics().scaledDensity));
        this.labelPaint = labelPaint;
        this.sessionPaint = createLinePaint(-3377060);
        this.weeklyPaint = createLinePaint(-8679476);
        Paint messagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        messagePaint.setColor(-10066330);
        messagePaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        messagePaint.setTextAlign(Paint.Align.CENTER);
        this.messagePaint = messagePaint;
    }

    /**
     * Converts dp to pixels; at density 2.0, dp(28) gives 56 px.
     */
    public final float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public final Paint createLinePaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(dp(2.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float left = this.leftPadding;
        float right = getWidth() - this.rightPadding;
        float bottom = getHeight() - this.bottomPadding;
        // When the view is too small for a plot area nothing at all is drawn, not even the
        // placeholder.
        if (right <= left || bottom <= this.topPadding) {
            return;
        }
        float top = this.topPadding;
        int[] gridPcts = {0, 50, 100};
        for (int pct : gridPcts) {
            // Maps a percentage to y from the bottom up; with top 10 and bottom 110, 50 gives y =
            // 60.
            float y = bottom - (bottom - top) * (pct / 100.0f);
            canvas.drawLine(left, y, right, y, this.gridPaint);
            // The label baseline is placed 3.5 sp below the grid line.
            canvas.drawText(String.valueOf(pct), dp(4.0f), y + (3.5f * getResources().getDisplayMetrics().scaledDensity), this.labelPaint);
        }
        List<UsageSnapshot> chartSnapshots = new ArrayList<>();
        for (UsageSnapshot it : this.snapshots) {
            // A snapshot is kept if either value is present; each line later skips its own missing
            // values.
            if (it.getSessionPct() >= 0.0f || it.getWeeklyPct() >= 0.0f) {
                chartSnapshots.add(it);
            }
        }
        if (chartSnapshots.size() < 2) {
            canvas.drawText("Collecting history\u2026 check back later", (left + right) / 2.0f, (top + bottom) / 2.0f, this.messagePaint);
            return;
        }
        // Start and end come from list order, so x positions stay inside the plot only when
        // snapshots are in ascending epochMs order.
        long startMs = CollectionsKt.first(chartSnapshots).getEpochMs();
        long endMs = CollectionsKt.last(chartSnapshots).getEpochMs();
        // Forcing the span to at least 1 ms avoids dividing by zero when the first and last
        // snapshots share a timestamp.
        long span = RangesKt.coerceAtLeast(endMs - startMs, 1L);

        // Missing values and gaps longer than 35 minutes between samples break the line.
        Path sessionPath = new Path();
        long prevSessionMs = 0;
        boolean sessionConnected = false;
        for (UsageSnapshot snap : chartSnapshots) {
            if (snap.getSessionPct() < 0.0f) {
                sessionConnected = false;
                continue;
            }
            // With left 56, right 556 and a snapshot halfway through the span, x = 306.
            float x = left + ((right - left) * ((float) (snap.getEpochMs() - startMs) / span));
            float y = bottom - (bottom - top) * (snap.getSessionPct() / 100.0f);
            // prevSessionMs starting at 0 never matters, because the first present value always
            // takes the moveTo branch.
            if (sessionConnected && snap.getEpochMs() - prevSessionMs <= 2100000) {
                sessionPath.lineTo(x, y);
            } else {
                sessionPath.moveTo(x, y);
            }
            prevSessionMs = snap.getEpochMs();
            sessionConnected = true;
        }
        canvas.drawPath(sessionPath, this.sessionPaint);

        // The weekly line is built independently, so a missing session value does not break it.
        Path weeklyPath = new Path();
        long prevWeeklyMs = 0;
        boolean weeklyConnected = false;
        for (UsageSnapshot snap : chartSnapshots) {
            if (snap.getWeeklyPct() < 0.0f) {
                weeklyConnected = false;
                continue;
            }
            float x = left + ((right - left) * ((float) (snap.getEpochMs() - startMs) / span));
            float y = bottom - (bottom - top) * (snap.getWeeklyPct() / 100.0f);
            if (weeklyConnected && snap.getEpochMs() - prevWeeklyMs <= 2100000) {
                weeklyPath.lineTo(x, y);
            } else {
                weeklyPath.moveTo(x, y);
            }
            prevWeeklyMs = snap.getEpochMs();
            weeklyConnected = true;
        }
        canvas.drawPath(weeklyPath, this.weeklyPaint);

        // Locale.US fixes month names and the AM/PM marker regardless of device locale.
        DateFormat fmt = new SimpleDateFormat("MMM d, h a", Locale.US);
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(fmt.format(new Date(startMs)), left, getHeight() - dp(4.0f), this.labelPaint);
        this.labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(fmt.format(new Date(endMs)), right, getHeight() - dp(4.0f), this.labelPaint);
        // Restores left alignment because the grid labels drawn at the start of the next draw rely
        // on it.
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    public final void setData(List<UsageSnapshot> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Keeps the caller's list itself and schedules a redraw; onDraw reads it on every draw.
        this.snapshots = data;
        invalidate();
    }
}
