/*
 * Holds the info-table screen, whose view state is built once from the injected screen config. Its
 * only behaviour turns the proceed click into a dismiss effect for the UI.
 */
package ru.torbetra.checkout.ui.info_table.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.torbetra.checkout.di.info_table.InfoTableScreenConfig
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.info_table.InfoTableUiEffect
import ru.torbetra.checkout.ui.info_table.builder.InfoTableViewStateBuilder
import ru.torbetra.checkout.ui.info_table.state.InfoTableViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoTableViewModel @Inject constructor(
    config: InfoTableScreenConfig,
    viewStateBuilder: InfoTableViewStateBuilder,
) : ViewStateViewModel<InfoTableViewState, InfoTableUiEffect>(
    viewStateBuilder.build(config),
) {
    /**
     * Launched on viewModelScope, so a pending send is cancelled when the view model is cleared.
     * The function returns that Job.
     */
    fun onProceedClicked() = viewModelScope.launch {
        effectChannel.send(InfoTableUiEffect.OnDismiss)
    }
}
