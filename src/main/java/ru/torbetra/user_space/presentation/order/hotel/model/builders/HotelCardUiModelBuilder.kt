/*
 * Assembles the hotel card UI model from a HotelCard. It copies plain fields, wraps domain strings
 * as PlainText, and delegates check-in/check-out text, contacts, room dialog info and action
 * buttons to the injected builders. Optional parts of the card (image, meal, voucher, room info)
 * stay null in the UI model when absent. The title joins the accommodation name with the locality
 * when one is given. The image and location mappers do nothing but copy fields.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Location
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCard
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.Image
import ru.torbetra.user_space.presentation.base.ui.CoordinatesUiModel
import ru.torbetra.user_space.presentation.order.general.builders.ActionButtonsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.FileNameUiModel
import ru.torbetra.user_space.presentation.order.general.model.SingleDocumentUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCardUiModel
import ru.torbetra.user_space.ui.R
import javax.inject.Inject

@ScreenScope
class HotelCardUiModelBuilder @Inject constructor(
    private val hotelContactsBuilder: HotelContactsBuilder,
    private val periodOfStayBuilder: HotelPeriodOfStayBuilder,
    private val roomDialogInfoBuilder: RoomDialogInfoBuilder,
    private val actionButtonsUiModelBuilder: ActionButtonsUiModelBuilder
) {

    fun build(
        card: HotelCard,
    ): HotelCardUiModel {
        // Check-in and check-out date-times are used twice: as raw startDate/endDate values and as
        // formatted text from periodOfStayBuilder. In duration, nightsCount and allVoyagersCount
        // are each passed as both the plural quantity and the format argument. For example, 3
        // nights selects the plural form for 3 and also inserts 3 into it.
        return HotelCardUiModel(
            geoId = card.accommodationInfo.geoId,
            address = PlainText(card.accommodationInfo.address),
            image = card.image?.let(::mapImage),
            coordinates = mapLocation(card.accommodationInfo.location),
            checkInDateTime = card.periodOfStayInfo.checkInDateTime,
            checkOutDateTime = card.periodOfStayInfo.checkOutDateTime,
            allVoyagersCount = card.allVoyagersCount,
            accommodationType = PlainText(card.accommodationInfo.typeOfAccommodation),
            title = formatTitle(card.accommodationInfo.name, card.accommodationInfo.localityName),
            description = PlainText(card.accommodationInfo.description),
            starRating = card.accommodationInfo.starRating,
            checkIn = periodOfStayBuilder.build(card.periodOfStayInfo.checkInDateTime),
            checkOut = periodOfStayBuilder.build(card.periodOfStayInfo.checkOutDateTime),
            daysAndGuests = SubtitleWithContentUiModel(
                subtitle = PluralTextResource(
                    R.plurals.ussn_hotel_order_nights_count,
                    card.nightsCount,
                    card.nightsCount
                ),
                content = PluralTextResource(
                    R.plurals.ussn_hotel_order_guests_count,
                    card.allVoyagersCount,
                    card.allVoyagersCount
                )
            ),
            mealType = card.meal?.let { PlainText(it) },
            actionButtons = actionButtonsUiModelBuilder.buildHotelUiModel(card.availableOptions),
            contactsDialogInfo = hotelContactsBuilder.build(card),
            voucher = card.voucher?.let {
                // A present voucher becomes a single downloadable document link. It carries the
                // downloaded file name, the display name, the URL and the voucher type unchanged.
                SingleDocumentUiModel(
                    model = DownloadFileLinkTextUiModel(
                        fileName = FileNameUiModel(it.downloadedFileName),
                        text = PlainText(it.name),
                        url = UrlUiModel(it.url),
                        type = it.type
                    )
                )
            },
            roomDialogInfo = card.roomInfo?.let { roomDialogInfoBuilder.build(it) }
        )
    }

    /**
     * Only the title is built here; the other text fields are wrapped directly in build.
     */
    private fun formatTitle(
        accommodationName: String,
        localityName: String?
    ): TextUiModel {
        // Only null is checked. An empty locality still adds a comma, so "Hotel" with "" becomes
        // "Hotel, ". "Hotel" with "Sochi" becomes "Hotel, Sochi".
        val title = if (localityName != null) {
            "$accommodationName, $localityName"
        } else {
            // Without a locality, the title is the bare accommodation name.
            accommodationName
        }
        return PlainText(title)
    }

    /**
     * The domain thumbnailUrl becomes the UI previewUrl, and the full url is copied as is.
     */
    private fun mapImage(image: Image): HotelCardUiModel.Image = HotelCardUiModel.Image(
        thumbnailUrl = image.thumbnailUrl,
        fullSizeUrl = image.url
    )

    /**
     * A field-for-field copy of latitude and longitude into the UI coordinates type.
     */
    private fun mapLocation(location: Location): CoordinatesUiModel = CoordinatesUiModel(
        latitude = location.latitude,
        longitude = location.longitude
    )
}
