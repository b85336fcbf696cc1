/*
 * Declares a suspending operator contract that returns a flow of one theory sub item.
 */
package air.com.musclemotion.domain.usecase.theory

import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import kotlinx.coroutines.flow.Flow

interface GetTheorySubItemUseCase {
    suspend operator fun invoke(
        subItemId: String,
        senderDeepLinkId: String
    ): Flow<TheorySubItemDomain>
}
