/*
 * Routes each user action on one room card to an analytics event, an output, or both. It uses the
 * card's model, the card's position among roomsCount cards and the shared tariff list state.
 * Tariff and condition indexes are resolved against the card's lists at call time. They must be in
 * range, or the lookup throws.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomTariffExpandableListState
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider

/**
 * Handles the actions of a single room card; tariffs are addressed by index.
 */
internal class RoomItemHandler(
    private val analyticHandler: FullRoomListWidgetAnalyticEventHandler,
    private val outputHandler: FullRoomListWidgetOutputHandler,
    private val roomCard: RoomCardUiModel,
    private val roomIndex: Int,
    private val roomsCount: Int,
    private val tariffListState: HotelRoomTariffExpandableListState,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val todayDateProvider: TodayDateProvider,
) {

    /**
     * Logs the gallery click with the full URL list, then opens the gallery at the tapped image;
     * for example, index 2 of five URLs starts on the third image.
     */
    fun onImageClick(imageIndex: Int) {
        analyticHandler(
            FullRoomListWidgetAnalyticEvent.CardGalleryClick(
                roomCard.model.imgUrls,
                roomCard,
                roomIndex
            )
        )
        outputHandler(
            FullRoomListWidgetOutput.OpenGallery(
                imageIndex,
                roomCard.model.imgUrls
            )
        )
    }

    fun onImageSwiped(newImageIndex: Int) {
        analyticHandler(FullRoomListWidgetAnalyticEvent.CardImageSwipe(roomCard, roomIndex, newImageIndex))
    }

    fun onCheckoutClick(tariffIndex: Int) {
        val tariff = roomCard.tariffs[tariffIndex].model

        val todayDate = todayDateProvider.getLocalDate()
        val checkInDate = searchParamsHolder.searchParams.checkInDate

        // A check-in date of yesterday is before today, so the call stops here with the outdated
        // error and sends no checkout event; a check-in date of today passes the check.
        if (checkInDate.isBefore(todayDate)) {
            outputHandler(FullRoomListWidgetOutput.ShowOutdatedDateError)
            return
        }

        analyticHandler(FullRoomListWidgetAnalyticEvent.CheckoutClick(tariff, roomIndex, roomsCount))
        outputHandler(FullRoomListWidgetOutput.OnCheckout(tariff.offerPackHash))
    }

    /**
     * The analytics event fires on every click, even when no tax list ends up shown.
     */
    fun onAdditionalInfoClick(tariffIndex: Int) {
        analyticHandler(FullRoomListWidgetAnalyticEvent.AdditionalTaxesInfoClick)
        val notIncludedTaxes = roomCard.tariffs[tariffIndex]
            .model
            .notIncludedTaxes
        // The dialog opens only when both the not-included taxes block and its tax list are
        // present.
        if (notIncludedTaxes != null) {
            val taxes = notIncludedTaxes.taxes
            if (taxes != null) {
                outputHandler(FullRoomListWidgetOutput.ShowAdditionalTaxesInfo(taxes))
            }
        }
    }

    fun onTariffConditionClick(tariffIndex: Int, conditionIndex: Int) {
        val condition = roomCard.tariffs[tariffIndex]
            .model
            .bookingParams[conditionIndex]

        // A condition without info is ignored entirely, with no analytics event and no dialog.
        val conditionInfo = condition.info ?: return

        analyticHandler(FullRoomListWidgetAnalyticEvent.BookingParamInfoClick(condition.type))
        outputHandler(FullRoomListWidgetOutput.ShowBookingParamInfo(conditionInfo))
    }

    /**
     * Reads hiddenItemsCount from the shared list state, so the event reports whatever count the
     * state holds when the click arrives.
     */
    fun onTariffListExpand() = analyticHandler(
        FullRoomListWidgetAnalyticEvent.ExpandTariffsClick(
            roomIndex,
            tariffListState.hiddenItemsCount
        )
    )

    /**
     * Reports the amenity count with the room position, then hands the whole room offer model to
     * the host.
     */
    fun onAmenitiesClick() {
        analyticHandler(
            FullRoomListWidgetAnalyticEvent.RoomAmenitiesClick(roomIndex, roomCard.model.amenities.size)
        )

        outputHandler(FullRoomListWidgetOutput.OpenRoomAmenities(roomCard.model))
    }
}
