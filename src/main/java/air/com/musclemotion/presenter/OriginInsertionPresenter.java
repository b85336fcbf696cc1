/*
 * Runs the origin and insertion screen for one body part. The first part loaded is kept in memory,
 * so later requests reuse it without calling the model. Two toggles, the info panel and the
 * check-yourself overlay, are stored here and read back by the view. When an icon bitmap is
 * supplied, concatBitmaps draws it over the part bitmap on an IO thread, writes the result as a
 * PNG and hands it to the view on the main thread. Without an icon, the part bitmap goes straight
 * to the view. clearCache returns all three fields to their starting values.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IOriginInsertionMA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;
import air.com.musclemotion.interfaces.view.IOriginInsertionVA;
import air.com.musclemotion.model.OriginInsertionModel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class OriginInsertionPresenter extends PullToRefreshPresenter<IOriginInsertionVA, IOriginInsertionMA>
        implements IOriginInsertionPA.VA, IOriginInsertionPA.MA {

    /**
     * Starts true and flips on each check-yourself selection; clearCache sets it back to true.
     */
    private boolean visibleOverlay = true;
    /**
     * Stays null until partLoaded stores a part. While it is set, loadSelectedPart shows this part
     * whatever targetPart is passed.
     */
    private PartCJ cachedPart;
    private boolean isInfoViewShown;

    public OriginInsertionPresenter(@NotNull IOriginInsertionVA view) {
        super(view);
    }

    @Override
    public void clearCache() {
        cachedPart = null;
        isInfoViewShown = false;
        visibleOverlay = true;
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    @NonNull
    public final IOriginInsertionMA createModelInstance() {
        return new OriginInsertionModel(this);
    }

    @Override
    public void onInfoButtonSelected() {
        // This is a toggle, so two taps return to the earlier state; hideInfoLayout forces it to
        // false instead.
        isInfoViewShown = !isInfoViewShown;
    }

    @Override
    public void hideInfoLayout() {
        isInfoViewShown = false;
    }

    @Override
    public boolean isInfoVisible() {
        return isInfoViewShown;
    }

    @Override
    public void onPlayVideoButtonSelected(SubMuscleCJ currentSubMuscleCJ) {
        // It needs a sub-muscle that has an origin and an attached view; otherwise the tap does
        // nothing.
        if (currentSubMuscleCJ != null && currentSubMuscleCJ.getOrigin() != null && getView() != null) {
            getView().showOrigin(currentSubMuscleCJ.getOrigin().getName(),
                    currentSubMuscleCJ.getOrigin().getVideoUrl(),
                    currentSubMuscleCJ.getOrigin().getAudioUrl());
        }
    }

    @Override
    public void configOriginInsertionVisibility(SubMuscleCJ curSubMuscleCJ) {
        if (getView() != null) {
            // The origin views are shown only when the origin exists and its video URL is neither
            // null nor empty. For example, an origin with an empty video URL hides them.
            getView().updateOriginInsertionViewsVisibility(curSubMuscleCJ != null &&
                    curSubMuscleCJ.getOrigin() != null && !TextUtils.isEmpty(curSubMuscleCJ.getOrigin().getVideoUrl()));
        }
    }

    @Override
    public void onCheckYourselfButtonSelected() {
        visibleOverlay = !visibleOverlay;
    }

    @Override
    public void loadSelectedPart(String targetPart) {
        // Only the first request, before anything is cached, shows progress and asks the model.
        // The model answers through partLoaded.
        if (cachedPart == null) {
            if (getView() != null) {
                getView().showProgressView();
            }
            if (getModel() != null) {
                getModel().loadSelectedPart(targetPart, getContext());
            }
        } else {
            displayPart();
        }
    }

    @Override
    public void partLoaded(PartCJ part) {
        // The part is cached before it is displayed, so every later loadSelectedPart call takes
        // the cached branch.
        cachedPart = part;
        displayPart();
    }

    private void displayPart() {
        if (getView() != null) {
            getView().showPart(cachedPart);
        }
    }

    @Override
    public void concatBitmaps(String partName, File path, Bitmap bitmap, Bitmap iconBitmap) {
        // Clearing the disposables drops any merge still running, so only the latest request
        // reaches the view.
        getCompositeDisposable().clear();
        if (iconBitmap != null) {
            getCompositeDisposable().add(mergeBitmaps(path, bitmap, iconBitmap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bmp -> notifyBitmapReady(partName, bmp), throwable -> handleConcatError(throwable)));
        } else {
            // With no icon to overlay, the part bitmap is delivered at once on the calling thread
            // and no file is written.
            bitmapReady(bitmap, partName);
        }
    }

    void handleConcatError(Throwable throwable) throws Exception {
        // Every merge failure is reported as the same generic cannot-display-image error; the
        // throwable's details are not passed on.
        onError(new AppError(App.getApp().getString(R.string.error_cant_display_image)));
    }

    private void notifyBitmapReady(String partName, Bitmap bitmap) throws Exception {
        bitmapReady(bitmap, partName);
    }

    private void bitmapReady(Bitmap bitmap, String partName) {
        if (getView() != null) {
            getView().bitmapReady(bitmap, partName);
        }
    }

    /**
     * @param partbitmap - part of body
     * @param iconBitmap - active icon
     * @return - merged bitmap
     */
    private Observable<Bitmap> mergeBitmaps(File cacheDir, Bitmap partbitmap, Bitmap iconBitmap) {
        // The work runs only when the Observable is subscribed, so subscribeOn in concatBitmaps
        // moves both drawing and file writing onto the IO scheduler.
        return Observable.create(
                emitter -> saveMergedBitmap(partbitmap, iconBitmap, cacheDir, emitter)
        );
    }

    private static void saveMergedBitmap(Bitmap partbitmap, Bitmap iconBitmap, File cacheDir, ObservableEmitter emitter) throws Exception {
        // The canvas wraps partbitmap itself, so the icon is drawn at its top-left corner (0,0)
        // into that same object, which is then emitted.
        Canvas canvas = new Canvas(partbitmap);
        canvas.drawBitmap(iconBitmap, 0f, 0f, null);

        FileOutputStream outStream;
        try {
            // The file name is the cacheDir path string followed directly by the current time in
            // milliseconds and ".png".
            outStream = new FileOutputStream(cacheDir + String.valueOf(System.currentTimeMillis()) + ".png");
            partbitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();
        } catch (IOException e) {
            // A write failure is only printed. The merged bitmap is still emitted, so the view
            // receives it either way.
            e.printStackTrace();
        }
        emitter.onNext(partbitmap);
        emitter.onComplete();
    }

    @Override
    public boolean isOverlayVisible() {
        return visibleOverlay;
    }
}
