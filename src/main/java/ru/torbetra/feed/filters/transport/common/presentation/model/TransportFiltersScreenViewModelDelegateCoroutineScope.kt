/*
 * The coroutine scope of the transport filters screens' view model delegates: they collect the
 * screen data and apply the user's changes in it, on the main dispatcher. The view model cancels
 * it when it is cleared.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class TransportFiltersScreenViewModelDelegateCoroutineScope(
    dispatchersProvider: DispatchersProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + dispatchersProvider.main)
