/*
 * Writes a response body to a file at the given path on subscription, creating the file and its
 * parent directories when they are missing, then emits the file and completes. The body is copied
 * in 4096-byte chunks. An I/O failure while copying deletes the file and signals the error; a
 * failure while preparing the file closes the body before signalling it.
 */
package app.realm.queries.files;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public final class ResponseBodyWriter implements ObservableOnSubscribe<File> {

    public final String path;
    public final ResponseBody body;

    public ResponseBodyWriter(String path, ResponseBody body) {
        this.path = path;
        this.body = body;
    }

    @Override
    public void subscribe(final ObservableEmitter<File> emitter) {
        try {
            File mediaFile = new File(path);

            if (!mediaFile.exists()) {
                //create parent directories
                File parentDirsFile = mediaFile.getParentFile();

                if (!parentDirsFile.mkdirs() && !parentDirsFile.isDirectory())
                    throw new IOException("Cannot init parent directories" + mediaFile.getPath());

                // A download of the same file running beside this one may have created it.
                if (!mediaFile.createNewFile() && !mediaFile.isFile())
                    throw new IOException("Cannot create resource file " + mediaFile.getPath());
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Each read fills at most 4096 bytes. For example, a 10,000-byte body whose reads
                // each fill the buffer takes reads of 4096, 4096 and 1808 bytes, and then -1 ends
                // the loop.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                // FileOutputStream truncates an existing file, so a file already at the path is
                // overwritten, not appended to.
                outputStream = new FileOutputStream(mediaFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1)
                        break;

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                emitter.onNext(mediaFile);
                emitter.onComplete();
            } catch (IOException e) {
                // A partly written file would be taken as downloaded by the next existence check.
                mediaFile.delete();
                emitter.onError(e);
            } finally {
                if (inputStream != null)
                    inputStream.close();

                if (outputStream != null)
                    outputStream.close();
            }
        } catch (IOException e) {
            body.close();
            emitter.onError(e);
        }
    }

}
