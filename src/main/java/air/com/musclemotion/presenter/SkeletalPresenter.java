/*
 * Plays a bone's video and steps it through the stops defined on the first layer's sides of its
 * asset, loading touch areas for the current stop. onViewCreated and onBoneSelect ask the model
 * for the bone. onBoneLoaded keeps the asset, reads the video's frame rate and shows the video.
 * onRotateClick advances currentItem and asks the view to seek between frame times or to move to
 * the finish. It then stays locked through disabled until actionDone, which loads the areas for
 * the new stop. Results for an id or stop that is no longer current are dropped.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.interfaces.view.ISkeletalVA;
import air.com.musclemotion.model.SkeletalModel;
import air.com.musclemotion.utils.DebugLogger;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.realm.RealmList;

import java.io.IOException;
import java.util.List;

public class SkeletalPresenter extends BasePresenter implements ISkeletalPA.VA, ISkeletalPA.MA {

	private String id;
	private AssetCJ asset;
	/**
	 * Frames per second used to turn frame numbers into milliseconds, 30 until a video or
	 * applyFrameRate gives a positive value.
	 */
	private float frameRate = 30;
	/**
	 * Index of the current stop into the first layer's sides; 0 after a wrap or a reset.
	 */
	private int currentItem;
	/**
	 * Set while a seek is running, so further rotate clicks are ignored until actionDone clears
	 * it.
	 */
	private boolean disabled;

	public SkeletalPresenter(ISkeletalVA view, String id) {
		super(view);
		this.id = id;
	}

	@Override
	public void onViewCreated() {
		onBoneSelect(id);
	}

	/**
	 * VIEWPRESENTER
	 */
	@Override
	public void onRotateClick() {

		if (getView() != null) {

			((ISkeletalVA) getView()).hideImage();
			if (disabled) return;
			if (asset == null) return;
			disabled = true;
			currentItem++;
			int assetStopsCount = getCachedAssetStopsCount();
			// the stop reached by this click, before wrapping back to the first one
			int targetItem = currentItem;
			if (currentItem >= assetStopsCount) {
				currentItem = 0;
			}

			// Still true after wrapping only when the asset has no sides, so nothing moves.
			if (currentItem >= assetStopsCount) return;
			((ISkeletalVA) getView()).setImages(null);
			int from;
			RealmList<JCMSide> sides = asset.getLayers().get(0).getSides();
			if (targetItem >= assetStopsCount) {
				from = sides.get(assetStopsCount - 1).getNextStop();
			} else {
				from = sides.get(currentItem).getStop();
			}
			// With delta 1, marginTo equals marginFrom; with delta 0, marginTo lies one frame
			// later.
			int delta = targetItem == 3 ? 1 : 0;
			// Example at 30 fps: coefficient is 33.33 and shift 16.67. For from 10, marginFrom is
			// 9 × 33.33 − 16.67 = 283.33, truncated to 283, and marginTo is 10 × 33.33 − 16.67 =
			// 316.67, rounded to 317.
			double coefficient = 1000.0 / frameRate;
			double shift = coefficient / 2;
			double marginFrom = (((from - 1) * coefficient) - shift);
			double marginTo = (((from - delta) * coefficient) - shift);

			if (targetItem == 0) {
				((ISkeletalVA) getView()).play();
				disabled = false;
				loadAreas();
			} else if (targetItem == assetStopsCount) {
				((ISkeletalVA) getView()).moveToFinish();
			} else {
				((ISkeletalVA) getView()).moveTo(((int) marginFrom), (int) Math.round(marginTo), 0);
			}
		}
	}

	@Override
	public void actionDone() {
		disabled = false;
		loadAreas();
	}

	@Override
	public void applyFrameRate(float frameRate) {
		// Zero or negative rates are ignored and the previous rate stays in use.
		if (frameRate > 0) {
			this.frameRate = frameRate;
		}
	}

	@Override
	public void onBoneSelect(String muscleId) {
		if (getView() != null) {
			((ISkeletalVA) getView()).showProgressView();
		}
		id = muscleId;
		if (getModel() != null) {
			((ISkeletalMA) getModel()).loadBone(muscleId);
		}
	}

	@Override
	public void onDestroy() {
		resetCurrentData();
		super.onDestroy();
	}

	/**
	 * PRESENTERVIEW
	 */
	private void resetCurrentData() {
		// Unlike resetCache, keeps the asset.
		disabled = false;
		currentItem = 0;
	}

	private void resetCache() {
		disabled = false;
		currentItem = 0;
		asset = null;
	}

	/**
	 * PRESENTERMODEL
	 */
	private void applyAssetCJ(AssetCJ assetCJ) {
		asset = assetCJ;
	}

	private int getCachedAssetStopsCount() {
		if (asset == null) return 0;
		RealmList<JCMSide> sides = asset.getLayers().get(0).getSides();
		if (sides == null) return 0;
		return sides.size();
	}

	private void loadAreas() {
		// Any exception while walking the asset's layers and sides, for example while asset is
		// null, is swallowed, and then no areas are requested.
		if (getModel() != null) {
			try {
				RealmList<JCMArea> areas = asset.getLayers().get(0)
					.getSides()
					.get(currentItem < getCachedAssetStopsCount() ? currentItem : 0)
					.getAreas();
				((ISkeletalMA) getModel()).loadImages(areas, currentItem);
			} catch (Exception ignored) {

			}
		}
	}

	/**
	 * MODELPRESENTER
	 */
	@Override
	public void onBoneLoaded(Uri fallback, AssetCJ assetCJ) {
		// Drops a result for a bone the user has already left.
		if (!id.equals(assetCJ.getId())) return;
		applyAssetCJ(assetCJ);
		if (getView() != null) {
			Context context = getContext();
			if (context != null) {
				MediaExtractor extractor = new MediaExtractor();
				MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
				try {
					metaRetriever.setDataSource(context, fallback);
					extractor.setDataSource(context, fallback, null);
					int trackIndex;
					MediaFormat format;
					// The first video track that declares a frame rate sets frameRate. If no track
					// declares one or reading fails, the previous value stays.
					for (trackIndex = 0; trackIndex < extractor.getTrackCount(); trackIndex++) {
						format = extractor.getTrackFormat(trackIndex);
						if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
							if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
								frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
								break;
							}
						}
					}
				} catch (IOException | RuntimeException e) {
					DebugLogger.eIgnoreDebug(SkeletalPresenter.class.getSimpleName(), "onBoneLoaded", e);
				} finally {
					// Both media objects are released whether the read succeeded or not.
					extractor.release();
					try { metaRetriever.release(); } catch (IOException ignored) { }
				}
			}
			((ISkeletalVA) getView()).unlockUi();
			((ISkeletalVA) getView()).setMuscularVisibility(true);
			((ISkeletalVA) getView()).showBone(fallback);
		}
	}

	@NonNull
	@Override
	public IBaseMA createModelInstance() {
		return new SkeletalModel(this);
	}

	@Override
	public void setBoneId(String id) {
		this.id = id;
	}

	@Override
	public void skeletalChanged(String id) {
		// Ignored when no bone is selected yet or the id is unchanged. Otherwise the stop, the
		// lock and the asset are reset before the new bone loads.
		if (TextUtils.isEmpty(this.id) || this.id.equals(id)) return;

		resetCache();
		onBoneSelect(id);
	}

	@Override
	public void onAssetLoaded(AssetCJ assetCJ) {
		// Drops a loaded asset that is no longer the selected id, as onBoneLoaded does.
		if (!id.equals(assetCJ.getId())) return;
		asset = assetCJ;
		loadAreas();
	}

	@Override
	public void onAreasLoaded(List<BitmapArea> areas, int stopNum) {
		if (getView() != null) {
			// Areas that arrive for a stop the user has already left, or of a model left before they
			// loaded (not in the selected asset), are discarded.
			if (stopNum == currentItem && (areas.isEmpty() || stopNum < getCachedAssetStopsCount()
					&& asset.getLayers().get(0).getSides().get(stopNum).getAreas().contains(areas.get(0).getArea()))) {
				((ISkeletalVA) getView()).setImages(areas);
			}
		}
	}

}
