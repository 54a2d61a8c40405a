/*
 * Relays informer events to the avia order screen's output channel, passing deeplink and URL
 * requests on with their value unchanged.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenOutput

private const val ORDER_NOT_FOUND_DELAY = 2000L

internal class AviaOrderViewModel @Inject constructor(
    private val io: AviaOrderScreenIO,
) : ViewModel() {

    private fun handleInformersOutput(output: InformersFeatureOutput) {
        // The emission runs in viewModelScope, so it ends with the view model; informer outputs
        // other than deeplink and URL are ignored.
        viewModelScope.launch {
            when (output) {
                is InformersFeatureOutput.OpenDeeplink -> io.output(AviaOrderScreenOutput.OpenDeeplink(output.value))
                is InformersFeatureOutput.OpenUrl -> io.output(AviaOrderScreenOutput.OpenUrl(output.value))
                else -> Unit
            }
        }
    }
}
