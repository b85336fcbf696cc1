/*
 * Contract for refreshing one new/popular list type, with a size limit and optional timestamp
 * check.
 */
package air.com.musclemotion.domain.usecase.home

interface UpdateNewPopularUseCase {
    suspend operator fun invoke(type: String, limit:Int, isCheckTimestamps: Boolean)
}
