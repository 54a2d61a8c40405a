/*
 * Suspend function object that passes each SubmittedUserDataFeatureState to
 * UpsalesFeature.handleUserDataState. The caller suspends until the upsales feature has handled
 * that state.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureState
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature

internal class UserDataStateFunction(
    private val receiver: UpsalesFeature,
) : suspend (SubmittedUserDataFeatureState) -> Unit {

    override suspend fun invoke(state: SubmittedUserDataFeatureState) {
        receiver.handleUserDataState(state)
    }
}
