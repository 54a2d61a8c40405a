/*
 * Picks which account-sharing screen an analytics event refers to by looking at the items shown on
 * it.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam

internal enum class AccountShareScreenUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {

    ACCOUNT_SELECTION_SCREEN(paramValue = "authentication_login_sharing_account_list"),
    ERROR_SCREEN(paramValue = "authentication_login_sharing_account_list_error");

    companion object {

        fun buildFromItemsType(
            items: List<ListItem>
        ): AccountShareScreenUserWayAnalyticEventParam {
            // Any item that is not a SharedDataItem marks the screen as the error screen. A list
            // of only SharedDataItem gives the account selection screen. An empty list also gives
            // the account selection screen, because any() returns false.
            return when {
                items.any { it !is SharedDataItem } -> ERROR_SCREEN
                else -> ACCOUNT_SELECTION_SCREEN
            }
        }
    }
}
