package air.com.musclemotion;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps smaller copies of the downloaded area images of the anatomy models, made in the
 * background beside the originals (in a "thumbs" folder), and hands out the smaller copy when
 * there is one.
 */
public final class ImagesThumbServiceConvertor {

    private static final String THUMBS_DIR = "thumbs";
    private static final int MAX_SIDE = 512;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ImagesThumbServiceConvertor() {
    }

    /**
     * The smaller copy of the image; null while there is none.
     */
    @Nullable
    public static File getCachedFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        File thumb = new File(file.getParentFile(), THUMBS_DIR + File.separator + file.getName());
        if (thumb.isFile()) {
            return thumb;
        }
        return null;
    }

    /**
     * Makes the smaller copies of the images in the folder that have none yet.
     */
    public static void sendIntentToProcessImagesForDir(Context context, String dirPath) {
        EXECUTOR.execute(() -> processDir(dirPath));
    }

    private static void processDir(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        File thumbsDir = new File(dir, THUMBS_DIR);
        if (!thumbsDir.isDirectory() && !thumbsDir.mkdirs()) {
            return;
        }
        for (File file : files) {
            File thumb = new File(thumbsDir, file.getName());
            if (thumb.exists()) {
                continue;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                continue;
            }
            // The copy is the image's click mask: white where the image is drawn, as its readers test it.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = Color.alpha(pixels[i]) == 0 ? Color.TRANSPARENT : Color.WHITE;
            }
            bitmap = Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            try (OutputStream out = new FileOutputStream(thumb)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                Logger.e(ImagesThumbServiceConvertor.class.getSimpleName(), "processDir", e);
                thumb.delete();
            }
        }
    }
}
