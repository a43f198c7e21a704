/*
 * Unit tests, run under Robolectric, for the slider's value range, step size, focused thumb, thumb
 * sizing and tint lists. Several tests read the slider's public fields directly to see what a
 * setter changed. JUnit makes a new instance for each test, so every test starts from a fresh
 * default slider built from the fields below.
 */
package com.google.android.material.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Slider slider = new Slider(context, null);
    private final ColorStateList red = ColorStateList.valueOf(Color.RED);
    private final ColorStateList blue = ColorStateList.valueOf(Color.BLUE);

    @Test
    public void valueFromXmlRangeAndStepSize() {
        Slider inflated = new Slider(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.value, "0.25").build());
        // The value attribute given in XML reaches the slider, while the slider built with no
        // attributes keeps its starting value of 0.
        assertEquals(0.25f, inflated.getValue(), 0f);
        assertEquals(0f, slider.getValue(), 0f);
        slider.setValueFrom(10f);
        slider.setValueTo(20f);
        slider.setValue(15f);
        assertEquals(15f, slider.getValue(), 0f);
        // A step of 0.5 divides the 10 to 20 range evenly, into 20 steps, so it is accepted.
        slider.setStepSize(0.5f);
        // A negative step is rejected, and the earlier step of 0.5 stays in place, as the last
        // assertion shows.
        IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, () -> slider.setStepSize(-1f));
        assertEquals("The stepSize(-1.0) must be 0, or a factor of the valueFrom(10.0)-valueTo(20.0) range", thrown.getMessage());
        assertEquals(0.5f, slider.getStepSize(), 0f);
    }

    @Test
    public void focusedThumbIndexStaysInRange() {
        // With only one value, index 1 lies past the last thumb and is refused.
        assertThrows(IllegalArgumentException.class, () -> slider.setFocusedThumbIndex(1));
        slider.setValues(0.2f, 0.8f);
        slider.setFocusedThumbIndex(1);
        // Once there are two values, -1 is refused too, and the focus set just before it is kept.
        assertThrows(IllegalArgumentException.class, () -> slider.setFocusedThumbIndex(-1));
        assertEquals(1, slider.getFocusedThumbIndex());
    }

    @Test
    public void thumbRadiusSizesThumbAndCustomThumb() {
        slider.setThumbRadius(15);
        // A radius of 15 gives a 30 by 30 thumb. A corner size equal to the radius makes that
        // thumb a full circle.
        assertEquals(new Rect(0, 0, 30, 30), slider.defaultThumbDrawable.getBounds());
        assertEquals(15f, slider.defaultThumbDrawable.drawableState.shapeAppearanceModel.topLeftCornerSize.size, 0f);

        ColorDrawable given = new ColorDrawable(Color.GREEN);
        given.setBounds(0, 0, 5, 5);
        slider.setCustomThumbDrawable(given);
        // The slider holds a drawable other than the one it was given and resizes that one, so the
        // caller's bounds stay 5 by 5.
        assertNotSame(given, slider.customThumbDrawable);
        assertEquals(new Rect(0, 0, 30, 30), slider.customThumbDrawable.getBounds());
        assertEquals(new Rect(0, 0, 5, 5), given.getBounds());
        slider.setThumbRadius(20);
        // Changing the radius later re-bounds the custom thumb as well: a radius of 20 gives 40 by
        // 40.
        assertEquals(new Rect(0, 0, 40, 40), slider.customThumbDrawable.getBounds());
    }

    @Test
    public void tickAndTrackTintListsHoldOnlyWhileBothPartsMatch() {
        slider.setTickTintList(red);
        assertSame(red, slider.getTickTintList());
        slider.setTickActiveTintList(blue);
        // Once the active and inactive tick tints differ, the combined getter has no single answer
        // and throws.
        assertThrows(IllegalStateException.class, slider::getTickTintList);

        slider.setTrackTintList(red);
        assertSame(red, slider.getTrackTintList());
        assertEquals(Color.RED, slider.inactiveTrackPaint.getColor());
        slider.setTrackInactiveTintList(blue);
        assertThrows(IllegalStateException.class, slider::getTrackTintList);
        // Setting only the inactive part still recolours that paint, even though the combined
        // getter now throws.
        assertEquals(Color.BLUE, slider.inactiveTrackPaint.getColor());
    }

    @Test
    public void haloTintIsAQuarterOpaque() {
        slider.setHaloTintList(red);
        // A quarter of 255 is 63.75, so expecting 63 means the alpha is cut down rather than
        // rounded.
        assertEquals(63, slider.haloPaint.getAlpha());
    }
}
