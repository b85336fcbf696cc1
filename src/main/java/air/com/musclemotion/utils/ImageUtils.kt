package air.com.musclemotion.utils

import air.com.musclemotion.App
import air.com.musclemotion.common.Logger
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

const val AVATAR_MAX_SIZE = 1_048_576 // 1Mb

fun prepareAvatarResource(path: String): Observable<MultipartBody.Part> {
    return Observable.create<MultipartBody.Part> { source ->
        prepareFileResource(File(path), source)
    }
}

/**
 * The same as [prepareAvatarResource] for a file, off the main thread; null (and logged) when the
 * file cannot be prepared.
 */
suspend fun prepareFileResource(originalFile: File, logger: Logger, context: Context): MultipartBody.Part? =
    withContext(Dispatchers.IO) {
        try {
            prepareAvatarResource(originalFile.absolutePath).blockingFirst()
        } catch (exception: Throwable) {
            logger.e("ImageUtils", exception.message, exception)
            null
        }
    }

/**
 * Prepares [MultipartBody.Part] from file. A file of [AVATAR_MAX_SIZE] bytes or more is scaled down to half
 * its width and height, saved next to the original (which is deleted) and prepared again.
 * @param originalFile avatar image file on a device
 */
fun prepareFileResource(originalFile: File, source: ObservableEmitter<MultipartBody.Part>) {
    val originalFileSize = originalFile.length()
    // Files under 1,048,576 bytes are sent unchanged. Larger ones are halved and rechecked
    // recursively until a pass comes in under the limit.
    if (originalFileSize < AVATAR_MAX_SIZE) {
        try {
            source.onNext(AppUtils.prepareAvatarResource(originalFile.absolutePath))
        } catch (exception: UnsupportedEncodingException) {
            Logger.e("ImageUtils", exception.message, exception)
            source.onError(exception)
        }
        return
    }
    var outStream: FileOutputStream? = null
    val sdf = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.ENGLISH)
    val date = sdf.format(Calendar.getInstance().time)
    // The timestamp prefix keeps the scaled copy from overwriting the original in the same
    // directory.
    val scaledBitmapFile = File(originalFile.parentFile, date + "_" + originalFile.name)
    try {
        // This first load only supplies the dimensions. Glide's blocking get() must run off the
        // main thread.
        val avatar = Glide.with(App.getApp().applicationContext)
                .asBitmap()
                .load(originalFile)
                .fitCenter()
                .submit()
                .get()
        // For example, a 4000x3000 image becomes 2000x1500, a quarter of the pixels.
        val width = avatar.width / 2
        val height = avatar.height / 2
        val scaledBitmap = Glide.with(App.getApp().applicationContext)
                .asBitmap()
                .load(originalFile)
                .override(width, height)
                .fitCenter()
                .submit()
                .get()
        outStream = FileOutputStream(scaledBitmapFile)
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        // After this, the caller's original path no longer exists.
        originalFile.delete()
        prepareFileResource(scaledBitmapFile, source)
    } catch (exception: Throwable) {
        Logger.e("ImageUtils", exception.message, exception)
        source.onError(exception)
    } finally {
        outStream?.flush()
        outStream?.close()
    }
}
