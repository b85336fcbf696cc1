/*
 * Refreshes auto-load data in three steps. It fetches everything from the remote source, replaces
 * the local autoload, target and type tables inside a single transaction, and then logs that it
 * finished.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject

class UpdateAutoLoadsUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger
) : UpdateAutoLoadsUseCase {

    override suspend fun invoke() {
        // The fetch runs before the transaction opens, so a failed network call leaves the local
        // tables as they were.
        val autoLoadsDomain = plansRepository.getAllAutoloadsFromRemote()
        transactionProvider.runAsTransaction { // TODO: Move to Repository Layer?
            // The tables are cleared first so that rows missing from the new response do not
            // survive the refresh.
            plansRepository.clearAutoLoadsTable()
            plansRepository.clearTargetsTable()
            plansRepository.clearTypesTable()
            plansRepository.updateAutoLoads(autoLoadsDomain.autoloads)
            plansRepository.updateTargets(autoLoadsDomain.targets)
            plansRepository.updateTypes(autoLoadsDomain.types)
        }
        logger.e(
            TAG,
            "Auto loads was updated successfully!"
        )
    }

    companion object {
        private const val TAG = "UpdateAutoLoadsUseCaseImpl"
    }

}
