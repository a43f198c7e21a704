package com.google.android.material.shape;

/** Stand-in for the slider library's shape factory. */
public final class MaterialShapeUtils {
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return new CornerTreatment();
    }

    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }
}
