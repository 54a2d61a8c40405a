/*
 * Keeps the toolbar title and promocode-action flag in two state flows and merges them into one
 * view state for the screen. Each setter call makes the combined flow emit a fresh state.
 */
package ru.torbetra.avia.wizard.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.ab.api.campaigns.AviaDetailsRedesignFirstPart
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.avia.wizard.WizardScope
import ru.torbetra.foundation.presentation.model.PlainText

@WizardScope
class AviaWizardViewModel @Inject constructor(
    private val abCampaignsManager: AbCampaignsManager,
) : ViewModel() {

    private val toolbarTitleFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val isPromocodeAvailableFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Null until the first collector subscribes, because sharing starts lazily. After that it
     * shows an empty title and no promocode action until a setter changes them.
     */
    val viewStateFlow: StateFlow<AviaWizardViewState?> =
        combine(toolbarTitleFlow, isPromocodeAvailableFlow) { title, isPromoCodeAvailable ->
            AviaWizardViewState(
                toolbarTitle = PlainText(title),
                showPromocodeAction = isPromoCodeAvailable,
            )
        }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Evaluated on first read and then cached, so the campaign manager is asked at most once per
     * view model.
     */
    val shouldShowRedesign: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(AviaDetailsRedesignFirstPart)
    }

    fun setToolbarTitle(title: String) {
        toolbarTitleFlow.value = title
    }

    fun setIsPromocodeAvailable(isAvailable: Boolean) {
        isPromocodeAvailableFlow.value = isAvailable
    }
}
