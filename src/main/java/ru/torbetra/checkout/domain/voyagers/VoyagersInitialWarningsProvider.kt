/*
 * Always returns an empty set of initial warnings, so this provider contributes no warnings
 * wherever InitialWarningsProvider results are gathered.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagersInitialWarningsProvider @Inject constructor() : InitialWarningsProvider {
    override fun invoke(): Set<Notification.Warning> = emptySet()
}
