/*
 * Contract for finishing a login from a social provider's credential map.
 */
package air.com.musclemotion.domain.usecase.auth

interface ProceedSocialLoginUseCase {
    suspend operator fun invoke(social: Map<String, String>, appVersion: String, osVersion: String, authType: String)
}
