/*
 * Holds the detailed info screen's state, which is built once from the config while the ViewModel
 * is constructed. It turns user actions into screen outputs or one-shot UI effects. Link taps go
 * straight out through the screen's input/output. Close requests become an effect on the base
 * class's effectChannel. Close analytics is sent only from onDialogDismissed, not when close is
 * tapped.
 */
package ru.torbetra.checkout.ui.detailed_info.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.analytics.detailed_info.DetailedInfoAnalytics
import ru.torbetra.checkout.di.detailed_info.DetailedInfoScreenConfig
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.detailed_info.DetailedInfoScreenOutput
import ru.torbetra.checkout.ui.detailed_info.builder.DetailedInfoViewStateBuilder
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoButtonItem
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoButtonItem.Action.CLOSE
import ru.torbetra.checkout.ui.detailed_info.state.DetailedInfoUiEffect
import ru.torbetra.checkout.ui.detailed_info.state.DetailedInfoViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class DetailedInfoViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<Any, Any>,
    private val analytics: DetailedInfoAnalytics,
    config: DetailedInfoScreenConfig,
    viewStateBuilder: DetailedInfoViewStateBuilder,
) : ViewStateViewModel<DetailedInfoViewState, DetailedInfoUiEffect>(
    initialViewState = viewStateBuilder.build(config),
) {

    /**
     * The URL is passed on unchanged. Opening it is left to whoever consumes the screen output.
     */
    fun onLinkClicked(url: String) {
        inputOutput.output(DetailedInfoScreenOutput.OnOpenUrl(url))
    }

    /**
     * Dispatches on the button's action. CLOSE is currently the only case and does the same thing
     * as a direct close tap.
     */
    fun onButtonClicked(item: DetailedInfoButtonItem) {
        when (item.action) {
            CLOSE -> onCloseClicked()
        }
    }

    fun onCloseClicked() {
        // Sending on the channel can suspend, so it runs in viewModelScope. If the ViewModel is
        // cleared first, the send is cancelled.
        viewModelScope.launch {
            effectChannel.send(DetailedInfoUiEffect.OnCloseClick)
        }
    }

    fun onDialogDismissed() {
        // The close event is tied to the dismissal itself, so it fires whenever the view reports a
        // dismissal, whatever caused it.
        analytics.sendCloseClickEvent()
    }
}
