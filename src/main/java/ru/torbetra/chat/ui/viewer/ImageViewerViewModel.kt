/*
 * Turns the toolbar back click into a Back output. It is sent from a viewModelScope coroutine, so
 * the send is cancelled when the view model is cleared.
 */
package ru.torbetra.chat.ui.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ImageViewerViewModel @Inject constructor(
    private val io: ImageViewerScreenIO
) : ViewModel() {

    fun backClick() {
        viewModelScope.launch {
            io.output(ImageViewerScreenOutput.Back)
        }
    }
}
