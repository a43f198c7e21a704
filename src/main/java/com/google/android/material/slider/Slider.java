/*
 * Provides a Material slider on top of BaseSlider, mostly by reading and writing the paint, color,
 * radius and range fields it inherits, with the value accessors working on the first entry of the
 * inherited values list. Most setters follow one pattern: compare with the current value, store
 * it, push it into the matching Paint or the default thumb drawable, then either redraw or call
 * updateWidgetLayout when a size changes. Thumb fill, stroke and elevation live only in
 * defaultThumbDrawable's drawableState, which the thumb getters read directly. Custom thumb
 * drawables are re-bounded whenever the thumb radius changes. Range and step setters set
 * dirtyConfig and post a redraw instead of acting on the values here.
 */
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;

public class Slider extends BaseSlider {
    /**
     * Resolves the resource through Resources.getDrawable without a theme and hands the result to
     * the Drawable overload, so the same copy-and-bound rules apply.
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
        // Bounds are sized through adjustCustomThumbDrawableBounds, the same step setThumbRadius
        // repeats for stored custom drawables when the radius changes.
        adjustCustomThumbDrawableBounds(thumbImageDrawable);
        customThumbDrawable = thumbImageDrawable;
        customThumbDrawablesForValues.clear();
        postInvalidate();
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute array holds only android:value, so index 0 refers to it. The value is
        // applied only when the XML sets it, which leaves BaseSlider's initial values untouched
        // otherwise.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.value});
        if (a.hasValue(0)) {
            setValue(a.getFloat(0, 0f));
        }
        // TypedArray instances are pooled by the framework, so it must be recycled once read.
        a.recycle();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reporting the platform SeekBar class name lets accessibility services treat this view as
        // a standard seek bar.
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
        // Elevation, stroke color, stroke width and fill color have no fields of their own; these
        // getters read whatever the default thumb drawable currently holds.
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

    public ColorStateList getTickTintList() {
        // The combined getter only answers when both tick colors are equal, which setTickTintList
        // guarantees; after setTickActiveTintList is given a different list, this throws.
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

    public ColorStateList getTrackTintList() {
        if (!trackColorInactive.equals(trackColorActive)) {
            throw new IllegalStateException("The inactive and active parts of the track are different colors. Use the getInactiveTrackColor() and getActiveTrackColor() methods instead.");
        }
        return trackColorActive;
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    public float getValue() {
        // Reads only the first entry of values, so with several thumbs the others are ignored
        // here.
        return getValues().get(0);
    }

    @Override // BaseSlider
    public float getValueFrom() {
        return valueFrom;
    }

    @Override // BaseSlider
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
        // Moves accessibility keyboard focus to the matching virtual view so the focused index and
        // the accessibility focus stay in step.
        accessibilityHelper.requestKeyboardFocusForVirtualView(i);
        postInvalidate();
    }

    @Override // BaseSlider
    public void setHaloRadius(int radius) {
        if (radius != haloRadius) {
            haloRadius = radius;
            Drawable background = getBackground();
            // When the background is a RippleDrawable the ripple draws the halo, so only its
            // radius changes and no redraw is posted; otherwise the view redraws to show the new
            // radius.
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setRadius(haloRadius);
            } else {
                postInvalidate();
            }
        }
    }

    public void setHaloRadiusResource(int resId) {
        setHaloRadius(getResources().getDimensionPixelSize(resId));
    }

    @Override // BaseSlider
    public void setHaloTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(haloColor)) {
            haloColor = colorStateList;
            Drawable background = getBackground();
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(colorStateList);
            } else {
                // setColor replaces the whole ARGB value including alpha, so setAlpha must come
                // after it or the fixed halo alpha would be lost.
                haloPaint.setColor(getColorForState(colorStateList));
                haloPaint.setAlpha(63);
                invalidate();
            }
        }
    }

    @Override // BaseSlider
    public void setLabelBehavior(int labelBehavior) {
        if (this.labelBehavior != labelBehavior) {
            this.labelBehavior = labelBehavior;
            // Label behavior changes ask for a new layout, not just a redraw.
            requestLayout();
        }
    }

    public void setLabelFormatter(LabelFormatter formatter) {
    }

    public void setStepSize(float stepSize) {
        // Only negative step sizes are rejected here; 0 passes.
        if (stepSize < 0.0f) {
            throw new IllegalArgumentException(String.format("The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range", stepSize, this.valueFrom, this.valueTo));
        }
        // Equal values return without flagging dirtyConfig or redrawing.
        if (this.stepSize != stepSize) {
            this.stepSize = stepSize;
            this.dirtyConfig = true;
            postInvalidate();
        }
    }

    @Override // BaseSlider
    public void setThumbElevation(float elevation) {
        defaultThumbDrawable.setElevation(elevation);
    }

    public void setThumbElevationResource(int resId) {
        setThumbElevation(getResources().getDimension(resId));
    }

    @Override // BaseSlider
    public void setThumbRadius(int thumbRadius) {
        // An unchanged radius returns before the shape and bounds are rebuilt and before any
        // relayout.
        if (thumbRadius == this.thumbRadius) {
            return;
        }
        this.thumbRadius = thumbRadius;
        EdgeTreatment edge = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge2 = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge3 = MaterialShapeUtils.createDefaultEdgeTreatment();
        EdgeTreatment edge4 = MaterialShapeUtils.createDefaultEdgeTreatment();
        float cornerSize = this.thumbRadius;
        // One CornerTreatment instance is shared by all four corners, each given an
        // AbsoluteCornerSize equal to the thumb radius, while the four edges get default
        // treatments.
        CornerTreatment cornerTreatment = MaterialShapeUtils.createCornerTreatment(0);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(cornerTreatment);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(cornerTreatment);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(cornerTreatment);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(cornerTreatment);
        AbsoluteCornerSize tla = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize tra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bla = new AbsoluteCornerSize(cornerSize);
        ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel();
        shapeAppearance.topLeftCorner = cornerTreatment;
        shapeAppearance.topRightCorner = cornerTreatment;
        shapeAppearance.bottomRightCorner = cornerTreatment;
        shapeAppearance.bottomLeftCorner = cornerTreatment;
        shapeAppearance.topLeftCornerSize = tla;
        shapeAppearance.topRightCornerSize = tra;
        shapeAppearance.bottomRightCornerSize = bra;
        shapeAppearance.bottomLeftCornerSize = bla;
        shapeAppearance.topEdge = edge;
        shapeAppearance.rightEdge = edge2;
        shapeAppearance.bottomEdge = edge3;
        shapeAppearance.leftEdge = edge4;
        defaultThumbDrawable.setShapeAppearanceModel(shapeAppearance);

        // The thumb drawable is a square twice the radius on each side; for example radius 10
        // gives bounds 0,0,20,20.
        int size = 2 * this.thumbRadius;
        defaultThumbDrawable.setBounds(0, 0, size, size);

        // Custom drawables are re-bounded too, so a radius change keeps them the same size as the
        // default thumb.
        if (customThumbDrawable != null) {
            adjustCustomThumbDrawableBounds(customThumbDrawable);
        }

        for (Drawable drawable : customThumbDrawablesForValues) {
            adjustCustomThumbDrawableBounds(drawable);
        }

        // A new thumb size can change the space the widget needs, so layout is recomputed rather
        // than only redrawn.
        updateWidgetLayout();
    }

    public void setThumbRadiusResource(int resId) {
        setThumbRadius(getResources().getDimensionPixelSize(resId));
    }

    @Override // BaseSlider
    public void setThumbStrokeColor(ColorStateList colorStateList) {
        defaultThumbDrawable.setStrokeColor(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeColorResource(int resId) {
        // A resource id of 0 is ignored and leaves the current stroke color in place.
        if (resId != 0) {
            setThumbStrokeColor(AppCompatResources.getColorStateList(getContext(), resId));
        }
    }

    @Override // BaseSlider
    public void setThumbStrokeWidth(float width) {
        // The width is written straight into the drawable's state, so invalidateSelf is needed for
        // the drawable to redraw, and postInvalidate redraws the slider itself.
        defaultThumbDrawable.drawableState.strokeWidth = width;
        defaultThumbDrawable.invalidateSelf();
        postInvalidate();
    }

    public void setThumbStrokeWidthResource(int resId) {
        if (resId != 0) {
            setThumbStrokeWidth(getResources().getDimension(resId));
        }
    }

    public void setThumbTintList(ColorStateList colorStateList) {
        // Compared against the drawable's current fill color, so setting the same list again does
        // nothing.
        if (!colorStateList.equals(defaultThumbDrawable.drawableState.fillColor)) {
            defaultThumbDrawable.setFillColor(colorStateList);
            invalidate();
        }
    }

    @Override // BaseSlider
    public void setTickActiveRadius(int radius) {
        if (this.tickActiveRadius != radius) {
            this.tickActiveRadius = radius;
            // The tick paint's stroke width is the diameter; radius 3 gives a 6 px stroke. Tick
            // size affects layout, hence updateWidgetLayout.
            this.activeTicksPaint.setStrokeWidth(radius * 2);
            updateWidgetLayout();
        }
    }

    @Override // BaseSlider
    public void setTickActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorActive)) {
            this.tickColorActive = colorStateList;
            this.activeTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override // BaseSlider
    public void setTickInactiveRadius(int radius) {
        if (this.tickInactiveRadius != radius) {
            this.tickInactiveRadius = radius;
            this.inactiveTicksPaint.setStrokeWidth(radius * 2);
            updateWidgetLayout();
        }
    }

    @Override // BaseSlider
    public void setTickInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.tickColorInactive)) {
            this.tickColorInactive = colorStateList;
            this.inactiveTicksPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    public void setTickTintList(ColorStateList tintList) {
        // Each half skips work when its color already matches, so after this call getTickTintList
        // returns the list instead of throwing.
        setTickInactiveTintList(tintList);
        setTickActiveTintList(tintList);
    }

    public void setTickVisible(boolean visible) {
        if (this.tickVisible != visible) {
            this.tickVisible = visible;
            postInvalidate();
        }
    }

    @Override // BaseSlider
    public void setTrackActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorActive)) {
            this.trackColorActive = colorStateList;
            this.activeTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    @Override // BaseSlider
    public void setTrackHeight(int trackHeight) {
        if (this.trackHeight != trackHeight) {
            this.trackHeight = trackHeight;
            // The inactive and active track paints always get the same stroke width.
            this.inactiveTrackPaint.setStrokeWidth(this.trackHeight);
            this.activeTrackPaint.setStrokeWidth(this.trackHeight);
            updateWidgetLayout();
        }
    }

    @Override // BaseSlider
    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.trackColorInactive)) {
            this.trackColorInactive = colorStateList;
            this.inactiveTrackPaint.setColor(getColorForState(colorStateList));
            invalidate();
        }
    }

    public void setTrackTintList(ColorStateList tintList) {
        // Sets both track halves so that getTrackTintList no longer throws.
        setTrackInactiveTintList(tintList);
        setTrackActiveTintList(tintList);
    }

    public void setValue(float value) {
        // Replaces all values with this single value through setValues.
        setValues(value);
    }

    public void setValueFrom(float valueFrom) {
        // Unlike setStepSize there is no equality check, so every call marks the configuration
        // dirty and posts a redraw.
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
