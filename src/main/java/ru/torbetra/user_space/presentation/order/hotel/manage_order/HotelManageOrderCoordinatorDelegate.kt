/*
 * Turns each output event of the hotel manage-order screen into navigation, an input sent to the
 * parent hotel order screen through HotelOrderScreenIO, or both. Back and cancel close this screen
 * first and then tell the order screen. Email and phone clicks are only forwarded. Cancellation
 * details and reasons open further destinations, passing the event's data as arguments.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsConfig
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsFragment
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoBottomSheetConfig
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoBottomSheetFragment
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.user_space.ui.R

/**
 * There is one instance per solution scope. The same HotelOrderScreenIO is reached from every
 * event, so inputs from this screen go to the order screen that opened it.
 */
@SolutionScope
class HotelManageOrderCoordinatorDelegate @Inject constructor(
    io: HotelManageOrderScreenIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, HotelManageOrderScreenOutput>(io) {

    /**
     * The navigator may be null. In that case every navigation step is skipped, but the inputs to
     * the order screen are still sent.
     */
    override fun handleOutput(
        event: HotelManageOrderScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        when (event) {
            is HotelManageOrderScreenOutput.OnBack -> {
                navigator?.back()
                // The input is sent in a coroutine on ioHandlerScope, so this method returns
                // before the order screen receives OnManageOrderCloseClick.
                ioHandlerScope.launch { hotelOrderScreenIO.input(HotelOrderScreenInput.OnManageOrderCloseClick) }
            }
            is HotelManageOrderScreenOutput.OnCancelOrderClick -> {
                navigator?.back()
                // The cancel request is not handled here. It is handed to the order screen after
                // this screen has been closed.
                ioHandlerScope.launch { hotelOrderScreenIO.input(HotelOrderScreenInput.OnCancelOrderClick) }
            }
            is HotelManageOrderScreenOutput.OnDetailsOfCancellationClick -> {
                // The event's refund conditions are wrapped in a RefundConditions config and
                // passed as arguments to the general-info bottom sheet.
                navigator?.navigateSafe(
                    R.id.action_hotel_cancellation_conditions_to_general_info_dialog,
                    GeneralInfoBottomSheetFragment.createArgs(
                        config = GeneralInfoBottomSheetConfig.RefundConditions(
                            model = event.refundConditions
                        )
                    )
                )
            }
            is HotelManageOrderScreenOutput.OnEmailClicked -> {
                // The screen stays open; only the order screen is told the email value.
                ioHandlerScope.launch { hotelOrderScreenIO.input(HotelOrderScreenInput.OnEmailClick(event.contactsPlace)) }
            }
            is HotelManageOrderScreenOutput.OnPhoneClicked -> {
                // This works like the email case, passing on the phone value.
                ioHandlerScope.launch { hotelOrderScreenIO.input(HotelOrderScreenInput.OnPhoneClick(event.contactsPlace)) }
            }
            is HotelManageOrderScreenOutput.OpenCancellationReasonsScreen -> {
                // The page info and the reasons are both taken from the event and packed into one
                // config for the cancellation-reasons screen.
                navigator?.navigateSafe(
                    R.id.action_hotel_cancellation_conditions_to_cancellation_reasons,
                    HotelCancellationReasonsFragment.createArgs(
                        HotelCancellationReasonsConfig(
                            manageOrderPageInfo = event.manageOrderPageInfo,
                            cancellationReasons = event.reasons,
                        )
                    )
                )
            }
        }
    }
}
