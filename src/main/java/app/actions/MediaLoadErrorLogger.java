/*
 * Event listener for extractor media sources that logs each load IOException at error level under
 * the video helper's class name.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.DefaultRotateVideoHelper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;

/**
 * Logs load errors of extractor media sources.
 */

public final class MediaLoadErrorLogger implements ExtractorMediaSource.EventListener {

    /**
     * Stateless, so one shared instance can be registered on any number of sources.
     */
    public static final MediaLoadErrorLogger instance = new MediaLoadErrorLogger();

    @Override
    public void onLoadError(IOException e) {
        Logger.e(DefaultRotateVideoHelper.class.getSimpleName(), "onLoadError for url source", e);
    }

}
