package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

public class Slider extends BaseSlider {
    /**
     * Loads the resource with the deprecated theme-less getDrawable, so theme attributes in the
     * drawable are not resolved.
     */
    public void setCustomThumbDrawable(int resId) {
        setCustomThumbDrawable(getResources().getDrawable(resId));
    }

    /**
     * The slider keeps its own copy built from the drawable's constant state, so later changes to
     * its bounds do not reach the caller's instance. The drawable must provide a constant state,
     * or this throws. Setting it also clears customThumbDrawablesForValues.
     */
    public void setCustomThumbDrawable(Drawable drawable) {
        Drawable thumbImageDrawable = drawable.mutate().getConstantState().newDrawable();
        adjustCustomThumbDrawableBounds(thumbImageDrawable);
        customThumbDrawable = thumbImageDrawable;
        customThumbDrawablesForValues.clear();
        postInvalidate();
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 in this TypedArray is android.R.attr.value, the only attribute requested.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.value});
        // setValue runs only when the attribute is present, so an absent attribute leaves the
        // value set up by the superclass.
        if (a.hasValue(0)) {
            setValue(a.getFloat(0, 0f));
        }
        a.recycle();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return SeekBar.class.getName();
    }

    public int getActiveThumbIndex() {
        return activeThumbIdx;
    }

    public int getFocusedThumbIndex() {
        return focusedThumbIdx;
    }

    public int getHaloRadius() {
        return haloRadius;
    }

    public ColorStateList getHaloTintList() {
        return haloColor;
    }

    public int getLabelBehavior() {
        return labelBehavior;
    }

    public float getStepSize() {
        return stepSize;
    }

    public float getThumbElevation() {
        return defaultThumbDrawable.drawableState.elevation;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    public ColorStateList getThumbStrokeColor() {
        return defaultThumbDrawable.drawableState.strokeColor;
    }

    public float getThumbStrokeWidth() {
        return defaultThumbDrawable.drawableState.strokeWidth;
    }

    public ColorStateList getThumbTintList() {
        return defaultThumbDrawable.drawableState.fillColor;
    }

    public int getTickActiveRadius() {
        return tickActiveRadius;
    }

    public ColorStateList getTickActiveTintList() {
        return tickColorActive;
    }

    public int getTickInactiveRadius() {
        return tickInactiveRadius;
    }

    public ColorStateList getTickInactiveTintList() {
        return tickColorInactive;
    }

    /**
     * This getter only works while active and inactive ticks share one list. setTickTintList keeps
     * them equal.
     */
    public ColorStateList getTickTintList() {
        if (!tickColorInactive.equals(tickColorActive)) {
            throw new IllegalStateException("The inactive and active ticks are different colors. Use the getTickColorInactive() and getTickColorActive() methods instead.");
        }
        return tickColorActive;
    }

    public ColorStateList getTrackActiveTintList() {
        return trackColorActive;
    }

    public int getTrackHeight() {
        return trackHeight;
    }

    public ColorStateList getTrackInactiveTintList() {
        return trackColorInactive;
    }

    public int getTrackSidePadding() {
        return trackSidePadding;
    }

    /**
     * This getter only works while both track parts share one list. setTrackTintList keeps them
     * equal.
     */
    public ColorStateList getTrackTintList() {
        if (!trackColorInactive.equals(trackColorActive)) {
            throw new IllegalStateException("The inactive and active parts of the track are different colors. Use the getInactiveTrackColor() and getActiveTrackColor() methods instead.");
        }
        return trackColorActive;
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    /**
     * Returns the first entry of getValues.
     */
    public float getValue() {
        return (Float) getValues().get(0);
    }

    @Override // com.google.android.material.slider.BaseSlider
    public float getValueFrom() {
        return valueFrom;
    }

    @Override // com.google.android.material.slider.BaseSlider
    public float getValueTo() {
        return valueTo;
    }

    public void setFocusedThumbIndex(int i) {
        // Valid indices run from 0 to values.size() - 1. Anything else throws before focusedThumbIdx
        // changes.
        if (i < 0 || i >= values.size()) {
            throw new IllegalArgumentException("index out of range");
        }
        focusedThumbIdx = i;
        accessibilityHelper.requestKeyboardFocusForVirtualView(i);
        postInvalidate();
    }

    /**
     * Has no effect when the radius is unchanged. With a RippleDrawable background the new radius
     * goes to the ripple. Otherwise the view only redraws.
     */
    @Override // com.google.android.material.slider.BaseSlider
    public void setHaloRadius(int radius) {
        int i = haloRadius;
        if (radius != i) {
            haloRadius = radius;
            Drawable background = getBackground();
            if ((getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                rippleDrawable.setRadius(this.haloRadius);
            } else {
                postInvalidate();
            }
        }
    }

    public void setHaloRadiusResource(int i) {
        setHaloRadius(getResources().getDimensionPixelSize(i));
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setHaloTintList(ColorStateList colorStateList) {
        // The argument must not be null because equals is called on it.
        if (!colorStateList.equals(haloColor)) {
            haloColor = colorStateList;
            Drawable background = getBackground();
            if ((getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                rippleDrawable.setColor(colorStateList);
            } else {
                Paint paint = this.haloPaint;
                // setAlpha has to follow setColor, because setColor also replaces the paint's
                // alpha. 63 out of 255 is about 25% opacity.
                paint.setColor(getColorForState(colorStateList));
                paint.setAlpha(63);
                invalidate();
            }
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setLabelBehavior(int i) {
        if (this.labelBehavior != i) {
            this.labelBehavior = i;
            requestLayout();
        }
    }

    public void setLabelFormatter(LabelFormatter formatter) {
    }

    public void setStepSize(float f) {
        // Zero is allowed and negative values throw. The message's factor-of-range wording is not
        // checked here.
        if (f < 0.0f) {
            throw new IllegalArgumentException(String.format("The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range", Float.valueOf(f), Float.valueOf(this.valueFrom), Float.valueOf(this.valueTo)));
        }
        // Equal values return without flagging dirtyConfig or redrawing.
        if (this.stepSize != f) {
            this.stepSize = f;
            this.dirtyConfig = true;
            postInvalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbElevation(float f) {
        defaultThumbDrawable.setElevation(f);
    }

    public void setThumbElevationResource(int i) {
        setThumbElevation(getResources().getDimension(i));
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbRadius(int thumbRadius) {
        // Has no effect when the radius is unchanged.
        if (thumbRadius == this.thumbRadius) {
            return;
        }
        this.thumbRadius = thumbRadius;
        MaterialShapeDrawable thumbDrawable = this.defaultThumbDrawable;
        EdgeTreatment edge = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge2 = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge3 = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge4 = MaterialShapeUtils.createDefaultEdgeTreatment();
        // All four corners share one value, cornerSize, which equals the radius.
        float cornerSize = this.thumbRadius;
        CornerTreatment tl = MaterialShapeUtils.createCornerTreatment(0);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(tl);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(tl);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(tl);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(tl);
        AbsoluteCornerSize tla = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize tra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bla = new AbsoluteCornerSize(cornerSize);
        ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel();
        shapeAppearance.topLeftCorner = tl;
        shapeAppearance.topRightCorner = tl;
        shapeAppearance.bottomRightCorner = tl;
        shapeAppearance.bottomLeftCorner = tl;
        shapeAppearance.topLeftCornerSize = tla;
        shapeAppearance.topRightCornerSize = tra;
        shapeAppearance.bottomRightCornerSize = bra;
        shapeAppearance.bottomLeftCornerSize = bla;
        shapeAppearance.topEdge = edge;
        shapeAppearance.rightEdge = edge2;
        shapeAppearance.bottomEdge = edge3;
        shapeAppearance.leftEdge = edge4;
        thumbDrawable.setShapeAppearanceModel(shapeAppearance);

        MaterialShapeDrawable thumbDrawable2 = this.defaultThumbDrawable;
        // The bounds are a square twice the radius on each side. For example, a radius of 10 gives
        // 0,0 to 20,20.
        int i = 2 * this.thumbRadius;
        thumbDrawable2.setBounds(0, 0, i, i);

        // This and the loop below run only after the new bounds are in place.
        Drawable thumbImageDrawable = this.customThumbDrawable;
        if (thumbImageDrawable != null) {
            adjustCustomThumbDrawableBounds(thumbImageDrawable);
        }

        for (Drawable drawable : (List<Drawable>) this.customThumbDrawablesForValues) {
            adjustCustomThumbDrawableBounds(drawable);
        }

        updateWidgetLayout();
    }

    public void setThumbRadiusResource(int i) {
        setThumbRadius(getResources().getDimensionPixelSize(i));
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbStrokeColor(ColorStateList colorStateList) {
        defaultThumbDrawable.setStrokeColor(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeColorResource(int i) {
        // 0 is Android's "no resource" id, so it leaves the color untouched.
        if (i != 0) {
            setThumbStrokeColor(AppCompatResources.getColorStateList(getContext(), i));
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbStrokeWidth(float f) {
        MaterialShapeDrawable thumbDrawable = this.defaultThumbDrawable;
        thumbDrawable.drawableState.strokeWidth = f;
        thumbDrawable.invalidateSelf();
        postInvalidate();
    }

    public void setThumbStrokeWidthResource(int i) {
        // A resource id of 0 leaves the width untouched.
        if (i != 0) {
            setThumbStrokeWidth(getResources().getDimension(i));
        }
    }

    public void setThumbTintList(ColorStateList colorStateList) {
        MaterialShapeDrawable thumbDrawable = this.defaultThumbDrawable;
        if (!colorStateList.equals(thumbDrawable.drawableState.fillColor)) {
            thumbDrawable.setFillColor(colorStateList);
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickActiveRadius(int radius) {
        int i = this.tickActiveRadius;
        if (i != radius) {
            this.tickActiveRadius = radius;
            // The stroke width is the diameter. For example, a radius of 3 gives a 6 px stroke.
            this.activeTicksPaint.setStrokeWidth(radius * 2);
            updateWidgetLayout();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorActive)) {
            this.tickColorActive = colorStateList;
            this.activeTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickInactiveRadius(int radius) {
        int i = this.tickInactiveRadius;
        if (i != radius) {
            this.tickInactiveRadius = radius;
            // The stroke width is the diameter, as for active ticks.
            this.inactiveTicksPaint.setStrokeWidth(radius * 2);
            updateWidgetLayout();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorInactive)) {
            this.tickColorInactive = colorStateList;
            this.inactiveTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    /**
     * Sets both lists to the same value, so getTickTintList stops throwing.
     */
    public void setTickTintList(ColorStateList tintList) {
        setTickInactiveTintList(tintList);
        setTickActiveTintList(tintList);
    }

    public void setTickVisible(boolean visible) {
        if (this.tickVisible != visible) {
            this.tickVisible = visible;
            postInvalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorActive)) {
            this.trackColorActive = colorStateList;
            this.activeTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackHeight(int trackHeight) {
        if (this.trackHeight != trackHeight) {
            this.trackHeight = trackHeight;
            // The inactive and active track paints always get the same stroke width.
            Paint paint = this.inactiveTrackPaint;
            float f = this.trackHeight;
            paint.setStrokeWidth(f);
            this.activeTrackPaint.setStrokeWidth(this.trackHeight);
            updateWidgetLayout();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorInactive)) {
            this.trackColorInactive = colorStateList;
            this.inactiveTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    /**
     * Sets both lists to the same value, so getTrackTintList stops throwing.
     */
    public void setTrackTintList(ColorStateList tintList) {
        setTrackInactiveTintList(tintList);
        setTrackActiveTintList(tintList);
    }

    public void setValue(float value) {
        // A single value is passed to setValues.
        setValues(Float.valueOf(value));
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        this.dirtyConfig = true;
        postInvalidate();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        this.dirtyConfig = true;
        postInvalidate();
    }
}
