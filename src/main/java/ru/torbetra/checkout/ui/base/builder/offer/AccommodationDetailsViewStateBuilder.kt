/*
 * Assembles the details view state for a single accommodation. Each field is delegated to one
 * injected formatter or mapper. Badges and rate parameters are converted into persistent lists.
 * The caller supplies the accommodation's index, which goes into every badge model, and a filter
 * deciding which rate parameter types are shown.
 */
package ru.torbetra.checkout.ui.base.builder.offer

import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.ui.base.builder.offer.badge.OfferBadgeUiModelBuilder
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationAddressFormatter
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDateTimeFormatter
import ru.torbetra.checkout.ui.base.formatters.accommodation.AccommodationDescriptionFormatter
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationInfoUiModelMapper
import ru.torbetra.checkout.ui.base.mappers.accommodation.AccommodationPhotoUrlMapper
import ru.torbetra.checkout.ui.base.model.state.AccommodationDetailsViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Keeps no state beyond its injected collaborators, so one screen-scoped instance can build any
 * number of accommodations.
 */
@ScreenScope
internal class AccommodationDetailsViewStateBuilder @Inject constructor(
    private val badgeUiModelBuilder: OfferBadgeUiModelBuilder,
    private val addressFormatter: AccommodationAddressFormatter,
    private val photoUrlMapper: AccommodationPhotoUrlMapper,
    private val dateTimeFormatter: AccommodationDateTimeFormatter,
    private val descriptionFormatter: AccommodationDescriptionFormatter,
    private val infoMapper: AccommodationInfoUiModelMapper
) {

    /**
     * Badge indices are positions in accommodation.badges, and each is paired with
     * accommodationIndex. Rate parameters are filtered before mapIndexed, so infoMapper receives
     * positions among the kept items only. For example, with [A, B, C] and B rejected, A gets 0
     * and C gets 1. voyagersCount is used only by the description, and the title is humanName
     * taken as is.
     */
    fun build(
        accommodationIndex: Int,
        accommodation: Accommodation,
        voyagersCount: Int,
        parametersFilter: (RateInfoParameter.Type) -> Boolean
    ): AccommodationDetailsViewState = AccommodationDetailsViewState(
        badges = accommodation
            .badges
            .mapIndexed { index, badge ->
                badgeUiModelBuilder.build(
                    blockIndex = accommodationIndex,
                    badgeIndex = index,
                    badge = badge
                )
            }
            .toPersistentList(),
        hotelName = accommodation.geoInfo.humanName,
        hotelAddress = addressFormatter.format(accommodation),
        hotelPhotoUrl = photoUrlMapper.map(accommodation.images),
        checkInDate = dateTimeFormatter.formatCheckInDate(accommodation),
        checkInTimeAfter = dateTimeFormatter.formatCheckInTimeAfter(accommodation),
        checkOutDate = dateTimeFormatter.formatCheckOutDate(accommodation),
        checkOutTimeBefore = dateTimeFormatter.formatCheckOutTimeBefore(accommodation),
        accommodationDescription = descriptionFormatter.format(
            accommodation = accommodation,
            guestsCount = voyagersCount
        ),
        amenitiesDescription = accommodation.rateInfo.title.toText(),
        infoItems = accommodation
            .rateInfo
            .parameters
            .filter { parametersFilter.invoke(it.type) }
            .mapIndexed(infoMapper::map)
            .toPersistentList()
    )

}
