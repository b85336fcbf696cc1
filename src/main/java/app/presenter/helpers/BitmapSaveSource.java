/*
 * Observable source that draws an overlay bitmap onto a base bitmap, writes the combined image as
 * a PNG file and emits the changed base bitmap. The work runs on subscription, on whatever
 * scheduler the stream subscribes on. A write failure ends the stream with onError instead of
 * emitting.
 */
package app.presenter.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveSource implements ObservableOnSubscribe<Bitmap> {

    private final Bitmap overlay;

    private final File file;

    private final Bitmap base;

    public BitmapSaveSource(Bitmap base, Bitmap overlay, File filepath) {
        this.base = base;
        this.overlay = overlay;
        this.file = filepath;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap base = this.base;
        Bitmap overlay = this.overlay;
        // The file name is built by string concatenation, not as a child path: a filepath of
        // /x/shot yields /x/shot<millis>.png in the same directory.
        File filepath = this.file;
        // The canvas draws straight into base, so the caller's base bitmap is changed in place and
        // must be mutable. The overlay is drawn at the top-left corner, unscaled.
        Canvas canvas = new Canvas(base);
        canvas.drawBitmap(overlay, 0, 0, null);
        //Имя файла с отметкой времени, чтоб не сохранял всегда на одно имя
        try (FileOutputStream fos = new FileOutputStream(filepath + String.valueOf(System.currentTimeMillis()) + ".png")) {
            // A failed write is reported to the subscriber as an error.
            if (!base.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("PNG could not be written");
            }
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
            // Returning after onError keeps onNext and onComplete from being called on a stream
            // that has already ended.
            return;
        }
        emitter.onNext(base);
        emitter.onComplete();
    }
}
