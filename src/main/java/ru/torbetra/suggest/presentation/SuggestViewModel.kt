/*
 * Wraps the suggestion store in an Android ViewModel; the injected Factory hands the same store to
 * every view model it creates, whatever class is requested, hence the unchecked cast.
 */
package ru.torbetra.suggest.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestView
import ru.torbetra.suggest.ui.SuggestViewState

class SuggestViewModel(
    store: Mvi.Store<SuggestAction, SuggestViewState>
) : Mvi.ViewModel<SuggestAction, SuggestViewState, SuggestView>(
    store = store
) {
    /**
     * Built through injection with a single shared store.
     */
    class Factory @Inject constructor(
        private val store: Mvi.Store<SuggestAction, SuggestViewState>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SuggestViewModel(store) as T
    }
}
