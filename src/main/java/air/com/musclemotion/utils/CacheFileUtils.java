/*
 * Maps remote URLs to paths under the app's cache directory and offers small file helpers built on
 * that mapping. getFilePathByUrl is the single source of paths: the cached-file getters, the
 * "_temp" variants and isCachedFileExists all derive from it. copy moves bytes through file
 * channels, while copySubtitleFile detects the source charset and re-encodes text to UTF-8,
 * falling back to copy for ASCII or undetected content. Most helpers are static synchronized, so
 * they share the class lock and run one at a time.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

import org.mozilla.universalchardet.UniversalDetector;

public class CacheFileUtils {

    private static final String URL_DOMAIN_SEPARATORS = "//";
    public static final String WEB_SEPARATOR = "/";
    public static final String TEMP_FILE_POSTFIX = "_temp";

    @NonNull
    public static String getCachedFilePath(@NonNull Context context, @NonNull String url) {
        return getFilePathByUrl(context, url);
    }

    @Nullable
    public static File getCachedFile(@NonNull Context context, @NonNull String url) {
        String filePath = getCachedFilePath(context, url);
        // The path is empty only when the URL is empty, and then null is returned instead of a
        // File for an empty path.
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    @NonNull
    public static String getTempCachedFilePath(@NonNull Context context, @NonNull String url) {
        String filePath = getCachedFilePath(context, url);
        // The temp path is the cached path plus "_temp", so both files sit in the same directory;
        // an empty path stays empty rather than becoming the bare suffix.
        return TextUtils.isEmpty(filePath) ? filePath :
                AppHelpers.concatStrings(filePath, TEMP_FILE_POSTFIX);
    }

    @Nullable
    public static File getTempCachedFile(@NonNull Context context, @NonNull String url) {
        String filePath = getTempCachedFilePath(context, url);
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    @NonNull
    public static synchronized String getFilePathByUrl(@NonNull Context context, @NonNull String url) {
        if (!TextUtils.isEmpty(url)) {
            int separatorIndex = url.indexOf(URL_DOMAIN_SEPARATORS);
            if (separatorIndex >= 0) {
                url = url.substring(separatorIndex + URL_DOMAIN_SEPARATORS.length());
            }
            String separator = File.separator;
            if (!WEB_SEPARATOR.equals(separator)) {
                url = url.replaceAll(WEB_SEPARATOR, separator);
            }
            String path = context.getCacheDir().getPath();
            // A separator is inserted only when the cache path does not end with one and the URL
            // part does not start with one.
            return path.endsWith(separator) || url.startsWith(separator) ?
                    path + url : path + separator + url;
        }
        return url;
    }

    /**
     * Returns true when the file already exists or its parent directory does; otherwise it returns
     * the result of creating the whole parent chain.
     */
    public static synchronized boolean createFileParents(@NonNull File file) {
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!parent.exists()) {
                return parent.mkdirs();
            }
        }
        return true;
    }

    /**
     * Copies the whole source with one channel transfer call. Any error is logged and reported as
     * false, and both streams are closed in every case.
     */
    public static synchronized boolean copy(@NonNull File sourceFile, @NonNull File destinationFile) {
        boolean isSuccess = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destinationFile);
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
            isSuccess = true;
        } catch (Throwable c) {
            Logger.e(CacheFileUtils.class.getSimpleName(),
                    "Cannot save data from file:\n" + sourceFile.getPath() +
                            ", to file:\n" + destinationFile.getPath(), c);
        } finally {
            closeClosable(fis);
            closeClosable(fos);
        }
        return isSuccess;
    }

    /**
     * Close failures are swallowed and null is ignored, so finally blocks can pass streams that
     * were never opened.
     */
    public static synchronized void closeClosable(Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (Throwable ignored) { }
        }
    }

    public static boolean isCachedFileExists(@NonNull Context context, @NonNull String fileUrl) {
        File file = CacheFileUtils.getCachedFile(context, fileUrl);
        return file != null && file.isFile() && file.exists();
    }

    public static synchronized boolean copySubtitleFile(@NonNull File src, @NonNull File dst) {
        boolean isSuccess = false;
        BufferedReader reader = null;
        BufferedWriter writer = null;
        FileInputStream fis = null;
        try {
            // Detection chooses the path. Null or ASCII content is copied byte for byte through
            // copy, which can take the class lock again because it is reentrant. Other content is
            // decoded with the detected charset and written as UTF-8.
            String charset = UniversalDetector.detectCharset(src);
            if (charset == null || "ASCII".equals(charset.toUpperCase())) {
                return copy(src, dst);
            }
            fis = new FileInputStream(src);
            reader = new BufferedReader(new InputStreamReader(fis, charset));
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dst),
                    StandardCharsets.UTF_8));
            char[] buffer = new char[16 * 1024];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, len);
            }
            // Closing here flushes buffered output inside the try, so a write failure is caught
            // and leaves the result false.
            writer.close();
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeClosable(reader);
            closeClosable(writer);
            closeClosable(fis);
        }
        return isSuccess;
    }

}
