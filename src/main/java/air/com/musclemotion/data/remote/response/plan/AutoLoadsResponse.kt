/*
 * Groups a list of auto-load records with the target and type lists sent alongside them.
 */
package air.com.musclemotion.data.remote.response.plan

data class AutoLoadsResponse(
    val autoloads: List<AutoLoadResponse>,
    val targets: List<TargetResponse>,
    val types: List<TypeResponse>
)
