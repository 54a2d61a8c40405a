/*
 * Holds the wallet limit rows to display, kept in an immutable persistent list.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model

import kotlinx.collections.immutable.PersistentList
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
value class WalletLimits(val rows: PersistentList<Row>) {

    /**
     * Progress and remaining value are nullable, so a row may carry only its title and limit.
     */
    data class Row(
        val title: TextUiModel,
        val limitValue: TextUiModel,
        val progressRatio: Double?,
        val actualRemainingValue: TextUiModel?,
    )

}
