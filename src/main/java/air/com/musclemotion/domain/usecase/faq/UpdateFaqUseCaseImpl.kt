/*
 * Fetches FAQ data from the server through the repository, then stores it inside a transaction.
 * Any Exception thrown on the way is caught and passed to Outlines.logException, so the failure
 * doesn't reach the caller.
 */
package air.com.musclemotion.domain.usecase.faq

import a.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.FaqRepository
import javax.inject.Inject

class UpdateFaqUseCaseImpl @Inject constructor(
    private val faqRepository: FaqRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateFaqUseCase {

    override suspend fun invoke() {
        try {
            logger.e(javaClass.simpleName, "Update FAQ")
            // The server fetch finishes before the transaction opens, so the transaction covers
            // only the local write.
            val newFaq = faqRepository.getFaqFromServer()
            transactionProvider.runAsTransaction {
                // If the fetch throws, this write is never reached and the stored FAQ stays
                // unchanged.
                faqRepository.updateFaq(newFaq)
            }
            logger.e(javaClass.simpleName, "FAQ updated")
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "FAQ crashed when updated")
            Outlines.logException(
                javaClass.simpleName,
                "this.javaClass.simpleName",
                e,
                logger,
                javaClass.simpleName
            )
        }
    }
}
