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

/**
 * Stand-in for the slider library's base view: keeps the values, range, step and look that
 * Slider sets, and draws the track, ticks, halo and thumbs.
 */
public abstract class BaseSlider extends View {
    public final Paint a = strokePaint();
    public final Paint b = strokePaint();
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint e = strokePaint();
    public final Paint f = strokePaint();
    public final FocusHelper g = new FocusHelper();
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public float I = 0f;
    public float J = 1f;
    public final List<Float> K = new ArrayList<>();
    public int L = -1;
    public int M;
    public float N;
    public boolean P = true;
    public int Q;
    public int R;
    public int S;
    public boolean U;
    public ColorStateList V;
    public ColorStateList W;
    public ColorStateList a0_3;
    public ColorStateList b0;
    public ColorStateList c0_3;
    public final MaterialShapeDrawable d0_3 = new MaterialShapeDrawable();
    public Drawable e0;
    public final List<Drawable> f0 = new ArrayList<>();

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        K.add(I);
        float dp = getResources().getDisplayMetrics().density;
        // Enabled colours first, a grey for the disabled state.
        ColorStateList active = colors(0xFF6750A4, 0xFF9E9E9E);
        ColorStateList inactive = colors(0xFFD0BCFF, 0xFFE0E0E0);
        setTrackHeight((int) (4 * dp));
        setTrackActiveTintList(active);
        setTrackInactiveTintList(inactive);
        setTickActiveRadius((int) (1 * dp));
        setTickInactiveRadius((int) (1 * dp));
        setTickActiveTintList(inactive);
        setTickInactiveTintList(active);
        setHaloRadius((int) (24 * dp));
        setHaloTintList(active);
        d0_3.l(active);
        d0_3.n(active);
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
        return new ArrayList<>(K);
    }

    public void setValues(Float... values) {
        K.clear();
        Collections.addAll(K, values);
        U = true;
        postInvalidate();
    }

    /** The list's colour for the view's current drawable state. */
    public int f(ColorStateList colorStateList) {
        return colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor());
    }

    /** Fits a custom thumb drawable to the thumb's size. */
    public void a(Drawable drawable) {
        drawable.setBounds(0, 0, 2 * C, 2 * C);
    }

    /** Lays the track out again beside the thumb and halo, and redraws. */
    public void u() {
        B = Math.max(C, D);
        S = Math.max(getWidth() - 2 * B, 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        u();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(2 * Math.max(B, A), heightMeasureSpec));
    }

    private float x(float value) {
        return B + S * (value - I) / (J - I);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float low = K.size() > 1 ? x(Collections.min(K)) : B;
        float high = x(Collections.max(K));
        canvas.drawLine(B, y, B + S, y, a);
        canvas.drawLine(low, y, high, y, b);
        if (P && N > 0) {
            for (float value = I; value <= J; value += N) {
                float tickX = x(value);
                canvas.drawPoint(tickX, y, tickX >= low && tickX <= high ? f : e);
            }
        }
        Drawable thumb = e0 != null ? e0 : d0_3;
        thumb.setState(getDrawableState());
        for (int i = 0; i < K.size(); i++) {
            float thumbX = x(K.get(i));
            if (i == M && (isFocused() || isPressed())) {
                canvas.drawCircle(thumbX, y, D, d);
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
    public static final class FocusHelper {
        public int focusedThumb = -1;

        public void w(int thumbIndex) {
            focusedThumb = thumbIndex;
        }
    }
}
