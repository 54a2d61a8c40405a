/*
 * Builds the option switcher items for an avia offer segment. build maps each option to an item.
 * The baggage branch combines three sources: the offer's cheapest sellable variant with baggage,
 * the passenger counts passed in, and the avia passenger counts from the search params holder.
 * From these it makes a title, a secondary line of baggage facts and an add-on price. Text parts
 * that do not apply are dropped, and a line with nothing left becomes null.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOptionWithBaggage
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.isContainsOnlyAdults
import ru.torbetra.feed.solution.foundation.domain.models.totalCount
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import javax.inject.Inject

@ScreenScope
internal class MtpDetailsAviaOfferOptionSwitcherBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val searchParamsHolder: FeedSearchParamsHolder,
) {

    fun build(
        offer: MtpSegmentAviaOffer,
        passengersCount: NonEmptyMap<PassengerType, Int>,
        offersOptions: List<AviaOfferOption>,
    ): ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem> {
        // Items are collected into an immutable list builder, and a null result from a branch is
        // skipped rather than added.
        return offersOptions.mapNotNullTo(
            immutableListBuilder<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>()
        ) { option ->
            when (option) {
                is AviaOfferOptionWithBaggage -> {
                    buildWithBaggageOption(offer, passengersCount, option)
                }

                else -> null
            }
        }.build()
    }

    private fun buildWithBaggageOption(
        offer: MtpSegmentAviaOffer,
        passengersCount: NonEmptyMap<PassengerType, Int>,
        option: AviaOfferOptionWithBaggage,
    ): MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem? {
        // Baggage facts come from the cheapest sellable variant with baggage. When there is none,
        // baggage is null and only the non-baggage parts of the secondary text can appear.
        val baggage = offer.cheapestSellableVariantWithBaggage?.baggage
        val isOnlyAdult = passengersCount.isContainsOnlyAdults()
        return MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem(
            option = option,
            uiModel = MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem.UiModel(
                primaryText = TextResource(R.string.fdfn_avia_offer_baggage),
                secondaryText = buildSecondaryText(
                    isOnlyAdult = isOnlyAdult,
                    isChangeable = option.isChangeable,
                    baggage = baggage,
                ),
                additionalPriceText = buildAdditionalPriceText(option),
                isActivated = option.isSelected,
                isEnabled = option.isChangeable,
            )
        )
    }

    /**
     * The parts are weight, then places, then the included note, joined by spaces. Weight shows
     * only for adult-only bookings with a known kg value. The included note shows only when the
     * option cannot be changed. For example, a changeable option with one adult in the search
     * params, 20 kg and one place gives only the weight text.
     */
    private fun buildSecondaryText(
        isOnlyAdult: Boolean,
        isChangeable: Boolean,
        baggage: AviaBaggage?,
    ): TextUiModel? {
        return listOfNotNull(
            baggage?.weight
                ?.takeIf { isOnlyAdult }
                ?.valueKg
                ?.let {
                    TextResource(R.string.fdfn_avia_baggage_weight, it)
                },
            buildBaggagePlacesCountText(
                baggagePlacesCount = baggage?.places,
                isOnlyAdult = isOnlyAdult,
                passengersCount = searchParamsHolder.searchParams
                    .getPassengersCount(FeedType.AVIA),
            ),
            TextResource(R.string.fdfn_avia_included).takeIf { !isChangeable },
        )
            .takeIf { it.isNotEmpty() }
            ?.let { partItems ->
                CompositeText(
                    texts = *partItems.toTypedArray(),
                    separator = PlainText(" "),
                )
            }
    }

    /**
     * A selected option shows no extra price. Otherwise a known additionalPrice is shown as the
     * plus sign, a space and the formatted price.
     */
    private fun buildAdditionalPriceText(option: TransportOfferOption<*>): TextUiModel? {
        return option.additionalPrice
            ?.takeIf { !option.isSelected }
            ?.let { PlainText("$ADD_SYMBOL ${priceFormatter.format(it)}") }
    }

    private fun buildBaggagePlacesCountText(
        baggagePlacesCount: Int?,
        isOnlyAdult: Boolean,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ): TextUiModel? {
        // The text is shown only for adult-only bookings where the place count or the passenger
        // total is above one. Its value is places times passengers: 2 places for 3 adults gives 6,
        // while 1 place for 1 adult gives null.
        baggagePlacesCount ?: return null
        return if (baggagePlacesCount > 1 || passengersCount.totalCount > 1) {
            if (isOnlyAdult) {
                TextResource(
                    R.string.fdfn_avia_multiply,
                    baggagePlacesCount * passengersCount.totalCount.toInt()
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}
