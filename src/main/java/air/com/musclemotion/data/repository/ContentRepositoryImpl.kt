/*
 * Downloads a file by URL into a subtitles folder under the app cache and reuses a copy that is
 * already stored there. It reports success as a Boolean instead of throwing.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.repository.ContentRepository

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

class ContentRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
    @ApplicationContext val context: Context,
    private val logger: Logger,
) : ContentRepository {

    override suspend fun downloadFile(url: String): Boolean {
        return try {
            logger.e(TAG, "Start downloading file - $url")

            // The cache name is the last URL path segment, so ".../en.vtt" is stored as "en.vtt",
            // and two URLs that end in the same name share one file.
            val fileName = url.substringAfterLast("/")
            val subtitlesFile = File("${context.cacheDir.path}/subtitles/${fileName}")
            if (subtitlesFile.exists()) {
                logger.e(TAG, "File exists - $url")
                return true
            }

            subtitlesFile.parentFile?.mkdirs()

            val response = remote.downloadFile(url)
            // An error status is not saved as the subtitles file.
            if (response?.isSuccessful == false) {
                response.close()
                return false
            }

            // A null response or body ends with false. If the copy fails midway, the partial file
            // is deleted so that the exists check above does not treat it as complete next time.
            try {
                response?.body?.byteStream()?.use { inputStream ->
                    subtitlesFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                } ?: return false
            } catch (e: Exception) {
                subtitlesFile.delete()
                throw e
            }

            logger.e(TAG, "Successfully downloaded - $url")
            true
        } catch (e: Exception) {
            logger.e(TAG, "Error when downloading file - $url\nmessage - ${e.message}\nerror - $e")
            false
        }
    }

    companion object {
        private const val TAG = "ContentRepositoryImpl"
    }
}
