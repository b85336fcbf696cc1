/*
 * Turns a search result item into the values that analytics events need, choosing by its numeric
 * type code: 0 is an exercise, 1 a theory video, 2 a muscle and 3 a bone or joint.
 */
package air.com.musclemotion.ui.search.util

import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.ui.search.model.SearchItem

object SearchUtil {
    /**
     * @param item - item from items list
     * @return The value of `itemId` var, passed to analytics events
     */
    fun getItemIdForAnalytics(item: SearchItem.Item): String? {
        return when (item.type) {
            0 -> {
                item.generalExerciseId
            }
            1 -> {
                item.generalTheoryId
            }
            else -> {
                // Types 2 and 3, and any unknown code, fall back to the item's own id, which may
                // be null.
                item.id
            }
        }
    }

    fun getItemLockType(item: SearchItem.Item): AnalyticsItemType? {
        return when (item.type) {
            0 -> {
                AnalyticsItemType.EXERCISE
            }
            1 -> {
                AnalyticsItemType.VIDEO
            }
            2 -> {
                AnalyticsItemType.MUSCLE
            }
            3 -> {
                // Bones and joints are told apart by their id
                when {
                    // Checked first, so an id containing both words, such as "bone_joint", counts
                    // as BONE.
                    item.id?.contains("bone") == true -> {
                        AnalyticsItemType.BONE
                    }
                    item.id?.contains("joint") == true -> {
                        AnalyticsItemType.JOINT
                    }
                    else -> {
                        null
                    }
                }
            }
            else -> {
                // Unknown type codes give no lock type, so callers must handle null.
                null
            }
        }
    }
}
