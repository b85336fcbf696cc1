/*
 * Prefetches remote images and videos into on-device caches. Images go through a Coil loader that
 * writes only to its disk cache, in batches sized at a tenth of the list. Videos download one
 * after another through an ExoPlayer cache data source into the injected SimpleCache. Both methods
 * suspend until their work ends.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.di.AnatomyVideoCache
import air.com.musclemotion.domain.repository.CacheRepository
import android.content.Context
import android.net.Uri
import android.util.Log
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

class AnatomyCacheRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    @AnatomyVideoCache private val cache: SimpleCache
) : CacheRepository {

    /**
     * Memory caching is off, so prefetched images land only in Coil's disk cache and do not fill
     * RAM.
     */
    private fun getImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    override suspend fun cacheImages(listOfImages: List<String>) {
        val imageLoader = getImageLoader()
        val jobs = mutableListOf<Job>()
        // Integer division: 25 images gives 2, but under 10 images gives 0, so each image waits
        // for the one before it.
        val maxSimultaneousJobs = listOfImages.size * 10 / 100

        listOfImages.forEach { image ->
            // When the batch is full, wait for it to finish before queueing the current image
            if (jobs.size >= maxSimultaneousJobs) {
                jobs.joinAll()
                jobs.clear()
            }
            val request = ImageRequest
                .Builder(context)
                .data(image)
                .build()
            val job = imageLoader.enqueue(request).job
            jobs.add(job)
        }
        // Waits for the last partial batch, so the call returns only after every enqueued request
        // ends.
        jobs.joinAll()
        jobs.clear()
    }

    override suspend fun cacheVideos(listOfVideos: List<String>) {
        val dataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // Data not already cached is read over HTTP, following redirects between http and https,
        // and written into the cache.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .createDataSource()

        listOfVideos.forEach { videoLink ->
            val dataSpec = DataSpec(Uri.parse(videoLink))
            try {
                val videoWriter = CacheWriter(
                    cacheDataSourceFactory,
                    dataSpec,
                    null,
                    null,
                )
                // Blocks until the whole video is in the cache.
                videoWriter.cache()
            } catch (e: IOException) {
                Log.e("Test", "Video cache exception - ${e.message}")
            }
        }
    }

}
