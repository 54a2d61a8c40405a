/*
 * Keeps the A/B debug screen's list of content items in a state flow and rebuilds it from the
 * interactor's campaigns when the view model is created and after every reset or variant
 * selection. Each write runs on the IO dispatcher. After the write returns, the reload is launched
 * as a separate coroutine in viewModelScope.
 */
package ru.torbetra.debugmenu.ab.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractor
import ru.torbetra.debugmenu.ab.presentation.builder.AbConfigurationViewStateBuilder

internal class AbConfigurationViewModel @Inject constructor(
    private val abManagerInteractor: AbManagerInteractor,
    private val viewStateBuilder: AbConfigurationViewStateBuilder,
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first build finishes.
     */
    private val _content = MutableStateFlow(emptyList<AbContentItem>())
    val content: StateFlow<List<AbContentItem>>
        get() = _content.asStateFlow()

    init {
        loadScreenState()
    }

    private fun loadScreenState() {
        viewModelScope.launch {
            // Each build replaces the whole list; if two reloads overlap, the one that finishes
            // last wins.
            _content.value = viewStateBuilder.buildState(abManagerInteractor.getCampaigns())
        }
    }

    fun onResetCampaigns() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                abManagerInteractor.resetAbCampaigns()
            }
            // The reload starts only after the IO write has returned, so the rebuilt list includes
            // the reset.
            loadScreenState()
        }
    }

    fun onSelectVariant(campaignId: CampaignId, variantId: VariantId) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                abManagerInteractor.selectVariantId(campaignId.value, variantId.value)
            }
            loadScreenState()
        }
    }
}
