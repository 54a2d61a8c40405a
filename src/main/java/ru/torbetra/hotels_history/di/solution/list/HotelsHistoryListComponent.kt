/*
 * The graph of the hotels history list screen, built over the screen's dependencies.
 */
package ru.torbetra.hotels_history.di.solution.list

import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListViewModel

@ScreenScope
@Component(dependencies = [HotelsHistoryListScreenDependencies::class])
internal interface HotelsHistoryListComponent {

    val viewModel: HotelsHistoryListViewModel
}
