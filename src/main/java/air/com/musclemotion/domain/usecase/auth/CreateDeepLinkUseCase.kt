/*
 * Suspending contract that builds a shareable link for one content item.
 */
package air.com.musclemotion.domain.usecase.auth

import android.net.Uri

interface CreateDeepLinkUseCase {
    suspend operator fun invoke(itemId: String, videoId: String, chapter: String, section: String?, isTheoryExercise: Boolean): Uri
}
