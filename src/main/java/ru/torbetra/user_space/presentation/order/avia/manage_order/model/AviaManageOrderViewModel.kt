/*
 * Turns user actions on the screen into output events sent through the injected io. Closing emits
 * OnBack, and the refund, exchange and modify buttons emit their own event type carrying the url
 * passed through nonEmpty. Each emission is launched in viewModelScope, so the click handlers
 * return without waiting, and any pending emission is cancelled once the ViewModel is cleared.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderScreenOutput

@ScreenScope
class AviaManageOrderViewModel @Inject constructor(
    private val io: AviaManageOrderScreenIO
) : ViewModel() {

    fun onCloseClick() {
        viewModelScope.launch { io.output(AviaManageOrderScreenOutput.OnBack) }
    }

    fun onRefundButtonClick(url: String) {
        viewModelScope.launch {
            // The three url handlers differ only in the event type, and each applies nonEmpty to
            // the raw url before emitting.
            io.output(AviaManageOrderScreenOutput.OnRefundButtonClick(url.nonEmpty))
        }
    }

    fun onExchangeButtonClick(url: String) {
        viewModelScope.launch {
            io.output(AviaManageOrderScreenOutput.OnExchangeButtonClick(url.nonEmpty))
        }
    }

    fun onModifyButtonClick(url: String) {
        viewModelScope.launch {
            io.output(AviaManageOrderScreenOutput.OnModifyButtonClick(url.nonEmpty))
        }
    }
}
