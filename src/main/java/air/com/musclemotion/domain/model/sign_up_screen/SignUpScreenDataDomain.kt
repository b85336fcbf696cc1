/*
 * Bundles six required SignUpItemDomain values, one per named field, none of them nullable.
 */
package air.com.musclemotion.domain.model.sign_up_screen

data class SignUpScreenDataDomain (
    val en: SignUpItemDomain,
    val de: SignUpItemDomain,
    val ru: SignUpItemDomain,
    val es: SignUpItemDomain,
    val pt: SignUpItemDomain,
    val ko: SignUpItemDomain
)
