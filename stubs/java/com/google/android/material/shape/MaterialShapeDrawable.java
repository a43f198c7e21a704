package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stand-in for the slider library's shape drawable, the thumb. */
public class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel shapeAppearanceModel;
        public ColorStateList fillColor;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public float elevation;
    }

    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList fill) {
        drawableState.fillColor = fill;
        invalidateSelf();
    }

    public void setStrokeColor(ColorStateList stroke) {
        drawableState.strokeColor = stroke;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shape) {
        drawableState.shapeAppearanceModel = shape;
        invalidateSelf();
    }

    private int color(ColorStateList colors) {
        return colors.getColorForState(getState(), colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        // In this stub only the top-left corner size rounds all four corners, while the library
        // builds its outline from each corner of the shape model.
        float corner = drawableState.shapeAppearanceModel == null ? 0f : drawableState.shapeAppearanceModel.topLeftCornerSize.size;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color(drawableState.fillColor));
        paint.setShadowLayer(drawableState.elevation, 0f, drawableState.elevation / 2, 0x40000000);
        canvas.drawRoundRect(rect, corner, corner, paint);
        paint.clearShadowLayer();
        if (drawableState.strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(drawableState.strokeWidth);
            paint.setColor(color(drawableState.strokeColor));
            rect.inset(drawableState.strokeWidth / 2, drawableState.strokeWidth / 2);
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
