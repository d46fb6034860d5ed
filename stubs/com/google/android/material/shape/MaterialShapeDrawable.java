// Stand-in for Material's shape drawable: only its interpolation.
package com.google.android.material.shape;

public class MaterialShapeDrawable {
    public float interpolation;

    public void setInterpolation(float interpolation) {
        this.interpolation = interpolation;
    }
}
