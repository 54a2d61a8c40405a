/*
 * Loads the shareable app states once, on creation, and exposes them as items plus an error flag.
 * The raw states are kept so that a tapped index maps back to an app to sign in with. Sign-in runs
 * on the io dispatcher. A Success result sends OnClose through the screen output channel, and any
 * other result sets isError to true.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.SharedDataItemBuilder
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

/**
 * The accounts of the other apps on the device: picking one signs in here with it, and the dialog closes.
 * A failed sign-in keeps the dialog open with the error shown.
 */
class AccountShareDialogViewModel(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val screenOutput: Channel<AccountShareDialogScreenOutput>,
    private val sharedDataItemBuilder: SharedDataItemBuilder,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Holds the list that items was mapped from, so index i in both refers to the same account. It
     * is empty until loading ends.
     */
    private var states: List<ShareableAppState> = emptyList()
    private val mutableItems = MutableStateFlow<List<SharedDataItem>>(emptyList())
    val items: StateFlow<List<SharedDataItem>> = mutableItems
    private val mutableIsError = MutableStateFlow(false)
    val isError: StateFlow<Boolean> = mutableIsError

    init {
        viewModelScope.launch(dispatchersProvider.main) {
            // The fetch runs on io and both writes run on main, so states is set before items and
            // any row that is shown already has its state.
            states = withContext(dispatchersProvider.io) { tutuIdCoreFacade.getShareableAppStates() }
            mutableItems.value = states.map(sharedDataItemBuilder::build)
        }
    }

    fun onItemClick(index: Int) {
        // An index past the list, or an app with no app types, makes the tap do nothing. Only the
        // first app type is used.
        val appType = states.getOrNull(index)?.appTypes?.firstOrNull() ?: return
        viewModelScope.launch(dispatchersProvider.main) {
            val result = withContext(dispatchersProvider.io) { tutuIdCoreFacade.loginByAnotherTutuApp(appType) }
            if (result is LoginByAnotherTutuAppResult.Success) close() else mutableIsError.value = true
        }
    }

    fun close() {
        // trySend does not suspend; if the channel cannot take the event now, the event is dropped
        // rather than waited for.
        screenOutput.trySend(AccountShareDialogScreenOutput.OnClose)
    }
}
