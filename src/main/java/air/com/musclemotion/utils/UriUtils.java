package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    public static final String TAG = "UriUtils";
    public static final String DEFAULT_FILE_NAME = "tmp_file";

    /**
     * Copies the given {@code Uri} to the "tmp" directory of the {@code Activity}'s cache directory
     * These can be cleared at any time by the system, so files should only be kept here
     * if they're temporary and can be regenerated easily
     *
     * @param context Activity whose cache directory is used
     * @param uri     Uri of the file that needs to be copied to the cache
     * @return {@code File} under the cache directory if copy was successful, {@code null} otherwise
     */
    @Nullable
    public static File copyToCache(Activity context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        // Create a tmp dir inside application's cache dir to host all copied files
        File directory = new File(context.getCacheDir(), "tmp");
        directory.mkdirs();

        // Create a file with the uri original file name inside the tmp dir
        String fileName = getFileName(resolver, uri);
        if (fileName != null) {
            // getName() keeps only the last path segment of the display name, so "a/b/x.pdf"
            // becomes "x.pdf" and the copy always lands directly in the tmp directory.
            fileName = new File(fileName).getName();
        }
        // "." and ".." would resolve to the tmp directory itself or its parent, so they fall back
        // to DEFAULT_FILE_NAME like a missing or empty name.
        if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
            fileName = DEFAULT_FILE_NAME;
        }
        // Copies with the same display name, and all unnamed copies, share one path, so each copy
        // replaces the previous one.
        File copiedFile = new File(directory, fileName);

        if (copiedFile.exists()) {
            // Delete existing file if needed (to copy a fresh file)
            copiedFile.delete();
        }

        // Copy the content from the uri file to the new file
        try {
            // A failure to open the Uri is an IOException, which the outer catch turns into a null
            // result.
            InputStream input = resolver.openInputStream(uri);
            OutputStream output;
            try {
                output = new FileOutputStream(copiedFile);
            } catch (IOException exc) {
                if (input != null) {
                    input.close();
                }
                throw exc;
            }
            try {
                byte[] buffer = new byte[1024];
                int byteRead;
                while ((byteRead = input.read(buffer)) > 0) {
                    output.write(buffer, 0, byteRead);
                }
            } catch (Throwable exc) {
                // Any failure during the copy returns null. The finally block still closes both
                // streams, and a failing close reaches the outer catch.
                Logger.e(TAG, "" + exc.getMessage(), exc);
                return null;
            } finally {
                output.close();
                input.close();
            }
        } catch (IOException exc) {
            Logger.e(TAG, "" + exc.getMessage(), exc);
            return null;
        }

        return copiedFile;
    }

    @Nullable
    public static String getFileName(ContentResolver resolver, Uri uri) {
        // try-with-resources also accepts a null cursor. Only the first row's DISPLAY_NAME is
        // read.
        try (Cursor cursor = resolver.query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int fileNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                return cursor.getString(fileNameIndex);
            }
        }
        return null;
    }

}
