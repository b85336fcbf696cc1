/*
 * Pairs a sign-up title with the text of its button.
 */
package air.com.musclemotion.domain.model.sign_up_screen

data class SignUpItemDomain (
    val title: String,
    val buttonText: String
)
