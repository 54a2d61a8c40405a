/*
 * Lists the events fed into registration by code: an activity result to handle, or back
 * navigation.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult

internal sealed interface RegistrationByCodeInput {
    @JvmInline
    value class OnActivityResult(val activityResult: ActivityResult) : RegistrationByCodeInput

    data object OnBack : RegistrationByCodeInput
}
