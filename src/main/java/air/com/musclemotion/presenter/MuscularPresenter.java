/*
 * Shows a muscle video with layered, multi-side images and steps through it with rotate and layer
 * buttons. onMuscleSelect asks the model for a muscle. When the video Uri arrives, the frame rate
 * is read from its video tracks, the side count is set from the id, and the video is shown. When
 * the asset arrives, area images are requested for the current layer and side. Clicks change
 * currentLayer or currentItem, turn a side's stop frame into millisecond positions using
 * frameRate, and ask the view to moveTo or seekTo. The disabled flag blocks further clicks until
 * actionDone clears it and reloads areas.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IMuscularMA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.interfaces.view.IMuscularVA;
import air.com.musclemotion.model.MuscularModel;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.realm.RealmList;

import java.io.IOException;
import java.util.List;

public class MuscularPresenter extends BasePresenter<IMuscularVA, IMuscularMA> implements IMuscularPA.VA, IMuscularPA.MA {

    private String id;
    /**
     * Index into asset.getLayers(); the add button lowers it and the remove button raises it.
     */
    private int currentLayer;
    /**
     * Index of the side within the current layer; when it equals sides, loadAreas uses side 0.
     */
    private int currentItem;
    /**
     * Set to 3 or 4 on video load; on layer 0 it marks the side where seeks shift by one frame,
     * and in loadAreas the side index that wraps to 0.
     */
    private int sides;
    /**
     * Frames per second, 30 until the video or applyFrameRate supplies one; 1000 divided by this
     * gives milliseconds per frame, for example 40 at 25 fps.
     */
    private float frameRate = 30;
    /**
     * Only the first asset delivered is kept; resetCurrentData clears it so a new muscle can store
     * its own.
     */
    private AssetCJ asset;
    /**
     * Set when a click starts a move or seek; cleared by actionDone, resetCurrentData, updateLayer
     * and when the add button reaches layer 0.
     */
    private boolean disabled;

    public MuscularPresenter(IMuscularVA view, String muscle) {
        super(view);
        id = muscle;
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            onMuscleSelect(id);
        }
    }

    /**
     * Clears the shown images and shows progress before the model load, so old areas are not shown
     * over the new muscle.
     */
    @Override
    public void onMuscleSelect(String id) {
        this.id = id;
        if (getView() != null) {
            getView().showProgressView();
            getView().hideImage();
            getView().setImages(null);
        }

        if (getModel() != null) {
            getModel().loadMuscle(id);
        }
    }

    @Override
    public void muscleChanged(String muscleNewName) {
        // Acts only when a current id exists and differs; state is reset first because the loaded
        // callbacks keep an asset only while it is null.
        if (!TextUtils.isEmpty(id) && !id.equals(muscleNewName)) {
            resetCurrentData();
            onMuscleSelect(muscleNewName);
        }
    }

    @Override
    public void onMuscleChanged(String muscleNewName) {
        // Records the new id without resetting or loading anything.
        id = muscleNewName;
    }

    @Override
    public void onMuscleLoaded(Uri file, AssetCJ assetCJ) {
        if (asset == null) {
            asset = assetCJ;
        }

        if (getView() != null) {
            // Both readers are released in the finally block, even when reading fails or the
            // context is missing; the retriever's release is wrapped because it can throw
            // IOException.
            MediaExtractor mex = new MediaExtractor();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                Context context = getContext();
                if (context != null) {
                    mediaMetadataRetriever.setDataSource(context,file);
                    mex.setDataSource(context, file, null);

                    int trackCount = mex.getTrackCount();
                    // Every video track carrying a frame rate overwrites it, so the last such
                    // track wins.
                    for (int i = 0; i < trackCount ; ++i) {
                        MediaFormat mf = mex.getTrackFormat(i);
                        String mimeType = mf.getString(MediaFormat.KEY_MIME);
                        if (mimeType.startsWith("video/")) {
                            // get framerate
                            if( mf.containsKey(MediaFormat.KEY_FRAME_RATE)){
                                // The frame rate may be stored as an integer or a float; a
                                // ClassCastException from getInteger falls back to getFloat.
                                try {
                                    frameRate = mf.getInteger(MediaFormat.KEY_FRAME_RATE);
                                } catch (ClassCastException e) {
                                    frameRate = mf.getFloat(MediaFormat.KEY_FRAME_RATE);
                                }
                            }
                        }
                    }
                } else {
                    return;
                }
            } catch (IOException | RuntimeException e) {
                Logger.e(MuscularPresenter.class.getSimpleName(), "onMuscleLoaded(Uri uri, AssetCJ asset)", e);
            }
            finally {
                mex.release();
                try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
            }

            // The four listed ids get 3 sides and every other id gets 4.
            sides = id.equals("torso") || id.equals("handAll") ||
                    id.equals("legs") || id.equals("headNeck") ? 3 : 4;

            getView().showMuscle(file);
            updateLayerButtons();
        }
    }

    @Override
    public void onAreasLoaded(List<BitmapArea> areas, int layer, int item) {
        // Drops area results for a layer or side the user has already moved away from.
        if (getView() != null && currentLayer == layer &&
                currentItem == item) {
            getView().setImages(areas);
        }
    }

    @Override
    public void onAssetLoaded(AssetCJ assetCJ) {
        if (asset == null) {
            asset = assetCJ;
        }
        loadAreas();
    }

    /**
     * Called when a move or seek finishes; it re-enables clicks and loads areas for the new
     * position.
     */
    @Override
    public void actionDone() {
        disabled = false;
        loadAreas();
    }

    @Override
    public IMuscularMA createModelInstance() {
        return new MuscularModel(this);
    }

    @Override
    public void onDestroy() {
        resetCurrentData();
        super.onDestroy();
    }

    /**
     * Any missing asset, layer or side throws inside the try and is swallowed, so no images are
     * requested.
     */
    private void loadAreas() {
        if (getModel() != null) {
            try {
                JCMLayer layer = asset.getLayers().get(currentLayer);
                RealmList<JCMSide> list = layer.getSides();
                JCMSide side = list.get(
                        currentItem == sides ? 0 : currentItem);
                RealmList<JCMArea> areas = side.getAreas();
                getModel().loadImages(areas, currentLayer, currentItem);
            } catch (Exception ignored) {
                // missing asset data is ignored
            }
        }
    }

    private void resetCurrentData() {
        disabled = false;
        currentLayer = 0;
        currentItem = 0;
        sides = 0;
        asset = null;
    }

    @Override
    public void onRotateClick() {
        if (getView() != null) {
            getView().hideImage();
            // The image is hidden before the disabled check, so even an ignored click hides it.
            if (disabled) {
                return;
            }
            disabled = true;

            // The side index advances before the bounds checks, which then wrap it if it runs past
            // the layer's sides.
            currentItem++;

            getView().setImages(null);
            int layers = asset.getLayers().size();

            if (layers == 0) return;

            if (currentLayer >= layers) {
                currentLayer = 0;
            }

            JCMLayer layer = asset.getLayers().get(currentLayer);
            RealmList<JCMSide> sidesList = layer.getSides();
            int sides = sidesList.size();

            if (sides == 0) return;

            // Past the last side, the index goes back to 0 and the view moves to the last side's
            // next stop with no third position. At 25 fps with next stop 91: start 90*40-20=3580,
            // end 91*40-20=3620, 0.
            if (currentItem >= sides) {
                currentItem = 0;
                JCMSide lastSide = sidesList.get(sides - 1);
                int value = lastSide.getNextStop();
                int seekValue = 0;

                // A one-frame seek shift applies when the last side's index equals the side count
                // on layer 0.
                if (sides - 1 == this.sides && currentLayer == 0) {
                    seekValue = 1;
                }


                double speedMS = 1000.0 / frameRate;
                double offset = speedMS / 2;
                double finalAux1 = ((value - 1) * speedMS) - offset;
                double finalAux2 = ((value - seekValue) * speedMS) - offset;

                if (getView() != null) {
                    getView().moveTo((int) finalAux1,
                            (int) Math.round(finalAux2),
                            0);
                }
                return;
            }


            // For side 1 with stops 30 and 60 at 25 fps: start 59*40-20=2340, end 60*40-20=2380,
            // third 29*40=1160 from the previous side's stop. Side 0 uses its own stop for the
            // third value.
            JCMSide side = sidesList.get(currentItem);
            int value = side.getStop();

            int nextValue;
            if (currentItem == 0) {
                nextValue = value;
            } else {
                JCMSide oldSide = sidesList.get(currentItem - 1);
                nextValue = oldSide.getStop();
            }
            int seekValue = 0;

            if (currentItem == this.sides && currentLayer == 0) {
                seekValue = 1;
            }
            double speedMS = 1000.0 / frameRate;
            double offset = speedMS / 2.f;
            double finalAux1 = ((value - 1) * speedMS) - offset;
            double finalAux2 = ((value - seekValue) * speedMS) - offset;

            getView().moveTo((int) finalAux1,
                    (int) Math.round(finalAux2),
                    (int) ((nextValue - 1) * speedMS));
        }
    }

    /**
     * Zero or negative rates are ignored and the previous rate stays.
     */
    @Override
    public void applyFrameRate(float frameRate) {
        if (frameRate > 0) {
            this.frameRate = frameRate;
        }
    }

    @Override
    public void onLayerAddClick() {
        IMuscularVA view = getView();
        if (view != null) {
            view.hideImage();
            if (disabled) {
                return;
            }
            disabled = true;

            // Moves one layer down; at -1 the index returns to 0, clicks are re-enabled and no
            // seek is made.
            --currentLayer;
            // Checked before clamping, so at -1 the add button is disabled.
            view.setLayerAddAccessibility(currentLayer > 0);

            if (currentLayer < 0) {
                currentLayer = 0;
                disabled = false;
                view.setLayerRemoveAccessibility(true);
                return;
            }

            JCMLayer layer = asset.getLayers().get(currentLayer);
            if (layer.getSides() != null) {
                view.setImages(null);
                view.setLayerRemoveAccessibility(true);

                seekAfterClick(layer);
            }
        }
    }

    @Override
    public void onLayerRemoveClick() {
        if (getView() != null) {
            getView().hideImage();
            if (disabled) {
                return;
            }
            disabled = true;

            // Moves one layer up. Past the last layer, or on a layer with null sides, updateLayer
            // steps back and disables the remove button.
            ++currentLayer;
            getView().setLayerRemoveAccessibility(currentLayer < asset.getLayers().size() - 1);

            if (currentLayer < asset.getLayers().size()) {
                JCMLayer layer = asset.getLayers().get(currentLayer);
                if (layer.getSides() != null) {
                    getView().setLayerAddAccessibility(true);
                    getView().setImages(null);
                    seekAfterClick(layer);
                } else {
                    updateLayer();
                }
            } else {
                updateLayer();
            }
        }
    }

    /**
     * Both layer buttons stay disabled unless the asset has more than one layer.
     */
    @Override
    public void updateLayerButtons() {
        IMuscularVA view = getView();
        if (view != null) {
            if (asset != null && asset.getLayers() != null &&
                    asset.getLayers().size() > 1) {
                view.setLayerAddAccessibility(currentLayer > 0);
                view.setLayerRemoveAccessibility(currentLayer <
                        asset.getLayers().size() - 1);
            } else {
                view.setLayerAddAccessibility(false);
                view.setLayerRemoveAccessibility(false);
            }
        }
    }

    /**
     * currentItem must be a valid side index in this layer. Layers above 0 seek one frame earlier
     * and the half-frame offset is added. At 25 fps, stop 60 on layer 1 gives 59*40+20=2380.
     */
    private void seekAfterClick(@NonNull JCMLayer layer) {
        JCMSide side = layer.getSides().get(currentItem);

        int value = side.getStop();
        if (currentLayer != 0) {
            value -= 1;
        }

        int auxSeek = 0;
        if (currentItem == sides && currentLayer == 0) {
            auxSeek = 1;
        }

        double speedMS = 1000.0 / frameRate;
        double offset = speedMS / 2.f;
        double finalAux1 = ((value - auxSeek) * speedMS) + offset;

        if (getView() != null) {
            getView().seekTo((int) Math.round(finalAux1));
        }
    }

    /**
     * Undoes the increment from onLayerRemoveClick and re-enables clicks, since no seek will
     * follow.
     */
    private void updateLayer() {
        --currentLayer;
        disabled = false;

        if (getView() != null) {
            getView().setLayerRemoveAccessibility(false);
        }
    }
}
