/*
 * Shows square exercise thumbnails in a RecyclerView, drawing each one as either a still image
 * from a file path or an AnimationDrawable built from a downloaded file. onBindViewHolder resets
 * the holder and sizes it. It then draws graphics the wrapper already holds, or starts an
 * AssetGraphicLoader thread that reuses or downloads the thumbnail file and stores the result back
 * into the wrapper. Before a load starts, the holder's itemView tag is set to the wrapper. The
 * worker and the main-thread callback both compare that tag before touching the view, so a
 * recycled holder now showing another item is left alone. Clicks on available items go to the
 * listener, and locked items open the payment screen.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.ThumbAssetsWrapper;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.ContentHelper;
import air.com.musclemotion.view.activities.PaymentActivity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Adapter for showing thumb of exercises
 */
public class ExercisesThumbAdapter extends RecyclerView.Adapter<ThumbHolder> {

    /**
     * Optional receiver of clicks; it is called only for items whose wrapper reports isAvailable.
     */
    @Nullable
    private ItemClickListener<ThumbAssetsWrapper> itemClickListener;

    /**
     * When null, getItemCount returns 0, so onBindViewHolder and its unchecked get are never
     * reached.
     */
    @Nullable
    private List<ThumbAssetsWrapper> thumbs;

    /**
     * Edge length in pixels, applied to both width and height of the image and the lock layer.
     */
    private int size;

    public ExercisesThumbAdapter(int size) {
        this.size = size;
    }

