/*
 * Background task that reads bone areas from the boneAreas.txt asset. It parses each line with
 * Gson into a SurfaceBoneArea and keeps only non-null entries that pass isValidArea. It then
 * delivers the resulting list to SurfaceDataManager.onBoneAreasLoaded on the main thread.
 */
package app.actions;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.SurfaceBoneArea;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

public final class BoneAreaLoader implements Runnable {
    public final SurfaceDataManager surfaceDataManager;

    public BoneAreaLoader(SurfaceDataManager surfaceDataManager) {
        this.surfaceDataManager = surfaceDataManager;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(surfaceDataManager);
        ArrayList boneAreas = new ArrayList();
        // One JSON bone area per line; whatever was read is always handed over on the main thread
        try (InputStream stream = App.getApp().getAssets().open("boneAreas.txt");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream))) {
            Gson gson = new Gson();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // A bad line is logged and skipped without ending the loop. For three lines with
                // the second malformed, the other two still load if they are valid.
                try {
                    SurfaceBoneArea surfaceBoneArea = gson.fromJson(line, SurfaceBoneArea.class);
                    if (surfaceBoneArea != null && surfaceBoneArea.isValidArea()) {
                        boneAreas.add(surfaceBoneArea);
                    }
                } catch (Exception e) {
                    Logger.e(SurfaceDataManager.class.getSimpleName(), "loadSurfaceBoneAreas", e);
                }
            }
        } catch (Exception e) {
            // Failures opening or reading the asset land here, and the list gathered so far is
            // still delivered by the finally block.
            Logger.e(SurfaceDataManager.class.getSimpleName(), "loadSurfaceBoneAreas", e);
        } finally {
            if (Looper.getMainLooper() != null) {
                // The list is delivered even when it is empty, so the manager gets a call whether
                // or not loading succeeded.
                new Handler(Looper.getMainLooper()).post(() -> surfaceDataManager.onBoneAreasLoaded(boneAreas));
            }
        }
    }
}
