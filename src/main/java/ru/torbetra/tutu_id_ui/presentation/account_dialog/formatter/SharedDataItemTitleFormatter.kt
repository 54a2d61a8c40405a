/*
 * Picks the account title: first and last name joined by one space, skipping blank parts, or the
 * contact phone when both are blank. For example, first "Ann" with a blank last name gives "Ann".
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState

/** The account's name, or its phone when the account has no name. */
class SharedDataItemTitleFormatter @Inject constructor() {

    fun format(shareableAppState: ShareableAppState): TextUiModel {
        val userInfo = shareableAppState.userInfo
        val name = listOf(userInfo.firstName, userInfo.lastName).filter { it.isNotBlank() }.joinToString(" ")
        return PlainText(name.ifBlank { userInfo.contactPhone })
    }
}
