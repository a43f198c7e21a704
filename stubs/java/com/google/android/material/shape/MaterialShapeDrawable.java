package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stand-in for the slider library's shape drawable (the thumb): fills and strokes its shape. */
public class MaterialShapeDrawable extends Drawable {
    public final State a = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** a: shape, c: fill colours, d: stroke colours, k: stroke width, n: elevation. */
    public static final class State {
        public ShapeAppearanceModel a;
        public ColorStateList c;
        public ColorStateList d;
        public float k;
        public float n;
    }

    public void k(float elevation) {
        a.n = elevation;
        invalidateSelf();
    }

    public void l(ColorStateList fill) {
        a.c = fill;
        invalidateSelf();
    }

    public void n(ColorStateList stroke) {
        a.d = stroke;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shape) {
        a.a = shape;
        invalidateSelf();
    }

    private int color(ColorStateList colors) {
        return colors.getColorForState(getState(), colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float corner = a.a == null ? 0f : a.a.e.a;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color(a.c));
        paint.setShadowLayer(a.n, 0f, a.n / 2, 0x40000000);
        canvas.drawRoundRect(rect, corner, corner, paint);
        paint.clearShadowLayer();
        if (a.k > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(a.k);
            paint.setColor(color(a.d));
            rect.inset(a.k / 2, a.k / 2);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
