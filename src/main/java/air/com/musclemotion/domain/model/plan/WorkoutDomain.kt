/*
 * Immutable workout record in which every field has a default, so a no-argument call yields empty
 * strings and empty lists.
 */
package air.com.musclemotion.domain.model.plan

import kotlin.collections.emptyList

data class WorkoutDomain(

    val id: String = "",
    val name: String = "",
    val description: String = "",
    val comment: String = "",
    val creatorId: String = "",
    val displayId: String = "",
    val date: String = "",
    val duration: String = "",
    val steps: List<StepDomain> = emptyList(),
    val items: List<WorkoutItemDomain> = emptyList()
)
