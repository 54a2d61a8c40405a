/*
 * Sends one funnel event on completed registration, with the account id, email and names, directly
 * through the injected Analytics using a Funnel EventType. A null first or last name becomes an
 * empty string through orEmpty, so all four map values are non-null Strings.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@SolutionScope
class TutuIdRegistrationFunnelAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    fun sendRegistrationSuccessEvent(accountId: String, email: String, firstName: String?, lastName: String?) {
        analytics.send(
            "authentication_registration_success",
            EventType.Funnel(EventType.Funnel.Type.MINDBOX),
            mapOf(
                "account_id" to accountId,
                "email" to email,
                "first_name" to firstName.orEmpty(),
                "last_name" to lastName.orEmpty(),
            )
        )
    }
}
