/*
 * Defines one prebuilt warning for restricted editing, with a fixed hash, a local name, a matching
 * type and a single localized text line, flagged not shown but available.
 */
package ru.torbetra.checkout.domain.feature.warnings

import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource

val restrictedInputWarning = Notification.Warning(
    hash = Notification.Hash("EDITING_RESTRICTED"),
    name = NotificationName.Local.EditingRestricted,
    type = Notification.Type.EDITING_RESTRICTED,
    infoDetails = InfoDetails(null, listOf(TextResource(R.string.cosn_item_warning_restricted_input))),
    isBlocking = false,
    isExpanded = true,
)
