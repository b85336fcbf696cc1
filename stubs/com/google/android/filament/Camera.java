// Stand-in for Filament's Camera: takes its position and projection; nothing is drawn with it.
package com.google.android.filament;

public class Camera {

    public enum Fov {
        VERTICAL, HORIZONTAL
    }

    Camera() {
    }

    public void lookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ,
                       double upX, double upY, double upZ) {
    }

    public void setProjection(double fovInDegrees, double aspect, double near, double far, Fov direction) {
    }

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {
    }
}
