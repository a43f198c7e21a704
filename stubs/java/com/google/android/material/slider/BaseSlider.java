package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the slider library's base view: draws the track, ticks, halo and thumbs. */
public abstract class BaseSlider extends View {
    public final Paint inactiveTrackPaint = strokePaint();
    public final Paint activeTrackPaint = strokePaint();
    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint inactiveTicksPaint = strokePaint();
    public final Paint activeTicksPaint = strokePaint();
    public final AccessibilityHelper accessibilityHelper = new AccessibilityHelper();
    public int labelBehavior;
    public int trackHeight;
    public int trackSidePadding;
    public int thumbRadius;
    public int haloRadius;
    public float valueFrom;
    public float valueTo = 1f;
    public final List<Float> values = new ArrayList<>();
    public int activeThumbIdx = -1;
    public int focusedThumbIdx;
    public float stepSize;
    public boolean tickVisible = true;
    public int tickActiveRadius;
    public int tickInactiveRadius;
    public int trackWidth;
    public boolean dirtyConfig;
    public ColorStateList haloColor;
    public ColorStateList tickColorActive;
    public ColorStateList tickColorInactive;
    public ColorStateList trackColorActive;
    public ColorStateList trackColorInactive;
    public final MaterialShapeDrawable defaultThumbDrawable = new MaterialShapeDrawable();
    public Drawable customThumbDrawable;
    public final List<Drawable> customThumbDrawablesForValues = new ArrayList<>();

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub's constructor reads nothing from attrs, and its colours below are fixed. The
        // library's constructor takes the range, values and colours from the attributes and theme.
        values.add(valueFrom);
        float dp = getResources().getDisplayMetrics().density;
        // Enabled colours first, a grey for the disabled state.
        ColorStateList active = colors(0xFF6750A4, 0xFF9E9E9E);
        ColorStateList inactive = colors(0xFFD0BCFF, 0xFFE0E0E0);
        setTrackHeight((int) (4 * dp));
        setTrackActiveTintList(active);
        setTrackInactiveTintList(inactive);
        setTickActiveRadius((int) dp);
        setTickInactiveRadius((int) dp);
        setTickActiveTintList(inactive);
        setTickInactiveTintList(active);
        setHaloRadius((int) (24 * dp));
        setHaloTintList(active);
        defaultThumbDrawable.setFillColor(active);
        defaultThumbDrawable.setStrokeColor(active);
        setThumbElevation(dp);
        setThumbRadius((int) (10 * dp));
    }

    private static Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    private static ColorStateList colors(int enabled, int disabled) {
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabled, enabled});
    }

    public List<Float> getValues() {
        return new ArrayList<>(values);
    }

    public void setValues(Float... values) {
        // This stub accepts the values as given. The library sorts them and throws
        // IllegalArgumentException when none are given.
        this.values.clear();
        Collections.addAll(this.values, values);
        dirtyConfig = true;
        postInvalidate();
    }

    public int getColorForState(ColorStateList colorStateList) {
        return colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor());
    }

    public void adjustCustomThumbDrawableBounds(Drawable drawable) {
        // This stub always sizes the thumb as a square of the thumb diameter. The library keeps
        // the aspect ratio of a drawable that has an intrinsic size.
        drawable.setBounds(0, 0, 2 * thumbRadius, 2 * thumbRadius);
    }

    /** Lays the track out again beside the thumb and halo, and redraws. */
    public void updateWidgetLayout() {
        trackSidePadding = Math.max(thumbRadius, haloRadius);
        trackWidth = Math.max(getWidth() - 2 * trackSidePadding, 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateWidgetLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(2 * Math.max(trackSidePadding, trackHeight), heightMeasureSpec));
    }

    private float valueToX(float value) {
        return trackSidePadding + trackWidth * (value - valueFrom) / (valueTo - valueFrom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // dirtyConfig is never checked before drawing here, whereas the library validates the
        // range, values and step size at that point.
        float y = getHeight() / 2f;
        float low = values.size() > 1 ? valueToX(Collections.min(values)) : trackSidePadding;
        float high = valueToX(Collections.max(values));
        canvas.drawLine(trackSidePadding, y, trackSidePadding + trackWidth, y, inactiveTrackPaint);
        canvas.drawLine(low, y, high, y, activeTrackPaint);
        if (tickVisible && stepSize > 0) {
            for (float value = valueFrom; value <= valueTo; value += stepSize) {
                float tickX = valueToX(value);
                canvas.drawPoint(tickX, y, tickX >= low && tickX <= high ? activeTicksPaint : inactiveTicksPaint);
            }
        }
        Drawable thumb = customThumbDrawable != null ? customThumbDrawable : defaultThumbDrawable;
        thumb.setState(getDrawableState());
        for (int i = 0; i < values.size(); i++) {
            float thumbX = valueToX(values.get(i));
            if (i == focusedThumbIdx && (isFocused() || isPressed())) {
                canvas.drawCircle(thumbX, y, haloRadius, haloPaint);
            }
            canvas.save();
            canvas.translate(thumbX - thumb.getBounds().width() / 2f, y - thumb.getBounds().height() / 2f);
            thumb.draw(canvas);
            canvas.restore();
        }
    }

    public abstract float getValueFrom();

    public abstract float getValueTo();

    public abstract void setHaloRadius(int radius);

    public abstract void setHaloTintList(ColorStateList colorStateList);

    public abstract void setLabelBehavior(int labelBehavior);

    public abstract void setThumbElevation(float elevation);

    public abstract void setThumbRadius(int radius);

    public abstract void setThumbStrokeColor(ColorStateList colorStateList);

    public abstract void setThumbStrokeWidth(float width);

    public abstract void setTickActiveRadius(int radius);

    public abstract void setTickActiveTintList(ColorStateList colorStateList);

    public abstract void setTickInactiveRadius(int radius);

    public abstract void setTickInactiveTintList(ColorStateList colorStateList);

    public abstract void setTrackActiveTintList(ColorStateList colorStateList);

    public abstract void setTrackHeight(int height);

    public abstract void setTrackInactiveTintList(ColorStateList colorStateList);

    /** Keeps which thumb has keyboard focus, for accessibility. */
    public static final class AccessibilityHelper {
        public int focusedThumb = -1;

        public void requestKeyboardFocusForVirtualView(int thumbIndex) {
            focusedThumb = thumbIndex;
        }
    }
}
