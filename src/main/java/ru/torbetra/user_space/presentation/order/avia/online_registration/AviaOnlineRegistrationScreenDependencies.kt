/*
 * Carries the analytics and screen IO from the solution scope into the screen component, which
 * reads both through these properties.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics

@SolutionScope
class AviaOnlineRegistrationScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val aviaOnlineRegistrationScreenIO: AviaOnlineRegistrationScreenIO,
)
