/*
 * Keeps one in-memory list of surface bone areas, loaded on a background thread, and serves it to
 * two kinds of callbacks. Per-file holders get the one area whose file name matches, and list
 * callbacks get a copy of the whole list. A request that arrives before data exists is queued, and
 * a load starts if none is running. When results arrive through onBoneAreasLoaded, the list is
 * replaced and every queued callback is answered once and then dropped. Static helpers decode
 * downsampled bitmaps and hit-test points against areas and bitmap pixels.
 */
package air.com.musclemotion.utils;

import app.actions.BoneAreaLoader;

import air.com.musclemotion.App;
import air.com.musclemotion.ImagesThumbServiceConvertor;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.model.SurfaceBoneArea;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurfaceDataManager {
    /**
     * True from the moment a load is requested until results are stored or the loader thread fails
     * to start; it stops a second load from starting while one is pending.
     */
    private volatile boolean isLoading;
    private ArrayList<SurfaceBoneArea> surfaceBoneAreas = new ArrayList<>();
    /**
     * Keyed by file name, so a second request for the same name replaces the earlier holder, and
     * only the latest one is called.
     */
    private HashMap<String, SurfaceDataCallbackHolder> callbackHolders = new HashMap<>();
    /**
     * A set, so registering the same callback object twice before delivery still calls it only
     * once.
     */
    private Set<SurfaceBoneAreaCallback> surfaceBoneAreaCallbacks = new HashSet<>();
    private static volatile SurfaceDataManager instanceSurfaceDataManager;

    private SurfaceDataManager() {
        // Loading starts as soon as the singleton is built, so the first getSurfaceDataManager
        // call already begins fetching data.
        loadSurfaceBoneAreas();
    }

    private synchronized void addCallback(@NonNull String fileName, @NonNull SurfaceDataCallbackHolder callback) {
        callbackHolders.put(fileName, callback);
    }

    private synchronized void addCallback(@NonNull SurfaceBoneAreaCallback callback) {
        surfaceBoneAreaCallbacks.add(callback);
    }

    private synchronized void applyLoadedState() {
        isLoading = false;
    }

    private synchronized void applyLoadState() {
        isLoading = true;
    }

    /**
     * Replaces the contents rather than appending, so a reload does not duplicate areas; the
     * loading flag is cleared before dispatch so callers answered here can trigger a fresh load.
     */
    private synchronized void applySurfaceBoneAreaLoaded(final ArrayList<SurfaceBoneArea> areas) {
        surfaceBoneAreas.clear();
        surfaceBoneAreas.addAll(areas);
        applyLoadedState();
        processAllCallbacks();
    }

    private synchronized void clearAllCallbacks() {
        callbackHolders.clear();
    }

    /**
     * Returns a copy so the dispatch loop is unaffected by clearAllCallbacks running afterwards.
     */
    private synchronized HashMap<String, SurfaceDataCallbackHolder> getCallbackHolders() {
        return new HashMap<>(callbackHolders);
    }

    public static Bitmap getOptimizedBitmap(@NonNull File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at half width and half height, about a quarter of the pixels; a 1000x800 image
        // comes back as 500x400.
        options.inSampleSize = 2;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Throwable e) {
            String isFileExist = "Is file exists -> " + file.exists();
            String isFile = "Is isFile -> " + file.isFile();
            String isDirectory = "isDirectory -> " + file.isDirectory();
            String fileName = "fileName -> " + file.getName();
            String filePath = "absolutePath -> " + file.getAbsolutePath();
            String isFileNull = "Is file == null -> false";
            String errorText = new StringBuilder()
                    .append(isFileNull)
                    .append("\n ")
                    .append(isDirectory)
                    .append("\n ")
                    .append(fileName)
                    .append("\n ")
                    .append(filePath)
                    .append("\n ")
                    .append(isFileExist)
                    .append("\n ")
                    .append(isFile)
                    .append("\n ")
                    .toString();
            // Sends two reports, the file's state on disk and the original error.
            App.logToCrashlytics(new Exception(errorText));
            App.logToCrashlytics(e);
            return null;
        }
    }

    @NonNull
    private synchronized ArrayList<SurfaceBoneArea> getSurfaceBoneAreas() {
        return new ArrayList<>(surfaceBoneAreas);
    }

    public static SurfaceDataManager getSurfaceDataManager() {
        // Reads the volatile field once into a local so the common path costs a single volatile
        // read; the second check under the class lock stops two threads from each building an
        // instance.
        SurfaceDataManager localSurfaceDataManager = instanceSurfaceDataManager;
        if (localSurfaceDataManager == null) {
            synchronized (SurfaceDataManager.class) {
                localSurfaceDataManager = instanceSurfaceDataManager;
                if (localSurfaceDataManager == null) {
                    instanceSurfaceDataManager = localSurfaceDataManager = new SurfaceDataManager();
                }
            }
        }
        return localSurfaceDataManager;
    }

    private synchronized boolean isLoadingState() {
        return isLoading;
    }

    public static boolean isPointInView(SurfaceBoneArea boneArea, float dotX, float dotY) {
        if (boneArea == null) return false;
        // Both bounds are inclusive on each axis: with start 10 and end 20, x = 20 is inside and
        // 20.1 is not.
        boolean isPointX = dotX >= boneArea.getPointStartX() && dotX <= boneArea.getPointEndX();
        boolean isPointY = dotY >= boneArea.getPointStartY() && dotY <= boneArea.getPointEndY();
        return isPointX && isPointY;
    }

    public static boolean isPointOnBitmapClickableArea(
            @NonNull Bitmap bitmap,
            double xRatio, double yRatio,
            boolean isTransparentClickable
    ) {

        // Ratios are fractions of the bitmap size, truncated to whole pixels: on a 200x100 bitmap,
        // xRatio 0.5 and yRatio 0.25 read pixel (100, 25).
        int pixelColor = bitmap.getPixel(
                (int) (bitmap.getWidth() * xRatio),
                (int) (bitmap.getHeight() * yRatio)
        );

        // With the flag set, only an exactly white pixel counts as a hit; otherwise any pixel
        // whose packed colour is not 0 counts.
        return isTransparentClickable ? pixelColor == Color.WHITE : pixelColor != Color.TRANSPARENT;
    }

    private void loadSurfaceBoneAreas() {
        // The flag is set before the thread starts so callers arriving meanwhile queue up instead
        // of starting another load.
        applyLoadState();
        try {
            new Thread(new BoneAreaLoader(this)).start();
        } catch (Exception e) {
            Logger.e(SurfaceDataManager.class.getSimpleName(), "loadSurfaceBoneAreas", e);
            // Resets the flag when the thread cannot start, so the next request can try again.
            applyLoadedState();
        }
    }

    /**
     * Static synchronized, so it locks the class, not the manager instance.
     */
    public static synchronized void manageListAreasForSingCacheService(@Nullable List<BitmapArea> areaBitmaps) {
        if (areaBitmaps == null) return;

        for (int cacheIndex = 0; cacheIndex < areaBitmaps.size(); cacheIndex++) {
            String filePath = areaBitmaps.get(cacheIndex).getAreaBitmapFilePath();
            if (TextUtils.isEmpty(filePath)) continue;

            File musclesFile = new File(filePath);
            // Skips entries whose path is missing, absent on disk or a directory.
            if (!musclesFile.exists() || !musclesFile.isFile()) continue;

            String muscleScaleDirStr = musclesFile.getParent();
            ImagesThumbServiceConvertor.sendIntentToProcessImagesForDir(App.getApp(), muscleScaleDirStr);
            // Stops after the first usable entry, so at most one directory is sent for processing
            // per call.
            break;
        }
    }

    /**
     * Runs under the manager lock, so callbacks run on whichever thread delivered the results, and
     * no callback can be added between the snapshot and the clears.
     */
    private synchronized void processAllCallbacks() {
        ArrayList<SurfaceBoneArea> boneAreasCollection = getSurfaceBoneAreas();
        HashMap<String, SurfaceDataCallbackHolder> callbackHoldersCollection = getCallbackHolders();

        for (Map.Entry<String, SurfaceDataCallbackHolder> entry : callbackHoldersCollection.entrySet()) {
            String fileName = entry.getKey();
            // An area is passed only when found; otherwise the holder receives null.
            entry.getValue().onResultFound(fileName, searchSurfaceBoneArea(fileName, boneAreasCollection));
        }

        clearAllCallbacks();
        throwBoneCollectionToCallbacks(boneAreasCollection);
    }

    @Nullable
    private SurfaceBoneArea searchSurfaceBoneArea(@NonNull String fileName, @NonNull ArrayList<SurfaceBoneArea> bonesCollection) {
        for (int boneAreaIndex = 0; boneAreaIndex < bonesCollection.size(); boneAreaIndex++) {
            // Case-insensitive and first match wins: "ABC" matches an area whose file is "abc".
            if (bonesCollection.get(boneAreaIndex).getFile().equalsIgnoreCase(fileName))
                return bonesCollection.get(boneAreaIndex);
        }

        return null;
    }

    private synchronized void throwBoneCollectionToCallbacks(final ArrayList<SurfaceBoneArea> bonesCollection) {
        for (SurfaceBoneAreaCallback callback : surfaceBoneAreaCallbacks) {
            // Each callback gets its own copy, so one callback changing its list cannot affect
            // another or the stored data.
            callback.onResult(new ArrayList<>(bonesCollection));
        }
        surfaceBoneAreaCallbacks.clear();
    }

    public void onBoneAreasLoaded(ArrayList<SurfaceBoneArea> areas) {
        applySurfaceBoneAreaLoaded(areas);
    }

    /**
     * The callback is stored first, so it is answered now when data exists or later when a load
     * finishes. An empty stored list counts as not loaded and starts a new load.
     */
    public synchronized void getBonesCollection(@NonNull SurfaceBoneAreaCallback callback) {
        addCallback(callback);
        ArrayList<SurfaceBoneArea> bonesCollection = getSurfaceBoneAreas();
        if (bonesCollection.size() > 0) throwBoneCollectionToCallbacks(bonesCollection);
        else if (!isLoadingState()) loadSurfaceBoneAreas();
    }

    public synchronized void getSurfaceAreaByAssetsName(@NonNull String fileName, @NonNull SurfaceDataCallbackHolder callback) {
        ArrayList<SurfaceBoneArea> bonesCollection = getSurfaceBoneAreas();

        // With data present the holder is answered at once and never queued; it gets null if no
        // area matches.
        if (bonesCollection.size() > 0) {
            callback.onResultFound(fileName, searchSurfaceBoneArea(fileName, bonesCollection));
        } else {
            addCallback(fileName, callback);
            if (!isLoadingState()) loadSurfaceBoneAreas();
        }
    }

    public interface SurfaceDataCallbackHolder {
        void onResultFound(@NonNull String assetFileName, @Nullable SurfaceBoneArea area);
    }

    public interface SurfaceBoneAreaCallback {
        void onResult(@NonNull ArrayList<SurfaceBoneArea> areas);
    }
}
