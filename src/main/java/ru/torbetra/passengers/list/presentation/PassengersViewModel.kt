/*
 * Exposes an injected MVI store of passenger actions and view states through an Android ViewModel,
 * which a nested injectable factory builds.
 */
package ru.torbetra.passengers.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.core.presentation.Mvi

class PassengersViewModel(
    store: Mvi.Store<PassengersAction, PassengersViewState>,
) : Mvi.ViewModel<PassengersAction, PassengersViewState, PassengersView>(
    store,
) {

    class Factory @Inject constructor(
        private val store: Mvi.Store<PassengersAction, PassengersViewState>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PassengersViewModel(store) as T
        }
    }
}
