/*
 * Coordinates the user space solution by fanning lifecycle events out to one delegate per screen
 * or dialog. The host sets navigator and onOutput, then onCreate hands both to every delegate,
 * which starts listening to its screen's outputs; onDestroy stops all of them. Incoming solution
 * input reaches only the three order screens, and only when it is a reload request.
 */
package ru.torbetra.user_space.solution

import javax.inject.Inject

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.avia.AviaOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenInput
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.bus.BusOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenInput
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.dialogs.documents.DocumentsDialogCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info.GeneralInfoDialogCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderCoordinatorDelegate

/**
 * The three order delegates are kept as properties because onInput calls them directly; the others
 * are used only to build the delegate list.
 */
@SolutionScope
class UserSpaceSolutionCoordinator @Inject constructor(
    private val hotelOrderCoordinatorDelegate: HotelOrderCoordinatorDelegate,
    private val aviaOrderCoordinatorDelegate: AviaOrderCoordinatorDelegate,
    private val busOrderCoordinatorDelegate: BusOrderCoordinatorDelegate,
    documentsCoordinatorDelegate: DocumentsDialogCoordinatorDelegate,
    helpCoordinatorDelegate: HelpDialogCoordinatorDelegate,
    filePermissionCoordinatorDelegate: FilePermissionDescriptionCoordinatorDelegate,
    hotelManageOrderCoordinatorDelegate: HotelManageOrderCoordinatorDelegate,
    hotelCancellationReasonsCoordinatorDelegate: HotelCancellationReasonsCoordinatorDelegate,
    generalInfoDialogCoordinatorDelegate: GeneralInfoDialogCoordinatorDelegate,
    aviaManageOrderCoordinatorDelegate: AviaManageOrderCoordinatorDelegate,
    aviaOnlineRegistrationCoordinatorDelegate: AviaOnlineRegistrationCoordinatorDelegate,
    aviaFlightInfoCoordinatorDelegate: AviaFlightInfoCoordinatorDelegate,
) : Solution.Coordinator<UserSpaceSolutionInput, UserSpaceSolutionOutput> {

    /**
     * A delegate left out of this list never receives onCreate or onDestroy, so it never reacts to
     * its screen's outputs. The list order is the order in which delegates start and stop.
     */
    private val delegates = listOf(
        hotelOrderCoordinatorDelegate,
        documentsCoordinatorDelegate,
        helpCoordinatorDelegate,
        filePermissionCoordinatorDelegate,
        hotelManageOrderCoordinatorDelegate,
        hotelCancellationReasonsCoordinatorDelegate,
        generalInfoDialogCoordinatorDelegate,
        aviaOrderCoordinatorDelegate,
        aviaManageOrderCoordinatorDelegate,
        aviaOnlineRegistrationCoordinatorDelegate,
        aviaFlightInfoCoordinatorDelegate,
        busOrderCoordinatorDelegate,
    )

    /**
     * Both must be set before onCreate: their values at that moment are passed to each delegate,
     * so a later assignment does not reach delegates that are already collecting.
     */
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((UserSpaceSolutionOutput) -> Unit)? = null

    /**
     * Calling this again restarts each delegate's collection with the current navigator and
     * onOutput, because every delegate cancels its previous job first.
     */
    override fun onCreate() {
        delegates.forEach {
            it.onCreate(navigator, onOutput)
        }
    }

    /**
     * Nothing is released on clear; output collection stays active until onDestroy.
     */
    override fun onClear() = Unit

    /**
     * Cancels each delegate's output job; a later onCreate can start them again.
     */
    override fun onDestroy() = delegates.forEach { it.onDestroy() }

    /**
     * Any input other than ReloadOrder is ignored. A reload is sent to the hotel, avia and bus
     * order delegates alike, while dialog and sub-screen delegates get no input.
     */
    override fun onInput(input: UserSpaceSolutionInput) {
        if (input is UserSpaceSolutionInput.ReloadOrder) {
            hotelOrderCoordinatorDelegate.handleInput(HotelOrderScreenInput.ReloadOrder)
            aviaOrderCoordinatorDelegate.handleInput(AviaOrderScreenInput.ReloadOrder)
            busOrderCoordinatorDelegate.handleInput(BusOrderScreenInput.ReloadOrder)
        }
    }
}
