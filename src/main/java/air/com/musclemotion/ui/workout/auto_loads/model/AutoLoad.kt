/*
 * Presenter auto-load; targetName stays null when it is built by mapToPresenter from
 * AutoLoadDomain.
 */
package air.com.musclemotion.ui.workout.auto_loads.model

data class AutoLoad(
    val id: Int,
    val myLoads: Boolean,
    val targetId: Int,
    val typeId: Int,
    val targetName: String? = null,
    val loads: List<Int>,
    val rests: List<Int>
)
