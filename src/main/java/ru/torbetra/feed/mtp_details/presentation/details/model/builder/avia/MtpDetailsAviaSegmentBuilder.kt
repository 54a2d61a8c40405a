/*
 * Turns an avia offer segment from the screen state into a view-state block by computing the
 * avia-specific parts and passing them to the shared base segment builder. The cheapest sellable
 * variant is chosen once and feeds both the price details and the base build, so both use the same
 * variant. Badges and the transport name come from the offer route. The option switcher is built
 * only when options are supplied, with passenger counts read from the current search params.
 * Platform info and banner are always null for avia segments.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsBaseSegmentBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsRatingBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsSelectButtonBuilder
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia.MtpDetailsAviaTransportInfoFormatter
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsAviaSegmentBuilder @Inject constructor(
    dateFormatter: ThreeLetterMonthDateFormatter,
    timeFormatter: MtpDetailsTimeFormatter,
    ratingsBuilder: MtpDetailsRatingBuilder,
    priceFormatter: PriceFormatter,
    durationFormatter: MtpDetailsDurationFormatter,
    private val badgesBuilder: MtpDetailsAviaBadgesBuilder,
    private val transportInfoFormatter: MtpDetailsAviaTransportInfoFormatter,
    private val priceInfoBuilder: MtpDetailsAviaPriceAdditionalInfoBuilder,
    private val selectButtonBuilder: MtpDetailsSelectButtonBuilder,
    private val optionSwitcherBuilder: MtpDetailsAviaOfferOptionSwitcherBuilder,
    private val searchParamsHolder: FeedSearchParamsHolder
) : MtpDetailsBaseSegmentBuilder(
    dateFormatter,
    timeFormatter,
    ratingsBuilder,
    priceFormatter,
    durationFormatter
) {

    fun build(
        sourceSegment: MtpDetailsScreenState.OfferSegment,
        offerSegment: MtpDetailsScreenState.OfferSegment.Avia,
        options: List<AviaOfferOption>?,
        isLastOfferSegment: Boolean
    ): MtpDetailsViewState.Block.OfferSegment {
        // Computed once and reused, so the price details and the base block cannot describe
        // different variants.
        val cheapestSellableVariant: AviaOfferVariant = offerSegment.offer.cheapestSellableVariant
        val icon = Icons.plane
        // The button receives the bought flag, so its look can differ for an offer that was
        // already bought.
        val selectButton: MtpDetailsViewState.Block.OfferSegment.SelectButton = selectButtonBuilder.build(
            TextResource(R.string.fdmd_for_plane),
            offerSegment.offer.hasBought
        )
        val badges: ImmutableList<BadgeUiModel> = badgesBuilder.build(offerSegment.offer.route)
        val transportName: TextUiModel = transportInfoFormatter.format(offerSegment.offer.route)
        // Null for bought offers (see getPriceAdditionalInfo), which removes both the baggage line
        // and the seat warning for them.
        val priceAdditionalInfo: MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo? =
            getPriceAdditionalInfo(offerSegment, cheapestSellableVariant)
        // A null options list gives a null switcher rather than an empty one, so the block has no
        // switcher at all; an empty non-null list is still passed to the switcher builder.
        val optionSwitcher: ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>? = options?.let {
            optionSwitcherBuilder.build(
                offer = offerSegment.offer,
                passengersCount = searchParamsHolder.searchParams.getPassengersCount(FeedType.AVIA),
                offersOptions = it
            )
        }
        // The arguments before the named ones are positional, so their order must match the base
        // build signature; the two explicit nulls say that avia segments have no seat infos and no
        // services.
        return super.build(
            sourceSegment,
            offerSegment,
            cheapestSellableVariant,
            icon,
            selectButton,
            isLastOfferSegment,
            badges,
            transportName,
            seatInfos = null,
            priceAdditionalInfo = priceAdditionalInfo,
            services = null,
            options = optionSwitcher,
        )
    }

    /**
     * Returns price details only while the offer is not bought; once bought it returns null, so no
     * seat warning is shown for a purchase that is already made.
     */
    private fun getPriceAdditionalInfo(
        offerSegment: MtpDetailsScreenState.OfferSegment.Avia,
        selectedVariant: AviaOfferVariant
    ): MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo? {
        return if (!offerSegment.offer.hasBought) {
            priceInfoBuilder.build(offerSegment.offer.seatsCount, selectedVariant)
        } else {
            null
        }
    }
}
