/*
 * Turns help dialog taps into HelpDialogOutput events sent through the shared HelpDialogIO. Every
 * event is tagged with the HELP contact place.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogIO
import ru.torbetra.user_space.presentation.order.hotel.dialogs.help.HelpDialogOutput
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

@ScreenScope
class HelpDialogViewModel @Inject constructor(
    private val io: HelpDialogIO
) : ViewModel() {

    fun onPhoneClick() {
        // The output is sent on viewModelScope, so a send that is still pending is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            io.output(HelpDialogOutput.OnPhoneClicked(HotelSupportContactScreenPlace.HELP))
        }
    }

    fun onEmailClick() {
        viewModelScope.launch {
            io.output(HelpDialogOutput.OnEmailClicked(HotelSupportContactScreenPlace.HELP))
        }
    }
}
