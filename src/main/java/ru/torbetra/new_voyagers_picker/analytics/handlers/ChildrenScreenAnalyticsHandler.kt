/*
 * Watches children-screen transitions and reports only info-button clicks to the picker analytics;
 * every other event is ignored.
 */
package ru.torbetra.new_voyagers_picker.analytics.handlers

import javax.inject.Inject
import ru.torbetra.elm.Transition
import ru.torbetra.elm.TransitionListener
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_voyagers_picker.analytics.VoyagersPickerAnalytics
import ru.torbetra.new_voyagers_picker.presentation.children.reducer.ChildrenScreenEvent

@ScreenScope
class ChildrenScreenAnalyticsHandler @Inject constructor(
    private val analytics: VoyagersPickerAnalytics,
) : TransitionListener {

    override fun onTransition(transition: Transition) {
        // This cast throws ClassCastException for events that are not ChildrenScreenEvent, so the
        // listener may only be registered on the children screen.
        when (transition.event as ChildrenScreenEvent) {
            ChildrenScreenEvent.Ui.ClickInfo -> handleClickInfo()
            else -> {}
        }
    }

    private fun handleClickInfo() {
        analytics.sendInfoButtonClick()
    }
}