    /**
     * Re-enables the item, which bind disabled, and starts the animation through the view's
     * message queue rather than directly.
     */
    private void drawAnimation(@NonNull ThumbHolder holder, @NonNull AnimationDrawable animationDrawable) {
        holder.hideProgressBar();
        holder.image.setImageDrawable(animationDrawable);
        holder.itemView.setEnabled(true);
        holder.image.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
            }
        });
    }

    /**
     * Loading the file into the view is delegated to AppUtils.drawGlide; the item becomes
     * clickable again before the image arrives.
     */
    private void drawImage(@NonNull ThumbHolder holder, @NonNull String path) {
        holder.hideProgressBar();
        holder.itemView.setEnabled(true);
        Context context = holder.image.getContext();
        AppUtils.drawGlide(context, path, holder.image);
    }

    /**
     * Tagging the holder with this wrapper is what lets the loader and the callback later
     * recognise whether the holder still shows this item. Each call starts a new thread.
     */
    private void uploadAnimation(@NonNull ThumbHolder holder, @NonNull ThumbAssetsWrapper thumbAssetsWrapper) {
        holder.showProgressBar();
        holder.itemView.setTag(thumbAssetsWrapper);
        AssetGraphicLoader.create(callback, thumbAssetsWrapper, holder).start();
    }

    @Override
    public int getItemCount() {
        return thumbs != null ? thumbs.size() : 0;
    }

    public void setItemClickListener(@Nullable ItemClickListener<ThumbAssetsWrapper> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Rebinds every item so each holder picks up the new size.
     */
    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter itself, so the caller must trigger a refresh after replacing the
     * list.
     */
    public void setThumbs(@Nullable List<ThumbAssetsWrapper> thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public void onBindViewHolder(final ThumbHolder holder, int position) {
        ThumbAssetsWrapper thumbAssetsWrapper = thumbs.get(position);
        if (thumbAssetsWrapper != null) {
            // Clearing Glide, the drawable and the tag keeps a recycled holder from showing the
            // previous item. A null tag also makes any pending load for the old item fail its tag
            // check.
            Glide.with(holder.image.getContext()).clear(holder.image);
            holder.image.setImageDrawable(null);
            holder.itemView.setEnabled(false);
            holder.itemView.setTag(null);
            AppUtils.setViewVisibility(holder.item, View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            // Params are only reassigned when they differ, for example an image at 180x180 with
            // size 200 gets 200x200. The lock layer receives the same params object, so it always
            // matches the image.
            if (layoutParams.height != size || layoutParams.width != size) {
                layoutParams.height = size;
                layoutParams.width = size;
                holder.image.setLayoutParams(layoutParams);
                holder.lockLayer.setLayoutParams(layoutParams);
            }
            // Graphics already cached in the wrapper are drawn at once. A video without a built
            // animation, or an image with an empty path, goes to the background loader.
            if (thumbAssetsWrapper.isVideo()) {
                if (thumbAssetsWrapper.getVideoThumb() != null) {
                    drawAnimation(holder, thumbAssetsWrapper.getVideoThumb());
                } else {
                    uploadAnimation(holder, thumbAssetsWrapper);
                }
            } else {
                if (TextUtils.isEmpty(thumbAssetsWrapper.getImageFilePath())) {
                    uploadAnimation(holder, thumbAssetsWrapper);
                } else {
                    drawImage(holder, thumbAssetsWrapper.getImageFilePath());
                }
            }
            // The lock layer covers items the user cannot open; clicks on them lead to payment
            // instead.
            AppUtils.setViewVisibility(holder.lockLayer, thumbAssetsWrapper.isAvailable() ? View.GONE : View.VISIBLE);
            // The border is applied once per holder and kept across rebinds.
            if (holder.item.getBackground() == null)
                holder.item.setBackgroundResource(R.drawable.orange_border_thick);
        } else {
            // Null entries still count as positions but are hidden.
            AppUtils.setViewVisibility(holder.item, View.GONE);
        }
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThumbHolder thumbHolder = ThumbHolder.init(LayoutInflater.from(parent.getContext()), parent);
        // A single listener instance serves every holder.
        thumbHolder.setItemClickListener(holderClickListener);
        return thumbHolder;
    }

    private final ClickHolder.Listener holderClickListener = new ClickHolder.Listener() {
        @Override
        public void onClick(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // The size check ignores clicks on positions that no longer exist after the list
            // shrank.
            if (thumbs.size() > position) {
                ThumbAssetsWrapper thumbAssetsWrapper = thumbs.get(position);
                if (thumbAssetsWrapper.isAvailable()) {
                    if (itemClickListener != null)
                        itemClickListener.onClick(thumbAssetsWrapper, position);
                } else {
                    Context context = viewHolder.itemView.getContext();
                    context.startActivity(PaymentActivity.prepareIntent(context));
                }
            }
        }
    };

    /**
     * Runs on the main thread, posted there by the loader. The tag is checked again because the
     * holder may have been rebound between the post and this call.
     */
    private ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> callback = new ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>>() {
        @Override
        public void onResult(@Nullable Pair<ThumbAssetsWrapper, ThumbHolder> right) {
            if (right != null && right.first.equals(right.second.itemView.getTag())) {
                if (right.first.isVideo()) {
                    if (right.first.getVideoThumb() != null) {
                        drawAnimation(right.second, right.first.getVideoThumb());
                    }
                } else {
                    if (!TextUtils.isEmpty(right.first.getImageFilePath()))
                        drawImage(right.second, right.first.getImageFilePath());
                }
            }
        }
    };

    /**
     * A plain Thread around AssetGraphicLoaderRunnable; create is the only shown way the adapter
     * builds one, and it is started immediately.
     */
    public static class AssetGraphicLoader extends Thread {

        public AssetGraphicLoader(Runnable target) {
            super(target);
        }

        public static AssetGraphicLoader create(@NonNull ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> resultCallback,
                                                @NonNull ThumbAssetsWrapper thumbAssetsWrapper, @NonNull ThumbHolder thumbHolder) {
            return new AssetGraphicLoader(new AssetGraphicLoaderRunnable(resultCallback, thumbAssetsWrapper, thumbHolder));
        }
    }

    /**
     * Holds soft references to the callback, wrapper and holder, so a pending load does not keep
     * them alive. Once any reference is cleared, the matching step quietly stops.
     */
    public static class AssetGraphicLoaderRunnable implements Runnable {

        private SoftReference<ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>>> resultCallback;
        private SoftReference<ThumbAssetsWrapper> wrapperSoftReference;
        private SoftReference<ThumbHolder> thumbHolderSoftReference;

        public AssetGraphicLoaderRunnable(@NonNull ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> resultCallback,
                                          @NonNull ThumbAssetsWrapper thumbAssetsWrapper, @NonNull ThumbHolder thumbHolder) {
            this.resultCallback = new SoftReference<>(resultCallback);
            this.wrapperSoftReference = new SoftReference<>(thumbAssetsWrapper);
            this.thumbHolderSoftReference = new SoftReference<>(thumbHolder);
        }

        /**
         * The tag is checked on the worker thread to skip a needless post. The callback repeats
         * the check on the main thread.
         */
        private void onDataSuccessfullyPrepared(@NonNull final ThumbAssetsWrapper thumbAssetsWrapper) {
            final ThumbHolder thumbHolder = getThumbHolder();
            if (thumbHolder != null && thumbAssetsWrapper.equals(thumbHolder.itemView.getTag())) {
                final ResultCallback callback = getCallback();
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(new Pair<>(thumbAssetsWrapper, thumbHolder));
                        }
                    });
                }
            }
        }

        /**
         * Null or missing files are ignored. For videos, the animation is built from the file with
         * ContentHelper and stored in the wrapper, so later binds draw it without loading. If
         * building fails, the stack trace is printed and nothing is drawn. For images, only the
         * path is stored.
         */
        private void onFileLoaded(File file) {
            if (file != null && file.exists()) {
                ThumbAssetsWrapper thumbAssetsWrapper = getThumbAssetsWrapper();
                if (thumbAssetsWrapper != null) {
                    if (thumbAssetsWrapper.isVideo()) {
                        try {
                            AnimationDrawable animationDrawable = ContentHelper.buildAnimationDrawable(App.getApp(), file.getPath());
                            thumbAssetsWrapper.setVideoThumb(animationDrawable);
                            onDataSuccessfullyPrepared(thumbAssetsWrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        thumbAssetsWrapper.setImageFilePath(file.getPath());
                        onDataSuccessfullyPrepared(thumbAssetsWrapper);
                    }
                }
            }
        }

        /**
         * On failure the progress bar is hidden and the item re-enabled, but only if the holder
         * still shows this wrapper. The thumbnail stays empty.
         */
        private void onLoadFailed() {
            final ThumbHolder thumbHolder = getThumbHolder();
            final ThumbAssetsWrapper thumbAssetsWrapper = getThumbAssetsWrapper();
            if (thumbHolder != null && thumbAssetsWrapper != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (thumbAssetsWrapper.equals(thumbHolder.itemView.getTag())) {
                            thumbHolder.hideProgressBar();
                            thumbHolder.itemView.setEnabled(true);
                        }
                    }
                });
            }
        }

        /**
         * The ContentApiManager writes the body to toPath. The emitted file continues into
         * onFileLoaded, and an error ends in onLoadFailed.
         */
        private void saveToFile(@NonNull ResponseBody responseBody, @NonNull String toPath) {
            ContentApiManager contentApiManager = App.getApp().getContentApiManager();
            contentApiManager.responseBodyToFile(responseBody, toPath).subscribe(new Observer<File>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(File file) {
                    onFileLoaded(file);
                }

                @Override
                public void onError(Throwable throwable) {
                    onLoadFailed();
                }

                @Override
                public void onComplete() {

                }
            });
        }

        /**
         * Each getter returns null once its soft reference has been cleared.
         */
        @Nullable
        public ResultCallback<Pair<ThumbAssetsWrapper, ThumbHolder>> getCallback() {
            return resultCallback != null ? resultCallback.get() : null;
        }

        @Nullable
        public ThumbAssetsWrapper getThumbAssetsWrapper() {
            return wrapperSoftReference != null ? wrapperSoftReference.get() : null;
        }

        @Nullable
        public ThumbHolder getThumbHolder() {
            return thumbHolderSoftReference != null ? thumbHolderSoftReference.get() : null;
        }

        @Override
        public void run() {
            ThumbAssetsWrapper thumbAssetsWrapper = getThumbAssetsWrapper();
            if (thumbAssetsWrapper != null) {
                // The local path is derived from the thumbnail URL, so an existing file acts as a
                // disk cache and skips the download.
                final String toPath = ContentApiManager.getFilePathByUrl(App.getApp(), thumbAssetsWrapper.getThumbnailContentUrl());
                File file = new File(toPath);
                if (!file.exists()) {
                    ContentApiManager contentApiManager = App.getApp().getContentApiManager();
                    contentApiManager.downloadFile(thumbAssetsWrapper.getThumbnailContentUrl()).subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A null body ends the load without calling onLoadFailed.
                            if (responseBody != null)
                                saveToFile(responseBody, toPath);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            onLoadFailed();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    onFileLoaded(file);
                }
            }
        }
    }
}
