/*
 * Holds the checkout warnings state, seeding it from the actual cart in setup and changing it
 * through intents that each delegate to the state reducer. Two flows, started in onInitialize,
 * watch the state: one sends an event when a new warning appears, the other trims the set of
 * warnings already reported to analytics. That set is shared by onWarningShown and the trimming
 * flow, and both run through the feature's scope and intents.
 */
package ru.torbetra.checkout.ui.feature.warnings

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.checkout.ui.feature.warnings.state.builder.WarningsFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.warnings.state.reducer.WarningsFeatureStateReducer
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class WarningsFeature @Inject constructor(
    stateBuilder: WarningsFeatureStateBuilder,
    private val stateReducer: WarningsFeatureStateReducer,
    internal val analytics: WarningsFeatureAnalytics,
    private val cartRepo: CartRepo,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<WarningsFeatureState, WarningsFeatureEvent>(
    initialState = stateBuilder.buildInitial(),
    coroutineContext = dispatchersProvider.main,
),
    WarningsFeatureIntents {

    /**
     * Hashes of warnings already sent to analytics as shown; an entry is dropped when its warning
     * leaves the state.
     */
    private val shownWarningHashes = mutableSetOf<Notification.Hash>()

    override fun onInitialize() {
        notifyAboutNewWarnings()
        trackShownWarnings()
    }

    override fun setup() {
        intent {
            // When leftOrNull yields null or the cart has no notifications, setup ends without
            // changing state or sending events.
            val notifications = cartRepo.getActualCart().leftOrNull?.notifications ?: return@intent
            // The warnings and the modal may each be null and are handled independently.
            val (warnings, modal) = notifications
            if (warnings != null) reduce { stateReducer.updateCurrentWarnings(this, warnings) }
            if (modal != null) {
                // The modal is not stored in state; it is sent as a one-off event with an Ignore
                // action.
                sendEvent(
                    WarningsFeatureEvent.OnNewModal(
                        modal = modal,
                        resultAction = NotificationResult.Action.Ignore,
                    ),
                )
            }
        }
    }

    override fun addWarning(warning: Notification.Warning) {
        intent { reduce { stateReducer.addWarning(this, warning) } }
    }

    override fun removeWarning(warningType: Notification.Type) {
        intent { reduce { stateReducer.removeWarning(this, warningType) } }
    }

    override fun handleOrderingStepsChanged(orderingStepQuery: OrderingStep.Query) {
        intent { reduce { stateReducer.updateOrderingWarnings(this, orderingStepQuery) } }
    }

    override fun handleValidationWarningsChanged(warnings: Set<Notification.Warning>) {
        intent { reduce { stateReducer.updateValidationWarnings(this, warnings) } }
    }

    override fun handleBookingWarningsChanged(warnings: Set<Notification.Warning>) {
        // Booking warnings go through the same reducer call that setup uses for the cart's
        // warnings.
        intent { reduce { stateReducer.updateCurrentWarnings(this, warnings) } }
    }

    override fun onWarningShown(warningHash: Notification.Hash) {
        intent {
            // A hash that is not in the current state is ignored, so no analytics event is sent.
            val warning = state.get(warningHash) ?: return@intent
            // Each warning is reported to analytics only once while it stays in the state
            if (!shownWarningHashes.contains(warningHash)) {
                analytics.sendWarningShownEvent(warning = warning)
                shownWarningHashes += warningHash
            }
        }
    }

    override fun onWarningExpandCollapseClicked(warningHash: Notification.Hash) {
        intent {
            reduce { stateReducer.reverseWarningExpandCollapse(this, warningHash) }
            // The lookup happens after the reduce, so analytics receives the warning with its
            // toggled expand state.
            val warning = state.get(warningHash) ?: return@intent
            analytics.sendWarningExpandCollapseClickEvent(warning = warning)
        }
    }

    // Sends an event for the first warning that was absent in the previous state
    private fun notifyAboutNewWarnings() {
        // runningReduce emits the first state without comparing it, so warnings present at start
        // never produce an event. Only the first new hash per change is sent: [a] then [b, c]
        // sends OnNewWarning for b only.
        stateFlow
            .map { state -> state.map { it.hash } }
            .runningReduce { prev, curr ->
                curr.firstOrNull { it !in prev }?.let { newHash ->
                    sendEvent(WarningsFeatureEvent.OnNewWarning(newHash))
                }
                // Returning curr makes each change compare against the state just before it.
                curr
            }
            .launchIn(scope = scope)
    }

    // Forgets shown warnings once they leave the state, so they are reported again if they come back
    private fun trackShownWarnings() {
        // If a and b were reported and the state becomes [a], b is removed from the set, so b is
        // reported again if it comes back.
        stateFlow
            .map { state -> state.map { it.hash } }
            .onEach { stateHashes -> shownWarningHashes.removeIf { it !in stateHashes } }
            .launchIn(scope = scope)
    }
}
