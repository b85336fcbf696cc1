/*
 * Turns a content item into a shortened Firebase Dynamic Link. The chapter and section pick an
 * item type and id, the stored user id supplies the sender, and the repository records the link.
 * The long link is then shortened through Firebase. Any unknown chapter or section, or a missing
 * user id, throws before any repository or network call.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository

import android.net.Uri
import android.text.TextUtils

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

import javax.inject.Inject

class CreateDeepLinkUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository
) : CreateDeepLinkUseCase {

    override suspend operator fun invoke(
        itemId: String,
        videoId: String,
        chapter: String,
        section: String?,
        isTheoryExercise: Boolean
    ): Uri {
        // Both start empty, so a chapter matching no branch below falls through to the emptiness
        // check and throws.
        var itemType = ""
        var linkItemId = ""
        when (chapter) {
            "theory" -> {
                // TextUtils.isEmpty treats null as empty, so a null or blank section gives
                // "theory-video". An unrecognised section gives an empty type, which throws later.
                itemType = if (!TextUtils.isEmpty(section)) {
                    when (section) {
                        "therapeutics" -> "therapeutic-video"
                        "asanas" -> "asanas-video"
                        "therapeutic_asanas" -> "therapeutic-video"
                        "myofascial" -> "myofascial-video"
                        "postural_tests" -> "postural_tests-video"
                        "postural" -> "postural-video"
                        else -> ""
                    }
                } else {
                    "theory-video"
                }
                // Theory links point at the video, not the item; every other chapter uses itemId.
                linkItemId = videoId
            }
            "program" -> {
                linkItemId = itemId
                itemType = "program-item"
            }
            "muscular" -> {
                linkItemId = itemId
                itemType = "muscle"
            }
            "skeletal" -> {
                linkItemId = itemId
                itemType = "joint"
            }
            "exercise" -> {
                // The isTheoryExercise flag matters only here. For example, true with section
                // "asanas" gives "asanas-exercise", and false gives "exercise" whatever the
                // section.
                itemType = if (isTheoryExercise) {
                    if (!TextUtils.isEmpty(section)) {
                        when (section) {
                            "therapeutics" -> "therapeutic-exercise"
                            "asanas" -> "asanas-exercise"
                            "therapeutic_asanas" -> "therapeutic-exercise"
                            "myofascial" -> "myofascial-exercise"
                            "postural_tests" -> "postural_tests-exercise"
                            "postural" -> "postural-exercise"
                            else -> ""
                        }
                    } else {
                        "theory-exercise"
                    }
                } else {
                    "exercise"
                }
                linkItemId = itemId
            }
        }
        if (itemType.isEmpty() || linkItemId.isEmpty())
            throw Exception("Item type or item id is empty!")

        // The sender id comes from stored preferences; without it no link can be attributed.
        val senderId = preferencesRepository.getUserId().also {
            if (it.isEmpty()) { throw Exception("Sender id is empty!") }
        }

        val senderKey = "sender_id/$senderId/"

        // The link is recorded with the repository before the Firebase call, so this record exists
        // even if shortening later fails.
        authRepository.createDeeplink(senderId, linkItemId, chapter)

        // The link path is sender key, type, id; e.g. sender "u1", "muscle", "42" gives
        // "sender_id/u1/muscle/42" then the suffix.
        val dynamicLinkUrl = "https://links.example/" +
                "?link=https://www.app.example/products/strength-training-app/" + senderKey + itemType + "/" + linkItemId +
                "P/&apn=air.com.musclemotion.strength.mobile&ibi=com.musclemotion.strengthnative&isi=YOUR_APP_STORE_ID"

        val shortLinkTask: Task<ShortDynamicLink> =
            FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(dynamicLinkUrl))
                .buildShortDynamicLink()
        // Tasks.await blocks the current thread until Firebase answers and throws if called on the
        // main thread. A null short link becomes an exception.
        return Tasks.await(shortLinkTask).shortLink ?: throw Exception("Couldn't create deep link with firebase!")
    }
}
