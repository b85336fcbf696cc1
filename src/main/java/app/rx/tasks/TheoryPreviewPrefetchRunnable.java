/*
 * Downloads the image at a URL into Glide's cache, sized as a theory preview, so that it can be
 * shown later without a network fetch.
 */
package app.rx.tasks;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppUtils;

import com.bumptech.glide.Glide;

/**
 * {@link Runnable} used to prefetch images to cache.
 */

public final class TheoryPreviewPrefetchRunnable implements Runnable {

    public final String url;

    public TheoryPreviewPrefetchRunnable(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        // The preview dimension is read in pixels and is used as both the width and the height of
        // the request.
        int dimen = App.getApp().getResources().getDimensionPixelSize(R.dimen.theory_item_preview);
        // downloadOnly with submit starts a background fetch with no view target; the returned
        // future is not kept, so this method neither waits nor reports failures.
        Glide.with(App.getApp())
                .downloadOnly()
                .load(url)
                .apply(AppUtils.createRequestOptions())
                .submit(dimen, dimen);
    }
}
