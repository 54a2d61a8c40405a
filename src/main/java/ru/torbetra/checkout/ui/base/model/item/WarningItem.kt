/*
 * Holds one notification warning as a ListItem: its hash, type and name, an optional title, the
 * details text, and flags for blocking, expand-button visibility and expanded state.
 */
package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class WarningItem(
    val hash: Notification.Hash,
    val type: Notification.Type,
    val name: NotificationName,
    val title: TextUiModel?,
    val details: TextUiModel,
    val isBlocking: Boolean,
    val isExpandButtonVisible: Boolean,
    val isExpanded: Boolean
) : ListItem
