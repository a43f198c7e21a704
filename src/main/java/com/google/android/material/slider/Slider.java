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
     * or this throws. Setting it also clears f0.
     */
    public void setCustomThumbDrawable(Drawable drawable) {
        Drawable thumbImageDrawable = drawable.mutate().getConstantState().newDrawable();
        a(thumbImageDrawable);
        e0 = thumbImageDrawable;
        f0.clear();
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
        return L;
    }

    public int getFocusedThumbIndex() {
        return M;
    }

    public int getHaloRadius() {
        return D;
    }

    public ColorStateList getHaloTintList() {
        return V;
    }

    public int getLabelBehavior() {
        return z;
    }

    public float getStepSize() {
        return N;
    }

    public float getThumbElevation() {
        return d0_3.a.n;
    }

    public int getThumbRadius() {
        return C;
    }

    public ColorStateList getThumbStrokeColor() {
        return d0_3.a.d;
    }

    public float getThumbStrokeWidth() {
        return d0_3.a.k;
    }

    public ColorStateList getThumbTintList() {
        return d0_3.a.c;
    }

    public int getTickActiveRadius() {
        return Q;
    }

    public ColorStateList getTickActiveTintList() {
        return W;
    }

    public int getTickInactiveRadius() {
        return R;
    }

    public ColorStateList getTickInactiveTintList() {
        return a0_3;
    }

    /**
     * This getter only works while active and inactive ticks share one list. setTickTintList keeps
     * them equal.
     */
    public ColorStateList getTickTintList() {
        if (!a0_3.equals(W)) {
            throw new IllegalStateException("The inactive and active ticks are different colors. Use the getTickColorInactive() and getTickColorActive() methods instead.");
        }
        return W;
    }

    public ColorStateList getTrackActiveTintList() {
        return b0;
    }

    public int getTrackHeight() {
        return A;
    }

    public ColorStateList getTrackInactiveTintList() {
        return c0_3;
    }

    public int getTrackSidePadding() {
        return B;
    }

    /**
     * This getter only works while both track parts share one list. setTrackTintList keeps them
     * equal.
     */
    public ColorStateList getTrackTintList() {
        if (!c0_3.equals(b0)) {
            throw new IllegalStateException("The inactive and active parts of the track are different colors. Use the getInactiveTrackColor() and getActiveTrackColor() methods instead.");
        }
        return b0;
    }

    public int getTrackWidth() {
        return S;
    }

    /**
     * Returns the first entry of getValues.
     */
    public float getValue() {
        return (Float) getValues().get(0);
    }

    @Override // com.google.android.material.slider.BaseSlider
    public float getValueFrom() {
        return I;
    }

    @Override // com.google.android.material.slider.BaseSlider
    public float getValueTo() {
        return J;
    }

    public void setFocusedThumbIndex(int i) {
        // Valid indices run from 0 to K.size() - 1. Anything else throws before M changes.
        if (i < 0 || i >= K.size()) {
            throw new IllegalArgumentException("index out of range");
        }
        M = i;
        g.w(i);
        postInvalidate();
    }

    /**
     * Has no effect when the radius is unchanged. With a RippleDrawable background the new radius
     * goes to the ripple. Otherwise the view only redraws.
     */
    @Override // com.google.android.material.slider.BaseSlider
    public void setHaloRadius(int radius) {
        int i = D;
        if (radius != i) {
            D = radius;
            Drawable background = getBackground();
            if ((getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                rippleDrawable.setRadius(this.D);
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
        if (!colorStateList.equals(V)) {
            V = colorStateList;
            Drawable background = getBackground();
            if ((getBackground() instanceof RippleDrawable) && (background instanceof RippleDrawable)) {
                RippleDrawable rippleDrawable = (RippleDrawable) background;
                rippleDrawable.setColor(colorStateList);
            } else {
                Paint paint = this.d;
                // setAlpha has to follow setColor, because setColor also replaces the paint's
                // alpha. 63 out of 255 is about 25% opacity.
                paint.setColor(f(colorStateList));
                paint.setAlpha(63);
                invalidate();
            }
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setLabelBehavior(int i) {
        if (this.z != i) {
            this.z = i;
            requestLayout();
        }
    }

    public void setLabelFormatter(LabelFormatter formatter) {
    }

    public void setStepSize(float f) {
        // Zero is allowed and negative values throw. The message's factor-of-range wording is not
        // checked here.
        if (f < 0.0f) {
            throw new IllegalArgumentException(String.format("The stepSize(%s) must be 0, or a factor of the valueFrom(%s)-valueTo(%s) range", Float.valueOf(f), Float.valueOf(this.I), Float.valueOf(this.J)));
        }
        // Equal values return without flagging U or redrawing.
        if (this.N != f) {
            this.N = f;
            this.U = true;
            postInvalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbElevation(float f) {
        d0_3.k(f);
    }

    public void setThumbElevationResource(int i) {
        setThumbElevation(getResources().getDimension(i));
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbRadius(int thumbRadius) {
        // Has no effect when the radius is unchanged.
        if (thumbRadius == this.C) {
            return;
        }
        this.C = thumbRadius;
        MaterialShapeDrawable thumbDrawable = this.d0_3;
        EdgeTreatment edge = MaterialShapeUtils.m();
        EdgeTreatment edge2 = MaterialShapeUtils.m();
        EdgeTreatment edge3 = MaterialShapeUtils.m();
        EdgeTreatment edge4 = MaterialShapeUtils.m();
        // All four corners share one value, cornerSize, which equals the radius.
        float cornerSize = this.C;
        CornerTreatment tl = MaterialShapeUtils.l(0);
        ShapeAppearanceModel.Builder.b(tl);
        ShapeAppearanceModel.Builder.b(tl);
        ShapeAppearanceModel.Builder.b(tl);
        ShapeAppearanceModel.Builder.b(tl);
        AbsoluteCornerSize tla = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize tra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bra = new AbsoluteCornerSize(cornerSize);
        AbsoluteCornerSize bla = new AbsoluteCornerSize(cornerSize);
        ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel(0);
        shapeAppearance.a = tl;
        shapeAppearance.b = tl;
        shapeAppearance.c = tl;
        shapeAppearance.d = tl;
        shapeAppearance.e = tla;
        shapeAppearance.f = tra;
        shapeAppearance.g = bra;
        shapeAppearance.h = bla;
        shapeAppearance.i = edge;
        shapeAppearance.j = edge2;
        shapeAppearance.k = edge3;
        shapeAppearance.l = edge4;
        thumbDrawable.setShapeAppearanceModel(shapeAppearance);

        MaterialShapeDrawable thumbDrawable2 = this.d0_3;
        // The bounds are a square twice the radius on each side. For example, a radius of 10 gives
        // 0,0 to 20,20.
        int i = 2 * this.C;
        thumbDrawable2.setBounds(0, 0, i, i);

        // This and the loop below run only after the new bounds are in place.
        Drawable thumbImageDrawable = this.e0;
        if (thumbImageDrawable != null) {
            a(thumbImageDrawable);
        }

        for (Drawable drawable : (List<Drawable>) this.f0) {
            a(drawable);
        }

        u();
    }

    public void setThumbRadiusResource(int i) {
        setThumbRadius(getResources().getDimensionPixelSize(i));
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbStrokeColor(ColorStateList colorStateList) {
        d0_3.n(colorStateList);
        postInvalidate();
    }

    public void setThumbStrokeColorResource(int i) {
        // 0 is Android's "no resource" id, so it leaves the color untouched.
        if (i != 0) {
            setThumbStrokeColor(AppCompatResources.b(getContext(), i));
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setThumbStrokeWidth(float f) {
        MaterialShapeDrawable thumbDrawable = this.d0_3;
        thumbDrawable.a.k = f;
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
        MaterialShapeDrawable thumbDrawable = this.d0_3;
        if (!colorStateList.equals(thumbDrawable.a.c)) {
            thumbDrawable.l(colorStateList);
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickActiveRadius(int radius) {
        int i = this.Q;
        if (i != radius) {
            this.Q = radius;
            // The stroke width is the diameter. For example, a radius of 3 gives a 6 px stroke.
            this.f.setStrokeWidth(radius * 2);
            u();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.W)) {
            this.W = colorStateList;
            this.f.setColor(f(colorStateList));
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickInactiveRadius(int radius) {
        int i = this.R;
        if (i != radius) {
            this.R = radius;
            // The stroke width is the diameter, as for active ticks.
            this.e.setStrokeWidth(radius * 2);
            u();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTickInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.a0_3)) {
            this.a0_3 = colorStateList;
            this.e.setColor(f(colorStateList));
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
        if (this.P != visible) {
            this.P = visible;
            postInvalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackActiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.b0)) {
            this.b0 = colorStateList;
            this.b.setColor(f(colorStateList));
            invalidate();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackHeight(int trackHeight) {
        if (this.A != trackHeight) {
            this.A = trackHeight;
            // Paints a and b always get the same stroke width.
            Paint paint = this.a;
            float f = this.A;
            paint.setStrokeWidth(f);
            this.b.setStrokeWidth(this.A);
            u();
        }
    }

    @Override // com.google.android.material.slider.BaseSlider
    public void setTrackInactiveTintList(ColorStateList colorStateList) {
        if (!colorStateList.equals(this.c0_3)) {
            this.c0_3 = colorStateList;
            this.a.setColor(f(colorStateList));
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
        this.I = valueFrom;
        this.U = true;
        postInvalidate();
    }

    public void setValueTo(float valueTo) {
        this.J = valueTo;
        this.U = true;
        postInvalidate();
    }
}
