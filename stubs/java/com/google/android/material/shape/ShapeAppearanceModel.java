package com.google.android.material.shape;

/** Stand-in for the slider library's shape model: corner treatments a-d, corner sizes e-h, edges i-l. */
public final class ShapeAppearanceModel {
    public CornerTreatment a;
    public CornerTreatment b;
    public CornerTreatment c;
    public CornerTreatment d;
    public AbsoluteCornerSize e;
    public AbsoluteCornerSize f;
    public AbsoluteCornerSize g;
    public AbsoluteCornerSize h;
    public EdgeTreatment i;
    public EdgeTreatment j;
    public EdgeTreatment k;
    public EdgeTreatment l;

    /** Slider passes 0; the fields are set afterwards. */
    public ShapeAppearanceModel(int unused) {
    }

    /** The model's builder; Slider discards what its helper gives. */
    public static final class Builder {
        public static void b(CornerTreatment cornerTreatment) {
        }
    }
}
