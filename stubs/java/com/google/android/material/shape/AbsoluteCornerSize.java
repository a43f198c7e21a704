package com.google.android.material.shape;

/** Stand-in for the slider library's absolute corner size, in pixels. */
public final class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
