// Stand-in for FFmpegMediaMetadataRetriever (native FFmpeg): hands on to android.media.MediaMetadataRetriever.
package wseemann.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public class FFmpegMediaMetadataRetriever {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(Context context, Uri uri) {
        retriever.setDataSource(context, uri);
    }

    /** option: the MediaMetadataRetriever OPTION_* values (3 is OPTION_CLOSEST). */
    public Bitmap getFrameAtTime(long timeUs, int option) {
        return retriever.getFrameAtTime(timeUs, option);
    }

    public void release() throws IOException {
        retriever.release();
    }
}
