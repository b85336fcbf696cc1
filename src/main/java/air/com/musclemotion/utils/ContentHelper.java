/*
 * Builds a frame-by-frame animation from a local video file and offsets seek times. MediaExtractor
 * reads the first video track's duration, and FFmpegMediaMetadataRetriever samples a frame every
 * 400000 µs, scales it to 110×110 and adds it for 150 ms. Both media objects are released in
 * finally, whether the build succeeds or fails.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ContentHelper {

    public static final int FRAME_ANIM_DURATION = 150;
    public static final int BITMAP_ANIM_SIZE = 110;
    public static final int FRAME_FREQUENCY_US = 400000;

    @NonNull
    public static AnimationDrawable buildAnimationDrawable(@NonNull Context context,
                                                           @NonNull String filePath) throws IOException {
        FFmpegMediaMetadataRetriever mediaMetadataRetriever;
        try {
            // A missing native library surfaces as UnsatisfiedLinkError; rethrowing it as
            // IOException lets callers handle it through the declared exception.
            mediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
        } catch (UnsatisfiedLinkError error) {
            throw new IOException(error.getMessage());
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        File exerciseAnimation = new File(filePath);
        try {
            Uri uri = Uri.fromFile(exerciseAnimation);
            mediaMetadataRetriever.setDataSource(context, uri);
            mediaExtractor.setDataSource(context, uri, null);
            // Starting at 1 µs means that without a video track that reports a duration, maxSize
            // becomes 0 and an empty animation is returned.
            long durationUs = 1L;
            for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
                MediaFormat mediaFormat = mediaExtractor.getTrackFormat(i);
                String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (mediaFormat.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = mediaFormat.getLong(MediaFormat.KEY_DURATION);
                        break;
                    }
                }
            }
            AnimationDrawable animationDrawable = new AnimationDrawable();
            // Example: 2,000,000 µs gives maxSize 5, and the loop runs i = 0..3, taking frames at
            // 0, 0.4, 0.8 and 1.2 s, so four frames result.
            int maxSize = (int) (durationUs / FRAME_FREQUENCY_US);
            for (int i = 0; i < (maxSize - 1); ++i) {
                long timeUs = FRAME_FREQUENCY_US * i;
                try {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(mediaMetadataRetriever
                            .getFrameAtTime(timeUs,
                                    3),
                            BITMAP_ANIM_SIZE,
                            BITMAP_ANIM_SIZE,
                            false);
                    BitmapDrawable frame = new BitmapDrawable(App.getApp()
                            .getResources(), scaledBitmap);
                    animationDrawable.addFrame(frame, FRAME_ANIM_DURATION);
                } catch (Exception e) {
                    DebugLogger.e(ContentHelper.class.getSimpleName(),
                            "loadAnimationDrawable", e);
                }
            }
            return animationDrawable;
        } finally {
            mediaExtractor.release();
            mediaMetadataRetriever.release();
        }
    }

    public static long getExoplayerFixedSeek(long time) {
        // Subtracts 45 in the caller's time unit; for example 1000 becomes 955.
        return time - 45;
    }

}
