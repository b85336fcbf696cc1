/*
 * Converts a ServerUpdateDomain with nineteen distinct timestamps to its entity form and back, and
 * checks that each value stays in its own field through both conversions.
 */
package air.com.musclemotion.data.local.mapper.sync

import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerUpdatesDataMapperTest {

    @Test
    fun timestampsSurviveTheTripThroughRoomEachInItsOwnField() {
        // Each field gets a different multiple of 1000 (1000 through 19000), so a value that lands
        // in another field's slot changes what the assertions see.
        val values = (1L..19L).map { it * 1000 }
        val domain = ServerUpdateDomain(
            muscularAssets = values[0], muscularSubmuscles = values[1], skeletalAssets = values[2],
            skeletalSubjoints = values[3], skeletalBones = values[4], videoWithDetailsBody_parts = values[5],
            videoWithDetailsExercises = values[6], videoWithDetailsMuscles = values[7],
            videoWithDetailsFilters = values[8], justVideoIndexCategories = values[9],
            justVideoIndexSubcategories = values[10], justVideoIndexItems = values[11],
            mostViewedVideos = values[12], books = values[13], news = values[14],
            programCategories = values[15], programCategoryItems = values[16], programVideos = values[17],
            mmPlans = values[18]
        )

        val entity = domain.mapFromDomainToEntity()

        // Two entity fields are checked directly, index 10 as 11000 and index 18 as 19000; the
        // final equality then covers every field of the round trip at once.
        assertEquals(values[10], entity.justVideoIndexSubcategories)
        assertEquals(values[18], entity.mmPlans)
        assertEquals(domain, entity.mapFromEntityToDomain())
    }
}
