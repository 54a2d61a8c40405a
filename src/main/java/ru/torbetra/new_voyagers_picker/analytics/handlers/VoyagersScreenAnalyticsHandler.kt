/*
 * Turns voyagers-screen transitions into picker analytics calls. Each transition's event is
 * matched by type. Travel class selection, the add-child click and closing the screen are reported
 * straight away. Adult and child-removal updates are first checked for their validation result.
 * Closing events also pass the transition's screen state, so the close event can describe the
 * final selection. Events that are not matched are ignored.
 */
package ru.torbetra.new_voyagers_picker.analytics.handlers

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.elm.Transition
import ru.torbetra.elm.TransitionListener
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics
import ru.torbetra.new_voyagers_picker.domain.model.Voyagers
import ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer.VoyagersScreenEvent
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenState

@ScreenScope
class VoyagersScreenAnalyticsHandler @Inject constructor(
    private val analytics: VoyagersPickerAnalytics,
) : TransitionListener {

    override fun onTransition(transition: Transition) {
        // The cast throws for events that are not VoyagersScreenEvent, so this listener must only
        // be attached to the voyagers screen.
        when (val event = transition.event as VoyagersScreenEvent) {
            is VoyagersScreenEvent.Ui.SelectTravelClass -> handleTravelClassUpdate(event.travelClass)
            is VoyagersScreenEvent.Domain.VoyagersUpdate.Adult -> handleUpdateAdultVoyager(event)
            is VoyagersScreenEvent.Domain.VoyagersUpdate.Child.Remove -> handleClickRemoveChild(event)
            is VoyagersScreenEvent.Ui.ClickAddChild -> handleClickAddChild()
            is VoyagersScreenEvent.Ui.ClickDismissScreen -> {
                // Dismissing and pressing Done share one handler; the close event tells them apart
                // by the event it receives.
                handleClosingScreen(transition.state as VoyagersScreenState, event)
            }
            is VoyagersScreenEvent.Ui.ClickDoneButton -> {
                handleClosingScreen(transition.state as VoyagersScreenState, event)
            }
            else -> {}
        }
    }

    private fun handleTravelClassUpdate(event: TravelClass) {
        analytics.sendChangeTravelClass(event)
    }

    private fun handleUpdateAdultVoyager(event: VoyagersScreenEvent.Domain.VoyagersUpdate.Adult) {
        // Left holds the valid voyagers and Right holds a validation error. For example, a Left
        // with three adults sends count 3, while a Right shows a tooltip event instead of a count
        // change.
        when (val voyagersEither = event.voyagersEither) {
            is Either.Left -> {
                val voyagers: Voyagers = voyagersEither.value
                analytics.sendChangeAdultVoyagersEvent(voyagers.adults.value.size, event)
            }
            is Either.Right -> {
                val error: VoyagersValidationError.Type = voyagersEither.value
                analytics.sendTooltipShow(error)
            }
        }
    }

    /**
     * Add-child is reported when the button is clicked, whatever the result, while removal is
     * reported only after it succeeds.
     */
    private fun handleClickAddChild() {
        analytics.sendAddChildClick()
    }

    private fun handleClickRemoveChild(event: VoyagersScreenEvent.Domain.VoyagersUpdate) {
        // A failed removal (Right) sends nothing at all, not even a tooltip, unlike the adult
        // path.
        event.voyagersEither.leftOrNull ?: return
        analytics.sendRemoveChildClickEvent()
    }

    private fun handleClosingScreen(state: VoyagersScreenState, event: VoyagersScreenEvent.Ui) {
        analytics.sendClosePassengersPickerEvent(state, event)
    }
}
