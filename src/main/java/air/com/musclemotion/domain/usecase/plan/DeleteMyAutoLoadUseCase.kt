/*
 * Suspending contract that deletes one auto-load, identified by an integer id.
 */
package air.com.musclemotion.domain.usecase.plan

interface DeleteMyAutoLoadUseCase {
    suspend operator fun invoke(autoLoadId: Int)
}
