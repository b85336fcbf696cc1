package air.com.musclemotion.model;

import android.text.TextUtils;

/**
 * Where a bone's picture (file) lies on the skeleton surface, as ratios of its width and height.
 */
public class SurfaceBoneArea {
    private String file;
    private float pointStartX;
    private float pointStartY;
    private float pointEndX;
    private float pointEndY;

    public String getFile() {
        return file;
    }

    public float getPointStartX() {
        return pointStartX;
    }

    public float getPointStartY() {
        return pointStartY;
    }

    public float getPointEndX() {
        return pointEndX;
    }

    public float getPointEndY() {
        return pointEndY;
    }

    /**
     * A named file and a non-empty rectangle.
     */
    public boolean isValidArea() {
        return !TextUtils.isEmpty(file) && pointEndX > pointStartX && pointEndY > pointStartY;
    }
}
