/*
 * Declares the operation that sets the name and description of the plan with the given id.
 */
package air.com.musclemotion.domain.usecase.plan

interface UpdatePlanNameAndDescriptionUseCase {

    suspend operator fun invoke(
        planId: String,
        name: String,
        description: String
    )

}
