/*
 * Shared base for the per-transport segment builders. It turns one route segment from screen state
 * into the departure and arrival halves of an offer segment block. Subclasses call the protected
 * build with pieces they have already prepared (icon, badges, seat infos, services, options,
 * select button), and this class formats the times, dates, cities, duration, rating and price
 * itself. Every date is compared with the departure of the route's first segment, passed in as
 * sourceOfferSegment, so dates that fall on another day get the negative style. The
 * isLastOfferSegment flag picks the geotag icon on both halves.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTransportOfferVariant
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsDurationFormatter
import ru.torbetra.feed.mtp_details.presentation.details.model.formatter.MtpDetailsTimeFormatter
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * The formatters and the rating builder are constructor-injected and private, so subclasses reach
 * them only through build.
 */
@ScreenScope
internal abstract class MtpDetailsBaseSegmentBuilder(
    private val dateFormatter: ThreeLetterMonthDateFormatter,
    private val timeFormatter: MtpDetailsTimeFormatter,
    private val ratingsBuilder: MtpDetailsRatingBuilder,
    private val priceFormatter: PriceFormatter,
    private val durationFormatter: MtpDetailsDurationFormatter,
) {

    /**
     * Assembles the whole block: the id comes from offerSegment's offer, the departure half is
     * delegated to buildDeparture, and the arrival half is built inline from the offer's
     * destination segment. sourceOfferSegment is read only for its departure date and should be
     * the route's first segment. For that first segment it is the same object as offerSegment, so
     * its departure date compares with itself and stays neutral.
     */
    protected fun build(
        sourceOfferSegment: MtpDetailsScreenState.OfferSegment,
        offerSegment: MtpDetailsScreenState.OfferSegment,
        selectedVariant: SellableTransportOfferVariant,
        transportIcon: Icon,
        selectButtonUiModel: MtpDetailsViewState.Block.OfferSegment.SelectButton,
        isLastOfferSegment: Boolean,
        carriersBadges: ImmutableList<BadgeUiModel>?,
        carrierTransportInfo: TextUiModel,
        seatInfos: ImmutableList<MtpDetailsViewState.Block.OfferSegment.SeatInfo>?,
        priceAdditionalInfo: MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo?,
        services: MtpDetailsViewState.Block.OfferSegment.Services?,
        options: ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>?,
    ): MtpDetailsViewState.Block.OfferSegment {
        // Unlike the departure time, the arrival time is nullable. A missing arrival time falls
        // back to the dash placeholder, and a missing city leaves point null rather than an
        // empty text.
        return MtpDetailsViewState.Block.OfferSegment(
            id = offerSegment.offer.id,
            departure = buildDeparture(
                sourceOfferSegment = sourceOfferSegment,
                offer = offerSegment.offer,
                selectedVariant = selectedVariant,
                transportIcon = transportIcon,
                selectButtonUiModel = selectButtonUiModel,
                isLastOfferSegment = isLastOfferSegment,
                carriersBadges = carriersBadges,
                carrierTransportInfo = carrierTransportInfo,
                seatInfos = seatInfos,
                priceAdditionalInfo = priceAdditionalInfo,
                services = services,
                options = options,
            ),
            arrival = MtpDetailsViewState.Block.OfferSegment.Arrival(
                time = offerSegment.offer.route.destinationSegment.arrivalDateTime?.let { dateTime ->
                    PlainText(timeFormatter.format(dateTime))
                } ?: noTimePlaceholder,
                date = buildDateUiModel(
                    date = offerSegment.offer.route.destinationSegment.arrivalDateTime,
                    sourceOfferSegmentDepartureDate = sourceOfferSegment.offer.route.sourceSegment.departureDateTime,
                ),
                point = offerSegment.offer.route.destinationSegment.arrivalPoint.city?.name?.nominative?.let { name ->
                    PlainText(name)
                },
                placeDescription = PlainText(offerSegment.offer.route.destinationSegment.arrivalPoint.name.nominative),
                isSeparatorVisible = !isLastOfferSegment,
                trailingIcon = if (isLastOfferSegment) Icons.geotag else Icons.geotag_arrow_right,
            ),
        )
    }

    /**
     * Builds the departure half from the offer's source segment. Every argument other than offer,
     * sourceOfferSegment and selectedVariant is copied into the model unchanged.
     */
    private fun buildDeparture(
        sourceOfferSegment: MtpDetailsScreenState.OfferSegment,
        offer: MtpSegmentOffer<*, *, *>,
        selectedVariant: SellableTransportOfferVariant,
        transportIcon: Icon,
        selectButtonUiModel: MtpDetailsViewState.Block.OfferSegment.SelectButton,
        isLastOfferSegment: Boolean,
        carriersBadges: ImmutableList<BadgeUiModel>?,
        carrierTransportInfo: TextUiModel,
        seatInfos: ImmutableList<MtpDetailsViewState.Block.OfferSegment.SeatInfo>?,
        priceAdditionalInfo: MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo?,
        services: MtpDetailsViewState.Block.OfferSegment.Services?,
        options: ImmutableList<MtpDetailsViewState.Block.OfferSegment.OptionSwitcherItem>?,
    ): MtpDetailsViewState.Block.OfferSegment.Departure {
        val sourceSegment = offer.route.sourceSegment
        return MtpDetailsViewState.Block.OfferSegment.Departure(
            time = PlainText(timeFormatter.format(sourceSegment.departureDateTime)),
            date = buildDateUiModel(
                date = sourceSegment.departureDateTime,
                sourceOfferSegmentDepartureDate = sourceOfferSegment.offer.route.sourceSegment.departureDateTime,
            ),
            duration = offer.route.duration?.let(durationFormatter::format),
            icon = transportIcon,
            point = sourceSegment.departurePoint.city?.name?.nominative?.let { name -> PlainText(name) },
            placeDescription = PlainText(sourceSegment.departurePoint.name.nominative),
            transportDescription = carrierTransportInfo,
            badges = carriersBadges,
            rating = ratingsBuilder.build(offer),
            services = services,
            options = options?.takeIfNotEmpty(),
            price = if (offer.hasBought.not()) {
                // The price is shown only for offers not yet bought. It is formatted from the
                // selected variant, not from the offer, and wrapped in the "price from" string
                // resource.
                MtpDetailsViewState.Block.OfferSegment.Price(
                    value = TextResource(
                        id = R.string.fdmd_price_from,
                        priceFormatter.format(selectedVariant.price),
                    ),
                    additionalInfo = priceAdditionalInfo,
                )
            } else {
                // A bought offer has no price block at all, so priceAdditionalInfo is dropped
                // along with it.
                null
            },
            seatInfos = seatInfos,
            selectButton = selectButtonUiModel,
            trailingIcon = if (isLastOfferSegment) Icons.geotag else Icons.geotag_arrow_right,
        )
    }

    /**
     * Formats a date with the three-letter-month formatter and picks its style by day of year.
     * Example: the route departs on 10 March (day 69 in a non-leap year); an arrival on 11 March
     * (day 70) is NEGATIVE, and an arrival on 10 March stays NEUTRAL. A null date shows the dash
     * and is NEGATIVE when the route's departure is known. An unknown route departure makes every
     * date NEUTRAL.
     */
    private fun buildDateUiModel(
        date: ZonedDateTime?,
        sourceOfferSegmentDepartureDate: ZonedDateTime?,
    ): MtpDetailsViewState.Block.OfferSegment.DateUiModel {
        return MtpDetailsViewState.Block.OfferSegment.DateUiModel(
            text = date?.let { PlainText(dateFormatter.format(date, true)) } ?: noTimePlaceholder,
            // Dates on another day than the route's departure are highlighted
            style = if (sourceOfferSegmentDepartureDate != null && (date == null || date.dayOfYear != sourceOfferSegmentDepartureDate.dayOfYear)) {
                MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEGATIVE
            } else {
                MtpDetailsViewState.Block.OfferSegment.DateUiModel.Style.NEUTRAL
            },
        )
    }
}
