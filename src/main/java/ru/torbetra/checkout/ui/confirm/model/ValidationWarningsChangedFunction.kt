/*
 * Uses the same delegation as BookingWarningsChangedFunction but routes validation warning sets to
 * WarningsFeature.handleValidationWarningsChanged. Invoking it does not suspend.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

internal class ValidationWarningsChangedFunction(
    private val receiver: WarningsFeature,
) : (Set<Notification.Warning>) -> Unit by receiver::handleValidationWarningsChanged
