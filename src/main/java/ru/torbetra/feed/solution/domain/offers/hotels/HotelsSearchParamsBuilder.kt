/*
 * Builds hotel search parameters from generic feed search parameters: destination, stay dates,
 * guests, filters and extra offer partners. A base HotelsSearchParams is assembled first. A fixed
 * list of correctors is then folded over it, and each one either returns it untouched or copies it
 * with a new checkout date and a recorded auto-correction. Preselected hotel filters go through
 * HotelsRawFiltersBuilder. The extra partner set depends on an A/B campaign flag, which is read
 * once per builder instance.
 */
package ru.torbetra.feed.solution.domain.offers.hotels

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.HotelOfferPartner
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.search.SearchAutoCorrection
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.feed.solution.foundation.extensions.getHotelsVoyagers
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

class HotelsSearchParamsBuilder @Inject constructor(
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val rawFiltersBuilder: HotelsRawFiltersBuilder,
) {

    /**
     * Evaluated on the first build call and then cached for this instance, so a later change to
     * the campaign does not affect this builder's results.
     */
    private val additionalOfferPartners by lazy {
        if (abCampaignsManager.checkVariantIsOn(FeedSolutionAbCampaigns.SutochnoHotelOffers)) {
            setOf(HotelOfferPartner.SUTOCHNO)
        } else {
            emptySet()
        }
    }

    fun build(feedSearchParams: FeedSearchParams): HotelsSearchParams {
        val substitutionCorrection = buildCheckoutDateSubstitutionCorrector(feedSearchParams)
        val oneNightCorrection = buildOneNightCorrector(feedSearchParams)

        // The correctors run in list order, each on the previous one's output. At most one of them
        // fires: the first needs returnDate to be null, while the second needs returnDate to equal
        // date, and date is non-null.
        val corrections = listOf(
            substitutionCorrection,
            oneNightCorrection,
        )

        val initialHotelsSearchParams = with(feedSearchParams) {
            // For a destination that is not Universal, the city id and name are empty and the geo
            // type is null.
            val universal = to as? GeoPoint.Universal
            val hotelsVoyagers = voyagers.getHotelsVoyagers()
            // Every hotels voyager counts as one room. For example, two adults plus a child aged 5
            // give adultsCount 2, childrenAges [5] and roomsCount 3.
            HotelsSearchParams(
                geoPointId = universal?.hotelsId.orEmpty(),
                geoType = universal?.commonGeoType,
                checkInDate = date,
                checkOutDate = returnDate ?: date,
                adultCount = hotelsVoyagers.count { it.type == PassengerType.ADULT },
                childrenAges = hotelsVoyagers
                    .filter { it.type != PassengerType.ADULT }
                    .map { it.age },
                totalGuests = hotelsVoyagers.size,
                additionalOfferPartners = additionalOfferPartners,
                preselectedFilters = rawFiltersBuilder
                    .build(preselectedFilters.filterIsInstance<PreselectedFilter.Hotel>()),
                destinationName = universal?.cityName.orEmpty(),
            )
        }

        // An empty corrector list would return the base params unchanged.
        return corrections.fold(initialHotelsSearchParams) { searchParams, correction ->
            correction(searchParams)
        }
    }

    // Without a return date the stay defaults to one night.
    private fun buildCheckoutDateSubstitutionCorrector(
        feedSearchParams: FeedSearchParams,
    ): (HotelsSearchParams) -> HotelsSearchParams = { hotelsSearchParams ->
        if (feedSearchParams.returnDate == null) {
            // For check-in day D with no return date, checkout changes from D to D+1 and
            // CHECKOUT_DATE_SUBSTITUTION is appended to any corrections already applied.
            hotelsSearchParams.copy(
                checkOutDate = feedSearchParams.date.plusDays(1),
                appliedCorrections = hotelsSearchParams
                    .appliedCorrections
                    .plus(SearchAutoCorrection.CHECKOUT_DATE_SUBSTITUTION),
            )
        } else {
            hotelsSearchParams
        }
    }

    // Same-day check-in and check-out is turned into a one-night stay.
    private fun buildOneNightCorrector(
        feedSearchParams: FeedSearchParams,
    ): (HotelsSearchParams) -> HotelsSearchParams = { hotelsSearchParams ->
        if (feedSearchParams.date == feedSearchParams.returnDate) {
            // A return date equal to the check-in day would mean zero nights. Checkout moves to
            // the next day, and ONE_NIGHT_CORRECTION is appended.
            hotelsSearchParams.copy(
                checkOutDate = feedSearchParams.date.plusDays(1),
                appliedCorrections = hotelsSearchParams
                    .appliedCorrections
                    .plus(SearchAutoCorrection.ONE_NIGHT_CORRECTION),
            )
        } else {
            // Different dates pass through unchanged, even if returnDate comes before date.
            hotelsSearchParams
        }
    }

}
