/*
 * Declares the three conversions a feed train offer needs before the train wizard opens: an
 * optional change item for offers with a transfer, a schedule invoke result built from the search
 * parameters, and the wizard's screen arguments.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem
import ru.torbetra.train.wizard.TrainWizardScreenArguments

internal interface TrainWizardParamsMapper {
    fun mapToChangeItem(offer: SellableTrainOffer): ChangeItem?

    fun mapToScheduleInvokeResult(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
    ): InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>

    /**
     * offerVariant may be null, and then no car type is preselected.
     */
    fun mapToScreenArguments(
        params: FeedSearchParams,
        offer: SellableTrainOffer,
        offerVariant: SellableTrainOfferVariant?,
    ): TrainWizardScreenArguments
}
