/*
 * Commands the details screen's reducers can issue: an initial load, choosing an option in an
 * offer segment, and marking a segment offer as bought.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.reducer

import kotlin.jvm.JvmInline
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState

internal sealed interface MtpDetailsCommand {

    data object Init : MtpDetailsCommand

    data class SelectOption(
        val offerSegment: MtpDetailsScreenState.OfferSegment,
        val option: TransportOfferOption<*>,
    ) : MtpDetailsCommand

    @JvmInline
    value class MarkAsBought(val segmentOfferId: String) : MtpDetailsCommand

    /**
     * Carries the same id as MarkAsBought; only the type asks for a move to the next segment
     * afterwards.
     */
    @JvmInline
    value class MarkAsBoughtAndSelectNext(val segmentOfferId: String) : MtpDetailsCommand
}
