/*
 * Runs children-screen commands and turns their results into domain events that go back to the
 * state machine. The base class gets the IO dispatcher. Each command maps to one flow of
 * ChildrenScreenEvent.Domain.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.handler

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.elm.DefaultCommandHandler
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenEvent

@ScreenScope
class ChildrenScreenCommandHandler @Inject constructor(
    dispatcherProvider: DispatchersProvider,
    private val voyagersInteractor: VoyagersInteractor,
) : DefaultCommandHandler<ChildrenScreenEvent.Domain, ChildrenScreenCommand>(dispatcherProvider.io) {

    /**
     * The when is exhaustive over the sealed command type, so adding a command forces a new branch
     * here.
     */
    override fun handleCommand(command: ChildrenScreenCommand): Flow<ChildrenScreenEvent.Domain> {
        return when (command) {
            is ChildrenScreenCommand.GetAgesGroups -> handleGetChildrenGroups()
        }
    }

    private fun handleGetChildrenGroups(): Flow<ChildrenScreenEvent.Domain> {
        // Every emission of the interactor's children groups becomes one GetAgesGroups event that
        // carries the value unchanged.
        return voyagersInteractor.getChildrenGroups().map { ChildrenScreenEvent.Domain.GetAgesGroups(it) }
    }
}
