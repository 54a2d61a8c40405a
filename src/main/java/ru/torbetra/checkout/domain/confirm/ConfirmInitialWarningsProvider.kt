/*
 * Supplies the confirm screen's starting warnings by returning the non-blocking validation
 * warnings held in its screen config, with one instance per screen scope.
 */
package ru.torbetra.checkout.domain.confirm

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig
import ru.torbetra.checkout.domain.feature.warnings.InitialWarningsProvider
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ConfirmInitialWarningsProvider @Inject constructor(
    private val config: ConfirmScreenConfig
) : InitialWarningsProvider {

    override fun invoke(): Set<Notification.Warning> = config.validationNonBlockingWarnings
}
