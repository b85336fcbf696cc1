/*
 * Immutable value holding text, buttonText, emailSubject and emailAdress strings for the
 * low-rating case.
 */
package air.com.musclemotion.domain.model.rate_us

data class LowRatingDomain(
    val text: String,
    val buttonText: String,
    val emailSubject: String,
    val emailAdress: String,
)
