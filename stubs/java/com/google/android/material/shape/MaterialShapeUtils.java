package com.google.android.material.shape;

/** Stand-in for the slider library's shape factory: corner and edge treatments. */
public final class MaterialShapeUtils {
    /** Family 0, rounded, is the only one Slider asks for. */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return new CornerTreatment();
    }

    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }
}
