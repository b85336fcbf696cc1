/*
 * Nests one ItemBullet per tier (indi, pro and business), so each tier carries four strings.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class PlanBullets(
    val indi: ItemBullet,
    val pro: ItemBullet,
    val business: ItemBullet
)
