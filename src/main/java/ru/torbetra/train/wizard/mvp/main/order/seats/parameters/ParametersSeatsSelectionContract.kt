/*
 * Defines the two sides of the seat-parameters screen: the Presenter receives user actions and the
 * View renders the result. Choosing a value, asking for a picker or pressing a button goes to the
 * Presenter. The View shows each parameter row with a visibility flag and an optional current
 * value. It opens pickers that list the allowed options beside the current choice, and it displays
 * the price summary, the laundry option, the booking upsale and the order parameters.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.parameters

import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.PresenterWithRouter

interface ParametersSeatsSelectionContract {

    interface View {
        fun showCarNumber(visible: Boolean, carNumber: String?)
        fun showLevels(visible: Boolean, level: UserChoiceLevel?)
        fun showGender(visible: Boolean, gender: UserChoiceGenderType?)
        fun showPlacement(visible: Boolean, placement: AccomodationPlacement?)
        fun showSeatRange(visible: Boolean, seatsRange: UserChoiceSeatRange?)
        fun showSummaryTicketData(message: String, priceString: String)
        fun showGenderSelectionError()

        fun onInitAcceptButton(isTransfer: Boolean, isFinalStep: Boolean)

        fun showLevelPicker(
            availableLevels: List<UserChoiceLevel>,
            selectedLevel: UserChoiceLevel?
        )

        fun showGenderPicker(
            availableGenderOptions: List<UserChoiceGenderType>,
            selectedGenderOption: UserChoiceGenderType?
        )

        /**
         * Unlike the other pickers, the placement picker always receives a non-null current
         * choice.
         */
        fun showPlacementPicker(
            availablePlacements: List<AccomodationPlacement>,
            selectedPlacement: AccomodationPlacement?
        )

        /**
         * Takes a single available range instead of a list of options, and the chosen range may be
         * null.
         */
        fun showSeatRangePicker(
            availableSeatRange: UserChoiceSeatRange,
            selectedSeatRange: UserChoiceSeatRange?
        )

        /**
         * The laundry text and whether laundry is included are set separately from whether the
         * option is enabled, which setLaundryOptionEnabled controls.
         */
        fun showLaundryData(message: String?, included: Boolean)
        fun setLaundryOptionEnabled(enabled: Boolean)

        fun showCarNumberPicker(
            availableCarNumbers: List<String>,
            selectedCarNumber: String?
        )

        fun showBookingUpsaleView(availableText: String)
        fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState)
        fun dismissBookingUpsaleBottomSheet()
        fun showNewOrderParamsInfo(newOrderParams: NewOrderParams)
    }

    interface Presenter : PresenterWithRouter {
        fun setCarNumber(carNumber: String)
        fun setLevel(level: UserChoiceLevel)
        fun setGender(gender: UserChoiceGenderType)
        fun setPlacement(placement: AccomodationPlacement)
        fun setSeatRange(seatRange: UserChoiceSeatRange)
        fun onLaundryOptionChanged()
        fun onSetPassengerDataButtonClick()
        fun initAcceptButton()
        fun openSelectTwoTrain()
        fun openCheckTransferScreen()
        fun onBookingUpsaleStripeClick()


        /**
         * These are picker requests from the view. Each one has a matching View picker method that
         * takes the options and the current selection.
         */
        fun showCarNumberPicker()
        fun showLevelPicker()
        fun showGenderPicker()
        fun showPlacementPicker()
        fun showSeatRangePicker()
    }
}
