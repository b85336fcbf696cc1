/*
 * Immutable value holding two strings, text and buttonText, for the high-rating case.
 */
package air.com.musclemotion.domain.model.rate_us

data class HighRatingDomain(
    val text: String,
    val buttonText: String,
)
