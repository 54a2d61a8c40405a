/*
 * Turns the dialog's close action into a Back output on its IO, sending it from viewModelScope so
 * the send is cancelled if the ViewModel is cleared first.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionIO
import ru.torbetra.user_space.presentation.order.hotel.dialogs.permission.file.FilePermissionDescriptionOutput

@ScreenScope
internal class FilePermissionDescriptionViewModel @Inject constructor(
    private val io: FilePermissionDescriptionIO
) : ViewModel() {
    /**
     * Each call launches a separate coroutine, so two quick taps send Back twice.
     */
    fun onClose() {
        viewModelScope.launch {
            io.output(FilePermissionDescriptionOutput.Back)
        }
    }
}
