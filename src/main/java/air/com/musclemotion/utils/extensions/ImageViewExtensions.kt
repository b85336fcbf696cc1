package air.com.musclemotion.utils.extensions

import android.widget.ImageView

import coil.load
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest

/** Loads [url] with Coil, kept in the memory and disk caches; [builder] adds the caller's options. */
fun ImageView.loadWithCaching(url: String?, builder: ImageRequest.Builder.() -> Unit = {}): Disposable =
    load(url) {
        memoryCachePolicy(CachePolicy.ENABLED)
        diskCachePolicy(CachePolicy.ENABLED)
        builder()
    }
