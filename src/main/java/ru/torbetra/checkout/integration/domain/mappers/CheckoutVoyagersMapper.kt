/*
 * Converts between the checkout solution's voyager-data request and response and the contract
 * types of the voyager picker. It also carries the slot index across the round trip.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersConfig
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersResult
import ru.torbetra.checkout.integration.data.filters.CheckoutVoyagersFilter
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckoutVoyagersMapper @Inject constructor(private val voyagerMapper: VoyagerMapper) {

    /**
     * The request's available document types are wrapped in a CheckoutVoyagersFilter, which
     * mapResultToInput later reads back.
     */
    fun mapOutputToConfig(
        output: CheckoutSolutionOutput.OnVoyagerDataRequested
    ) = CheckoutVoyagersConfig(
        voyagersFilter = CheckoutVoyagersFilter(output.availableDocumentTypes),
        product = output.product,
        voyagerDataItemIndex = output.voyagerDataItemIndex,
    )

    /**
     * The index and the document types come from result.config, not from the voyager. This places
     * the selected data in the slot that mapOutputToConfig recorded and limits it to the types
     * that were requested.
     */
    fun mapResultToInput(
        result: CheckoutVoyagersResult
    ): CheckoutSolutionInput = CheckoutSolutionInput.OnVoyagerDataSelected(
        voyagerDataItemIndex = result.config.voyagerDataItemIndex,
        voyager = voyagerMapper.map(
            voyager = result.voyager,
            availableDocumentTypes = result.config.voyagersFilter.availableDocumentTypes,
        )
    )
}
