/*
 * Exposes a flow of theory category result lists as a flow of domain lists by routing every
 * emission through a converting collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TheoryCategoriesFlow(
    private val flow: Flow<List<TheoryCategoryResult>>
) : Flow<List<TheoryCategoryDomain>> {
    override suspend fun collect(collector: FlowCollector<List<TheoryCategoryDomain>>) {
        // Every collect call collects the wrapped flow anew, and each emitted list is converted
        // for this collector only.
        flow.collect(TheoryCategoriesFlowCollector(collector))
    }
}
