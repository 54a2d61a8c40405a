/*
 * Supplies ViewModelProvider with a TabContainerViewModel built from three Dagger-injected
 * dependencies.
 */
package ru.torbetra.train.wizard.dagger.module.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.ui.navigation.TabContainerViewModel

internal class TabContainerViewModelFactory @Inject constructor(
    private val abCampaignsManager: AbCampaignsManager,
    private val newOrderParams: NewOrderParams,
    private val authService: AuthService
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every call returns a new TabContainerViewModel holding the same
     * injected instances, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TabContainerViewModel(abCampaignsManager, newOrderParams, authService) as T
}
