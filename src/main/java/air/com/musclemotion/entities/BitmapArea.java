/*
 * Pairs either a muscle area or an exercise area with the path of a mask bitmap, and answers
 * whether a touch point, given as proportions of the image, falls on that mask. Each constructor
 * fills only one of the two area fields and leaves the other null. isInClickArea decodes a bitmap
 * on each call, first from the cached copy resolved through ImagesThumbServiceConvertor and
 * otherwise straight from the path, tests the point against it, then recycles it.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.ImagesThumbServiceConvertor;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class BitmapArea {

    @Nullable
    private JCMArea area;
    @Nullable
    private JCEArea exerciseArea;

    @Nullable
    private String areaBitmapFilePath;

    public BitmapArea(@NonNull final JCMArea area, @Nullable final String areaBitmapFilePath) {
        this.area = area;
        this.areaBitmapFilePath = areaBitmapFilePath;
    }

    public BitmapArea(@NonNull final JCEArea exerciseArea, @Nullable final String areaBitmapFilePath) {
        this.exerciseArea = exerciseArea;
        this.areaBitmapFilePath = areaBitmapFilePath;
    }

    @Nullable
    public JCMArea getArea() {
        return area;
    }

    @Nullable
    public String getAreaBitmapFilePath() {
        return areaBitmapFilePath;
    }

    /**
     * Maps the path to a local cached file and returns null when the path is null or empty or no
     * cached file is found.
     */
    @Nullable
    public Bitmap getCachedBitmap() {
        final String areaBitmapPath = getAreaBitmapFilePath();
        if (!TextUtils.isEmpty(areaBitmapPath)) {
            final File localFile = ImagesThumbServiceConvertor.getCachedFile(areaBitmapPath);
            if (localFile != null) {
                return SurfaceDataManager.getOptimizedBitmap(localFile);
            }
        }
        return null;
    }

    /**
     * Opens the path directly as a file, skipping the cache lookup that getCachedBitmap does.
     */
    @Nullable
    public Bitmap getDisplayBitmap() {
        final String areaBitmapPath = getAreaBitmapFilePath();
        if (!TextUtils.isEmpty(areaBitmapPath)) {
            return SurfaceDataManager.getOptimizedBitmap(new File(areaBitmapPath));
        }

        return null;
    }

    @Nullable
    public JCEArea getExerciseArea() {
        return exerciseArea;
    }

    public boolean isBitmapPathAvailable() {
        return !TextUtils.isEmpty(areaBitmapFilePath);
    }

    /**
     * Returns false for an empty path, when neither bitmap can be decoded, or when anything is
     * thrown; a throwable is logged here rather than passed to the caller.
     */
    public boolean isInClickArea(double proportionX, double proportionY) {
        if (!isBitmapPathAvailable()) {
            return false;
        }
        Bitmap areaBitmap = null;
        try {
            areaBitmap = getCachedBitmap();
            // Prefer the cached copy; fall back to the display bitmap
            if (areaBitmap != null) {
                return SurfaceDataManager.isPointOnBitmapClickableArea(areaBitmap, proportionX, proportionY, true);
            } else {
                areaBitmap = getDisplayBitmap();
                if (areaBitmap != null) {
                    return SurfaceDataManager.isPointOnBitmapClickableArea(areaBitmap, proportionX, proportionY, false);
                }
            }

        } catch (Throwable throwable) {
            Logger.e(BitmapArea.class.getSimpleName(), "isInClickArea(double proportionX, double proportionY)", throwable);
        } finally {
            // The bitmap is decoded fresh for each call and never handed out, so it is recycled
            // here on every exit, including the returns inside the try block.
            AppUtils.recycleBitmap(areaBitmap);
        }
        return false;
    }
}
