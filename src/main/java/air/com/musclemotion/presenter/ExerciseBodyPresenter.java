/*
 * Drives an exercise body screen. It asks the model to load an exercise by id, takes the body part
 * and its layers from the model, loads one layer's video and the clickable areas for the current
 * side, and turns rotate and layer clicks into view calls. State is held in currentLayer (an index
 * into layers) and currentItem (the side: 0 front, 1 side, 2 back); each area request is keyed by
 * this pair, so onAreasLoaded drops results for any other pair. A rotate sets disabled until the
 * view calls actionDone, which then requests areas for the new side. Choosing a filter button
 * switches id and clears this state through resetCache before the view is told of the new part.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.ExerciseBodySides;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IExerciseBodyMA;
import air.com.musclemotion.interfaces.presenter.IExerciseBodyPA;
import air.com.musclemotion.interfaces.view.IExerciseBodyVA;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import io.realm.RealmList;

import java.io.IOException;
import java.util.List;

public class ExerciseBodyPresenter extends BasePresenter implements
        IExerciseBodyPA.VA, IExerciseBodyPA.MA {

	/**
	 * Side index in use (0 front, 1 side, 2 back); it wraps to 0 once it reaches sides.
	 */
	private int currentItem;
	/**
	 * Index into layers; onLayerRemoveClick raises it and onLayerAddClick lowers it.
	 */
	private int currentLayer;
	private List<Layer> layers;
	/**
	 * Set by a rotate and cleared by actionDone; while true, further rotates are ignored.
	 */
	private boolean disabled;
	/**
	 * Frames per second of the layer video; 0 means not yet known, and onLayerLoaded then reads it
	 * from the video or falls back to 24.
	 */
	private float frameRate;
	/**
	 * Number of sides to cycle through; 0 until a layer video has loaded, then 3.
	 */
	private int sides;
	private String id;
	/**
	 * Only the first body part received is kept; resetCache clears it so the next one is taken.
	 */
	private BodyPart bodyPart;
    private List<BodyPart> bodyParts;

	public ExerciseBodyPresenter(IExerciseBodyVA view, String id) {
		super(view);
		// This id is the exercise requested when the view is created, and it is the key passed
		// with each area request.
		this.id = id;
	}

    /*
     * BasePresenter methods
     */

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            ((IExerciseBodyVA)getView()).showProgressView();
            loadExercise(id);
        }
    }

    /*
     * IExerciseBodyPA.MA implementation
     */

	@Override
	public void onBodyPartLoaded(BodyPart bodyPart) {
        // Later calls still take layers from the argument, but loadAreas reads clickables from the
        // kept part.
        if (this.bodyPart == null){
            this.bodyPart = bodyPart;
        }

		if (getModel() != null) {
			layers = bodyPart.getLayers();
			// Each new body part starts on the front side of its first layer.
			currentItem = 0;
			currentLayer = 0;
			Layer layer = layers.get(currentLayer);
			((IExerciseBodyMA)getModel()).loadLayer(layer);
		}
        loadAreas();
	}

    @Override
    public void onBodyPartsLoaded(List<BodyPart> bodyParts) {
        // The list and its filter views are created only once per presenter.
        if (this.bodyParts == null){
            this.bodyParts = bodyParts;
            createFilterBodyPartsViews();
        }
    }

    @Override
    public void createFilterBodyPartsViews() {
        if (getModel() != null && bodyParts != null){
            ((IExerciseBodyMA)getModel()).createFilterBodyPartsViews(bodyParts);
        }
    }

    @Override
    public void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons) {
        if (getView() != null){
            ((IExerciseBodyVA)getView()).showBodyPartFilterViews(filterTypeButtons);
        }
    }

	@Override
	public void onAreasLoaded(List<BitmapArea> bitmapAreas, int layer, int item) {
        // Area loads finish later; a result whose layer and item no longer match, for example
        // after a rotate or a layer change, is ignored so that stale areas are not shown.
        if (getView() != null && layer == currentLayer && item == currentItem) {
			((IExerciseBodyVA)getView()).setImages(bitmapAreas);
		}
	}

	@Override
	public void loadExercise(String id) {
        Logger.i(ExerciseBodyPresenter.class.getSimpleName(), "loadExercise(String id) - id == " + id);
		if (getModel() != null){
            ((IExerciseBodyMA)getModel()).loadExercise(id);
        }
	}

	@Override
	public void applyFrameRate(float frameRate) {
        // Values of zero or below are ignored, which leaves 0 so that onLayerLoaded probes the
        // video instead.
        if (frameRate > 0){
            this.frameRate = frameRate;
        }
	}

	/*
     * IExerciseBodyPA.VA implementation
     */

	@Override
	public void actionDone() {
		disabled = false;
        loadAreas();
	}

	@Override
	public void onRotateClick() {
        if (getView() != null) {
            ((IExerciseBodyVA)getView()).hideImage();
            // Ignored while a move is running or before layers are known, although the image is
            // still hidden.
            if (disabled || layers == null) {
                return;
            }
            disabled = true;

            int value = 0;
            // nextItem keeps the value from before the wrap, so a click from the back side
            // (currentItem 2 to 3) gives 3 and the view gets moveToFinish instead of a timed move.
            int nextItem = ++currentItem;
            ((IExerciseBodyVA)getView()).setImages(null);
            if (currentItem >= sides) {
                currentItem = 0;
            }
            int currentLayerValue = currentLayer >= layers.size() ?
                    layers.size() - 1 : currentLayer;
            ExerciseBodySides sideEntity = layers.get(currentLayerValue).getSides();
            // value picks the side whose stop frame starts the move: 0 front, 1 side, 2 back.
            if (currentItem == 0) {
                value = currentItem;
            } else {
                value = currentItem <= 1 ? 1 : 2;
            }
            int startFrom = getStop(sideEntity, value);
            int startTo = getStop(sideEntity, 0);
            int dif = 0;
            if (currentItem == sides && currentLayer == 0)
                dif = 1;
            // Frame duration in milliseconds
            double rate = 1000.0 / frameRate;
            // Stops are treated as 1-based frame numbers, so 1 is subtracted, and half a frame
            // (dur) is taken off each time so it falls between frames.
            double stTime = startFrom - 1;
            double finishTime = startTo - 1;
            double dur = rate / 2;
            // At 24 fps, rate is about 41.67 ms and dur about 20.83 ms; a side stop of 25 gives
            // startTime about 979 and stopTime about 1021, and a front stop of 1 gives a finish of
            // 0, so the view gets moveTo(979, 1021, 0).
            double startTime = stTime * rate - dur;
            double stopTime = (startFrom - dif) * rate - dur;
            if (nextItem < 3) {
                ((IExerciseBodyVA) getView()).moveTo((int) startTime, (int) Math.round(stopTime), (int) (finishTime * rate));
            } else {
                ((IExerciseBodyVA) getView()).moveToFinish();
            }
        }
	}

	@Override
	public void onLayerLoaded(Uri videoUri) {
        if (getView() != null) {
            ((IExerciseBodyVA)getView()).setLayerRemoveVisible(currentLayer < layers.size() - 1);
            ((IExerciseBodyVA)getView()).setLayerAddVisible(currentLayer > 0);
            ((IExerciseBodyVA)getView()).setLayerRotateVisible(true);
            // The video is probed only when applyFrameRate has not already set a rate.
            if (frameRate == 0) {
                MediaExtractor extractor = new MediaExtractor();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), videoUri);
                    extractor.setDataSource(getContext(), videoUri, null);
                    int trackCount = extractor.getTrackCount();
                    for (int i = 0; i < trackCount; i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String mime = format.getString(MediaFormat.KEY_MIME);

                        // Each video track that declares a frame rate overwrites frameRate, so the
                        // last such track wins.
                        if (mime.startsWith("video/")) {
                            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                                frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                            }
                        }
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                } finally {
                    // Both readers hold native resources, so they are released whether or not
                    // probing succeeded.
                    extractor.release();
                    try { retriever.release(); } catch (IOException ignored) { }
                }
            }

            if (frameRate == 0) {
                frameRate = 24;
            }

            // Sides is set only here, so rotating has no sides to cycle until a layer has loaded.
            sides = 3;
            ((IExerciseBodyVA)getView()).showExercise(videoUri);
        }

	}

	@Override
	public void onLayerRemoveClick() {
        if (getView() != null) {
            if (layers == null) {
                return;
            }
            // Moves to the next layer in the list; the view is cleared first so that the old
            // layer's areas do not linger.
            currentLayer++;
            ((IExerciseBodyVA)getView()).showDelayProgressView();
            ((IExerciseBodyVA)getView()).hideLayer();
            ((IExerciseBodyVA)getView()).hideImage();
            ((IExerciseBodyVA)getView()).setImages(null);
            ((IExerciseBodyVA)getView()).setLayerRemoveVisible(currentLayer < layers.size() - 1);
            ((IExerciseBodyVA)getView()).setLayerAddVisible(true);
            // Past the last layer, no load is made and the view keeps its delay progress.
            if (getModel() != null && currentLayer < layers.size()) {
                Layer layer = layers.get(currentLayer);
                ((IExerciseBodyMA)getModel()).loadLayer(layer);
            }
        }
	}

	@Override
	public void onLayerAddClick() {
        if (getView() != null) {
            currentLayer--;
            // An index out of range stops here, before the view is changed.
            if (currentLayer < 0 || layers.size() <= currentLayer)
                return;

            ((IExerciseBodyVA)getView()).showDelayProgressView();
            ((IExerciseBodyVA)getView()).hideLayer();
            ((IExerciseBodyVA) getView()).hideImage();
            ((IExerciseBodyVA)getView()).setImages(null);
            ((IExerciseBodyVA) getView()).setLayerAddVisible(currentLayer > 0);
            ((IExerciseBodyVA) getView()).setLayerRemoveVisible(true);

            if (getModel() != null) {
                Layer layer = layers.get(currentLayer);
                ((IExerciseBodyMA)getModel()).loadLayer(layer);
            }
        }
	}

	@Override
	public void refreshLayerAddViewVisibility() {
		if (getView() != null) {
			((IExerciseBodyVA)getView()).setLayerAddVisible(currentLayer > 0);
		}
	}

	@Override
	public void refreshLayerRemoveViewVisibility() {
		if (getView() != null) {
			((IExerciseBodyVA)getView()).setLayerRemoveVisible(layers != null && currentLayer < layers.size() - 1);
		}
	}

	/*
     * BasePresenter implementation
     */

	@Override
	public IBaseMA createModelInstance() {
		return new ExerciseBodyModel(this);
	}

    /*
     * ExerciseBodyPresenter methods
     */

    private void loadAreas(){
        if (getModel() != null){
            try {
                Layer layer = bodyPart.getLayers().get(currentLayer);
                ExerciseBodySides sideEntity = layer.getSides();
                // A currentItem equal to sides is wrapped to front before the areas are chosen.
                if (currentItem == sides)
                    currentItem = 0;
                RealmList<JCEArea> areas;
                if (currentItem == 2) {
                    areas = sideEntity.getBack().getClickables();
                } else if (currentItem == 1) {
                    areas = sideEntity.getSide().getClickables();
                } else {
                    areas = sideEntity.getFront().getClickables();
                }
                ((IExerciseBodyMA)getModel()).loadImages(areas, currentLayer, currentItem, id);

            } catch (Exception e) {

            }
        }
    }

	private void resetCache() {
		// Clears the per-part state so the next onBodyPartLoaded keeps the new part and
		// onLayerLoaded measures the frame rate again; id and bodyParts are left as they are.
		currentItem = 0;
		currentLayer = 0;
		layers = null;
		disabled = false;
		frameRate = 0;
		sides = 0;
        bodyPart = null;
	}

    // Side index: 0 - front, 1 - side, 2 - back
    private int getStop(ExerciseBodySides sideEntity, int sideIndex) {
        // Any index other than 0, 1 or 2 returns 1.
        int result = 1;
        if (sideIndex == 0) {
            result = sideEntity.getFront().getStop();
        } else if (sideIndex == 1) {
            result = sideEntity.getSide().getStop();
        } else if (sideIndex == 2) {
            result = sideEntity.getBack().getStop();
        }
        return result;
    }

	@Override
	public String getCurrentId() {
		return id;
	}

	@Override
	public void filterButtonClicked(String partId, FilterTypeButton view) {
		if (getView() == null)
			return;

        boolean clickEnabled = true;

        // When the hosting activity is not an IExercisesScreenVA, clicks are always allowed.
        if (((IExerciseBodyVA)getView()).getActivityContext() instanceof IExercisesScreenVA){
            clickEnabled = ((IExercisesScreenVA)((IExerciseBodyVA)getView()).getActivityContext()).isFilterButtonsClickEnabled();
        }

        if (!clickEnabled){
            return;
        }

		// Id is replaced before the reset so that later area requests carry the new part's id.
		id = partId;
		resetCache();
		((IExerciseBodyVA)getView()).unselectFilterButtons();
		view.setButtonSelected(true);
		((IExerciseBodyVA)getView()).bodyPartSelected(partId);
	}

}
