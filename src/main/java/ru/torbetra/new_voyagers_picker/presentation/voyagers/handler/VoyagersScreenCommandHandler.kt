/*
 * Translates voyager-picker screen commands into domain events for the reducer. Each command goes
 * to one VoyagersInteractor or TravelClassRepo call, and every result is wrapped one-to-one into a
 * matching VoyagersScreenEvent.Domain subtype. Commands arrive through two entry points: regular
 * ones through handleCommand and delayed hint hiding through handleCancelableCommand. The handler
 * keeps no state of its own, since voyager and travel class data live behind the interactor and
 * repository.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.handler

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

import ru.torbetra.elm.DefaultCommandHandler
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor
import ru.torbetra.new_voyagers_picker.domain.model.Child
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent

/**
 * The io dispatcher from the provider is handed to DefaultCommandHandler, and the provider itself
 * is not kept as a field.
 */
@ScreenScope
class VoyagersScreenCommandHandler @Inject constructor(
    dispatcherProvider: DispatchersProvider,
    private val travelClassRepo: TravelClassRepo,
    private val voyagersInteractor: VoyagersInteractor,
) : DefaultCommandHandler<VoyagersScreenEvent.Domain, VoyagersScreenCommand>(
    dispatcherProvider.io,
) {

    /**
     * Any command not matched here, including HideErrorHintWithDelay, yields an empty flow and so
     * produces no event from this path.
     */
    override fun handleCommand(command: VoyagersScreenCommand): Flow<VoyagersScreenEvent.Domain> {
        return when (command) {
            is VoyagersScreenCommand.InitVoyagers -> handleInitVoyagers()
            is VoyagersScreenCommand.AddAdultVoyager -> addAdultVoyager()
            is VoyagersScreenCommand.RemoveAdultVoyager -> removeAdultVoyager()
            is VoyagersScreenCommand.AddChild -> addChild(command.age)
            is VoyagersScreenCommand.RemoveChild -> removeChild(command.child)
            is VoyagersScreenCommand.UpdateTravelClass -> handleSaveTravelClass(command.travelClass)
            else -> emptyFlow()
        }
    }

    /**
     * Only HideErrorHintWithDelay is answered here, and every other command gives an empty flow.
     */
    override fun handleCancelableCommand(command: VoyagersScreenCommand): Flow<VoyagersScreenEvent.Domain> {
        return when (command) {
            is VoyagersScreenCommand.HideErrorHintWithDelay -> handleHideErrorHintWithDelay(command.delay)
            else -> emptyFlow()
        }
    }

    /**
     * Every value the interactor emits becomes its own InitVoyagers event, so a flow with several
     * emissions leads to several events.
     */
    private fun handleInitVoyagers(): Flow<VoyagersScreenEvent.Domain> =
        voyagersInteractor.initVoyagers().map {
            VoyagersScreenEvent.Domain.VoyagersUpdate.InitVoyagers(it)
        }

    private fun addAdultVoyager(): Flow<VoyagersScreenEvent.Domain> =
        voyagersInteractor.addAdultVoyager().map {
            VoyagersScreenEvent.Domain.VoyagersUpdate.Adult.Add(it)
        }

    private fun removeAdultVoyager(): Flow<VoyagersScreenEvent.Domain> =
        voyagersInteractor.removeAdultVoyager().map {
            VoyagersScreenEvent.Domain.VoyagersUpdate.Adult.Remove(it)
        }

    private fun addChild(command: Int): Flow<VoyagersScreenEvent.Domain> =
        voyagersInteractor.addChild(command).map {
            VoyagersScreenEvent.Domain.VoyagersUpdate.Child.Add(it)
        }

    private fun removeChild(command: Child): Flow<VoyagersScreenEvent.Domain> =
        voyagersInteractor.removeChild(command).map {
            VoyagersScreenEvent.Domain.VoyagersUpdate.Child.Remove(it)
        }

    private fun handleSaveTravelClass(command: TravelClass): Flow<VoyagersScreenEvent.Domain> {
        return travelClassRepo.updateTravelClass(command).map {
            VoyagersScreenEvent.Domain.TravelClassUpdated(it)
        }
    }

    // Waits for the given delay, then hides the error hint
    private fun handleHideErrorHintWithDelay(command: Long): Flow<VoyagersScreenEvent.Domain> {
        // delay suspends the collector and is cancellable: with a value of 3000 the event comes
        // after 3000 ms, and if collection is cancelled earlier, HideErrorHint is never emitted.
        return flowOf(command).transform {
            delay(it)
            emit(VoyagersScreenEvent.Domain.HideErrorHint)
        }
    }
}
