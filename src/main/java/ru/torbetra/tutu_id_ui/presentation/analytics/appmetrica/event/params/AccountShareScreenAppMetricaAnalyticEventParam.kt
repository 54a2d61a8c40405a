/*
 * Chooses which account-sharing screen an analytics event names, based on the list items being
 * shown.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam

internal enum class AccountShareScreenAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    ACCOUNT_SELECTION_SCREEN(
        paramValue = "authentication_login_sharing_account_list",
    ),
    ERROR_SCREEN(
        paramValue = "authentication_login_sharing_account_list_error",
    );

    companion object {
        /**
         * If any item is not a SharedDataItem, the list is treated as the error screen. A list of
         * two SharedDataItems gives ACCOUNT_SELECTION_SCREEN, and an empty list gives the same
         * result because any returns false.
         */
        fun buildFromItemsType(items: List<ListItem>): AccountShareScreenAppMetricaAnalyticEventParam =
            if (items.any { it !is SharedDataItem }) ERROR_SCREEN else ACCOUNT_SELECTION_SCREEN
    }
}
