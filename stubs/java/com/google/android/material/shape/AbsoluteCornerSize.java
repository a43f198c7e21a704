package com.google.android.material.shape;

/** Stand-in for the slider library's absolute corner size, in pixels. */
public final class AbsoluteCornerSize {
    public final float a;

    public AbsoluteCornerSize(float size) {
        a = size;
    }
}
