/*
 * Bundles the autoload entries with lists of targets and types.
 */
package air.com.musclemotion.domain.model.plan

data class AutoLoadsDomain(
    val autoloads: List<AutoLoadDomain>,
    val targets: List<TargetDomain>,
    val types: List<TypeDomain>
)
