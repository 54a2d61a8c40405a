/*
 * Handles output events of the file permission description screen within the solution scope. On
 * Back it navigates back through the optional navigator, then tells the hotel order screen that
 * the permission description was shown.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class FilePermissionDescriptionCoordinatorDelegate @Inject constructor(
    io: FilePermissionDescriptionIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, FilePermissionDescriptionOutput>(io) {

    override fun handleOutput(
        event: FilePermissionDescriptionOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?,
    ) {
        when (event) {
            is FilePermissionDescriptionOutput.Back -> {
                navigator?.back()
                // The input is sent asynchronously, so it may arrive after navigation back; with a
                // null navigator it is still sent.
                ioHandlerScope.launch {
                    hotelOrderScreenIO.input(HotelOrderScreenInput.OnPermissionDescriptionShown)
                }
            }
        }
    }
}
