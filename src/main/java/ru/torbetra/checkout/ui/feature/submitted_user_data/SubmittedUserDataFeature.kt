/*
 * Drives a screen that shows the voyager and customer data the user already submitted. It starts
 * in Loading, and onInitialize loads that data from the repo and replaces the state once with
 * Loaded or Error. The two edit clicks never change the state. Each one sends an analytics event
 * and then a one-off event, so the screen can open editing.
 */
package ru.torbetra.checkout.ui.feature.submitted_user_data

import javax.inject.Inject
import ru.torbetra.checkout.analytics.feature.submitted_user_data.SubmittedUserDataFeatureAnalytics
import ru.torbetra.checkout.core.domain.repo.SubmittedUserDataRepo
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class SubmittedUserDataFeature @Inject constructor(
    private val repo: SubmittedUserDataRepo,
    private val analytics: SubmittedUserDataFeatureAnalytics
) : MviFeature<SubmittedUserDataFeatureState, SubmittedUserDataFeatureEvent>(
    initialState = SubmittedUserDataFeatureState.Loading,
), SubmittedUserDataFeatureUiCallbacks {

    override fun onInitialize() {
        loadData()
    }

    /**
     * Both edit handlers follow the same order: analytics first, then the event, with the current
     * state left untouched.
     */
    override fun onVoyagersEditButtonClicked() = intent {
        analytics.sendEditVoyagerInfoClickEvent()
        sendEvent(SubmittedUserDataFeatureEvent.OnEditVoyagersClick)
    }

    override fun onCustomerEditButtonClicked() = intent {
        analytics.sendEditCustomerInfoClickEvent()
        sendEvent(SubmittedUserDataFeatureEvent.OnEditCustomerClick)
    }

    private fun loadData() = intent {
        // Left carries the loaded data, Right carries the error
        val state = when (val result = repo.get()) {
            is Either.Left -> {
                val submittedData = result.value
                SubmittedUserDataFeatureState.Loaded(
                    voyagers = submittedData.voyagers,
                    customer = submittedData.customer,
                )
            }
            is Either.Right -> {
                SubmittedUserDataFeatureState.Error(result.value)
            }
        }
        // The new state is fully built before reduce runs, so the repo call stays outside the
        // reducer and the screen moves straight from Loading to its final state.
        reduce { state }
    }

}
