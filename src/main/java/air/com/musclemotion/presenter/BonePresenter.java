/*
 * Steps a bone video through its stops, one per rotate click. The constructor requests surface
 * bone areas from SurfaceDataManager into areas. onViewCreated asks the model to load the bone,
 * and onBoneLoaded stores it, counts its stops as sides and sends the view the clickable areas of
 * the current stop. Each rotation turns the stop's frame number into millisecond positions at 25
 * frames per second and asks the view to animate. disabled blocks further rotations until the view
 * reports actionDone.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.entities.BoneClickable;
import air.com.musclemotion.entities.BoneStop;
import air.com.musclemotion.entities.SubBoneCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.SurfaceBoneArea;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class BonePresenter extends DrawerBasePresenter implements IBonePA.VA, IBonePA.MA {
    private String id;
    private boolean moveToStart;
    private Uri cachedUri;
    private AssetBoneCJ asset;
    private int sides;
    private boolean disabled;
    private int currentItem;
    /**
     * At 25 frames per second one frame lasts 1000 / 25 = 40 ms, the unit for every position sent
     * to the view.
     */
    private float frameRate = 25.0F;
    /**
     * Filled by the SurfaceDataManager callback; while it is empty, no surface area matches.
     */
    private ArrayList<SurfaceBoneArea> areas = new ArrayList<>();

    public BonePresenter(IBoneVA boneView, String id) {
        super(boneView);
        this.id = id;
        SurfaceDataManager.getSurfaceDataManager().getBonesCollection(boneAreas -> {
            areas.clear();
            areas.addAll(boneAreas);
        });
    }

    /**
     * Builds one BoneArea per clickable of the current stop. A missing subbone or a failing
     * description keeps the "muscle" label, and a clickable that throws is left out of the list.
     */
    private List<BoneArea> getBitmaps() {
        ArrayList<BoneArea> eventEntities = new ArrayList<>();

        if (asset.getStops().size() == 0) {
            return eventEntities;
        }
        RealmList<BoneClickable> clickables = asset.getStops().get(currentItem).getClickables();
        if (asset == null || TextUtils.isEmpty(asset.getVideo()) || clickables == null) {
            return eventEntities;
        }
        for (BoneClickable data : clickables) {
            try {
                SubBoneCJ subbone = data.getSubbone();
                String desc = "muscle";
                if (subbone != null) {
                    try {
                        desc = subbone.getDesc();
                    } catch (Exception ignored) {
                    }
                }

                String imageUrl = data.getImageUrl();
                String id = data.getMuscleId();
                BoneArea boneArea = new BoneArea(id, desc, imageUrl);
                if (!TextUtils.isEmpty(imageUrl)) {
                    boneArea.setSurfaceBoneArea(searchSurfaceBoneArea(imageUrl.toLowerCase()));
                }
                eventEntities.add(boneArea);
            } catch (Exception ignored) {
            }
        }
        return eventEntities;
    }

    private void rotate(boolean forward) {
        if (getView() == null || asset == null) {
            return;
        }
        // A rotation requested while one is still running is dropped, not queued.
        if (disabled) return;
        disabled = true;
        // With forward false the current stop is sought again without advancing.
        if (forward) {
            currentItem++;
        }
        seekVideo();
    }

    @Nullable
    private SurfaceBoneArea searchSurfaceBoneArea(@NonNull String result) {
        for (int i = 0; i < areas.size(); i++) {
            String file = areas.get(i).getFile();
            // An area with an empty file name is skipped, so later areas can still match.
            if (TextUtils.isEmpty(file)) continue;
            // The first area whose lower-cased file name occurs in the lower-cased URL wins; for
            // example, a file "Abc" matches ".../abc_1.png".
            if (result.contains(file.toLowerCase())) return areas.get(i);
        }
        return null;
    }

    private void seekVideo() {
        int soundIndex = 0;
        // Advancing past the last stop wraps back to stop 0.
        if (currentItem >= sides) currentItem = 0;
        RealmList<BoneStop> stops = asset.getStops();
        int arraySize = stops.size();
        if (arraySize == 0) return;
        if (arraySize == sides) {
            if (currentItem == sides) currentItem = 0;
        }
        int stop = stops.get(currentItem).getStop(); // rotate to image
        int imageStop = stops.get(currentItem).getStop(); // show image
        if (currentItem == 0) soundIndex = 1;
        // Example at 40 ms per frame: index 2 at frame 50 gives start 40*49-20 = 1940, end
        // 40*50-20 = 1980 and time 2000. Index 0 at frame 10 sets soundIndex to 1, so start and
        // end are both 40*9-20 = 340 and the time is 400.
        double dimension = 1000.0 / frameRate;
        double middle = dimension / 2.0;
        double start = dimension * (stop - 1) - middle;
        double end = dimension * (stop - soundIndex) - middle;
        double approximationTime = imageStop * dimension;
        ((IBoneVA) getView()).setImages(getBitmaps());
        if (currentItem > 0) {
            ((IBoneVA) getView()).moveTo((int) start, (int) Math.round(end), (int) approximationTime);
        } else {
            // Returning to stop 0 plays to the finish first; actionDone then sends the view back
            // to the start.
            moveToStart = true;
            ((IBoneVA) getView()).moveToFinish((int) start, (int) approximationTime);
        }
    }

    @Override
    public void actionDone() {
        disabled = false;
        if (moveToStart) {
            moveToStart = false;
            if (getView() != null) {
                ((IBoneVA) getView()).moveToStart();
            }
        }
    }

    @Override
    public boolean canShowRotate() {
        // True only after a loaded bone reported at least one stop while a view was attached.
        return sides > 0;
    }

    @Override
    public IBaseMA createModelInstance() {
        return new BoneModel(this);
    }

    @Override
    public void applyFrameRate(float framerate) {

    }

    @Override
    public void onBoneLoaded(Uri uri, AssetBoneCJ asset) {
        cachedUri = uri;
        this.asset = asset;
        if (getView() != null) {
            // sides is set only while a view is attached, so a bone loaded without one still
            // reports no rotation.
            sides = this.asset.getStops().size();
            ((IBoneVA) getView()).setImages(getBitmaps());
            ((IBoneVA) getView()).unlockUi();
            ((IBoneVA) getView()).showBone(uri, asset);
        }
    }

    @Override
    public void onPrepared() {
        if (getView() != null) {
            double dimension = 1000.0 / frameRate;
            double middle = dimension / 2.0;
            double start = dimension - middle;
            // The first frame sits at 40 - 20 = 20 ms, so the view moves to 20 over 40 ms and the
            // index restarts at the first stop.
            currentItem = 0;
            ((IBoneVA) getView()).moveTo((int) start, (int) Math.round(start), (int) dimension);
        }
    }

    @Override
    public void onRotateClick() {
        rotate(true);
    }

    @Override
    public void onViewCreated() {
        if (getView() == null || getModel() == null) {
            return;
        }
        ((IBoneVA) getView()).showProgressView();
        ((IBoneMA) getModel()).loadBone(id);
    }

    @Override
    public void refreshViewsAfterRotation() {
        if (asset == null) return;
        // Re-sends the stored bone to the view and seeks the current stop again; if a rotation is
        // still marked as running, that seek is skipped.
        onBoneLoaded(cachedUri, asset);
        rotate(false);
    }
}
