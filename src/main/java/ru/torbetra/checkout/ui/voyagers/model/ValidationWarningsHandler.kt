/*
 * Hands the set of validation warnings to the warnings feature through a plain, non-suspending
 * invoke, which goes to a different handler method than booking warnings.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

private class ValidationWarningsHandler(
    private val feature: WarningsFeature,
) {
    operator fun invoke(warnings: Set<Notification.Warning>) =
        feature.handleValidationWarningsChanged(warnings)
}
