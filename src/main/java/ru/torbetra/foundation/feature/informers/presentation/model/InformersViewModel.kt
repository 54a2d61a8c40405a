/*
 * Handles the user's actions on informers: expanding, collapsing and closing them (remembered by
 * the behavior state controller), and their buttons, which open a link or deeplink through the
 * feature's output or open the informer's popup. Every action is reported to analytics.
 */
package ru.torbetra.foundation.feature.informers.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState

/**
 * The view model never navigates itself. It forwards links and deeplinks to the output handler
 * that the host bound into the UI component.
 */
class InformersViewModel @Inject constructor(
    private val analytics: InformerAnalytics,
    private val stateController: InformerBehaviorStateController,
    private val outputHandler: (InformersFeatureOutput) -> Unit,
) : ViewModel() {

    /**
     * The flow has no replay and no buffer. emit suspends until every current subscriber has taken
     * the effect, and an effect emitted while nothing collects is lost.
     */
    private val mutableUiEffectsFlow = MutableSharedFlow<InformersUiEffect>()

    /**
     * Reads the controller's flow on each access, so the behavior state belongs to the controller,
     * not to this view model.
     */
    val viewStateFlow: StateFlow<InformerBehaviorViewState> get() = stateController.viewStateFlow

    val uiEffectsFlow: SharedFlow<InformersUiEffect> get() = mutableUiEffectsFlow.asSharedFlow()

    /**
     * The state change comes first, then analytics. The controller receives the product from the
     * screen's params along with the informer.
     */
    fun onExpandInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        stateController.expandInformer(informer, extraAnalyticParams.product)
        analytics.onInformerExpanded(informer, extraAnalyticParams)
    }

    fun onCollapseInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        stateController.collapseInformer(informer, extraAnalyticParams.product)
        analytics.onInformerCollapsed(informer, extraAnalyticParams)
    }

    /**
     * Closing is handed to the controller like expanding; the informers list passed in is not
     * changed here.
     */
    fun onCloseInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        stateController.closeInformer(informer, extraAnalyticParams.product)
        analytics.onInformerClosed(informer, extraAnalyticParams)
    }

    fun onButtonClicked(informer: Informer, button: InformerButton, extraAnalyticParams: InformerExtraAnalyticParams) {
        // The click is tracked before acting, whatever the action; a popup open is then tracked as
        // a second event.
        analytics.onInformerButtonClicked(informer, button, extraAnalyticParams)
        when (val action = button.action) {
            is InformerButton.Action.OpenPopup -> {
                analytics.onInformerPopupOpened(informer, extraAnalyticParams)
                // emit suspends, so it runs in viewModelScope. If the scope is cancelled first,
                // the effect is never emitted.
                viewModelScope.launch {
                    mutableUiEffectsFlow.emit(InformersUiEffect.OpenBottomSheet(informer, action.popup))
                }
            }
            else -> handleLinkAction(action)
        }
    }

    /**
     * Popup buttons go straight to link handling. One that carries OpenPopup is tracked but leads
     * nowhere.
     */
    fun onPopupButtonClicked(informer: Informer, button: InformerButton, extraAnalyticParams: InformerExtraAnalyticParams) {
        analytics.onInformerPopupButtonClicked(informer, button, extraAnalyticParams)
        handleLinkAction(button.action)
    }

    /**
     * Only reported to analytics; closing a popup does not change any behavior state.
     */
    fun onPopupClosed(informer: Informer, area: InformerPopupClosingArea, extraAnalyticParams: InformerExtraAnalyticParams) {
        analytics.onInformerPopupClosed(informer, area, extraAnalyticParams)
    }

    /** A popup button can't open another popup, so that action does nothing here */
    private fun handleLinkAction(action: InformerButton.Action) {
        // The when lists all three actions, so a new action kind must be handled here before it
        // compiles.
        when (action) {
            is InformerButton.Action.OpenUrl -> outputHandler(InformersFeatureOutput.OpenUrl(action.url))
            is InformerButton.Action.OpenDeeplink -> outputHandler(InformersFeatureOutput.OpenDeeplink(action.deeplink))
            is InformerButton.Action.OpenPopup -> Unit
        }
    }
}
