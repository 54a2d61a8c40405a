/*
 * What the seat scheme screen and its presenter say to each other: the view shows the cars with
 * their schemes, linen, non-refundable seats, the ticket summary and server-driven areas; the
 * presenter takes seat taps, gender and option choices and the buttons that lead on.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.scheme

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.common.car.CarMetadata
import ru.torbetra.train.core.api.details.car.CarInfo
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiPosition
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider

/**
 * The view only takes state to show and opens dialogs or links, while each user action comes back
 * to the presenter as one of its calls. Paired names such as initAcceptButton and
 * onInitAcceptButton match a presenter request to the view call that carries its answer. The
 * presenter extends PresenterWithRouter.
 */
interface CarSchemeSeatsSelectionContract {

    interface View {
        fun setNewOrderParamsInfo(newOrderParams: NewOrderParams)

        /**
         * Seats are named by strings. updatedGenderSeatList maps each gender to its seat numbers,
         * and selectedCarNumber may be null.
         */
        fun setCarsData(
            carsData: List<CarInfo>,
            carMetadata: List<CarMetadata>,
            selectedCarNumber: String?,
            selectedSeats: List<String>,
            updatedGenderSeatList: Map<UserChoiceGenderType, List<String>>
        )

        fun showNonRefundableCheckbox(nonRefundableExist: Boolean)
        fun showNonRefundableSeats(enable: Boolean, schemeViewIndex: Int)
        fun setLaundryOptionMode(enable: Boolean)
        fun setLaundryOptionData(message: String?, include: Boolean)
        fun setSelectedTicketData(message: String, priceStr: String)
        /**
         * Note the order: seat first, then car, while onUserChoiceGenderTypeSelected and
         * onSeatSelect take the car number before the seat.
         */
        fun showGenderChoosingDialog(seat: String, carNumber: String)
        fun setTrainDirectionHeader(departureCityName: String?, arrivalCityName: String?)
        fun showBookingUpsaleStripe(text: String)
        fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState)
        fun dismissBookingUpsaleBottomSheet()
        /**
         * Both flags go together: isTransfer tells whether the trip has a second leg, isFinalStep
         * whether this screen ends the choice.
         */
        fun onInitAcceptButton(isTransfer: Boolean, isFinalStep: Boolean)
        fun onInitPromoButton()

        fun showBdui(
            bduiProvider: CarSchemeSeatsSelectionBduiProvider,
            position: CarSchemeSeatsSelectionBduiPosition,
            areaName: String
        )

        fun setParametersSelectionAvailability(availability: Boolean)
        fun updateNextButton(nonRefundableExist: Boolean)
        /**
         * An internal link also gets the deep link parameters for the server-driven screen; an
         * external one is opened by its address only.
         */
        fun openInternalLink(link: String, bduiDeepLinkParams: BduiDeepLinkParams)
        fun openExternalLink(link: String)
    }

    interface Presenter : PresenterWithRouter {
        fun initNonRefundableCheckbox()
        /**
         * The nullable Boolean lets the view report a state that is neither refundable nor
         * non-refundable.
         */
        fun onNonRefundableCheckboxClick(isRefundable: Boolean?)
        /**
         * The car number comes first, so a seat "12" in car "05" is passed as ("05", "12").
         */
        fun onSeatSelect(carNumber: String, seatNumber: String)
        fun onUserChoiceGenderTypeSelected(userChoiceGenderType: UserChoiceGenderType, carNumber: String, seatNumber: String)
        fun changeLaundryOption(isLaundry: Boolean)
        fun onSpecifyParametersClick()
        fun onSetPassengerDataButtonClick()
        fun initAcceptButton()
        fun initPromoButton()
        fun openSelectTwoTrain()
        fun openCheckTransferScreen()
        fun onBookingUpsaleStripeClick()
        fun onPromocodeButtonClick()
    }
}
