// Stand-in for Filament's Box: an axis-aligned box as center and half extent.
package com.google.android.filament;

public class Box {

    private final float[] center = new float[3];
    private final float[] halfExtent = new float[3];

    public Box() {
    }

    public Box(float centerX, float centerY, float centerZ, float halfExtentX, float halfExtentY, float halfExtentZ) {
        setCenter(centerX, centerY, centerZ);
        setHalfExtent(halfExtentX, halfExtentY, halfExtentZ);
    }

    public void setCenter(float centerX, float centerY, float centerZ) {
        center[0] = centerX;
        center[1] = centerY;
        center[2] = centerZ;
    }

    public void setHalfExtent(float halfExtentX, float halfExtentY, float halfExtentZ) {
        halfExtent[0] = halfExtentX;
        halfExtent[1] = halfExtentY;
        halfExtent[2] = halfExtentZ;
    }

    public float[] getCenter() {
        return center;
    }

    public float[] getHalfExtent() {
        return halfExtent;
    }
}
