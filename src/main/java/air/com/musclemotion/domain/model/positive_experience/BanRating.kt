/*
 * Mutable pair of a ban flag and a Long bannedTime, both var.
 */
package air.com.musclemotion.domain.model.positive_experience

data class BanRating(
    var isBanned: Boolean,
    var bannedTime: Long
)
