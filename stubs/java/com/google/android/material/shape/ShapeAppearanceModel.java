package com.google.android.material.shape;

/** Stand-in for the slider library's shape model. */
public final class ShapeAppearanceModel {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public AbsoluteCornerSize topLeftCornerSize;
    public AbsoluteCornerSize topRightCornerSize;
    public AbsoluteCornerSize bottomRightCornerSize;
    public AbsoluteCornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    public static final class Builder {
        /**
         * The body is empty in this stub, while the library's builder method works out a corner
         * size from the treatment.
         */
        public static void compatCornerTreatmentSize(CornerTreatment cornerTreatment) {
        }
    }
}
