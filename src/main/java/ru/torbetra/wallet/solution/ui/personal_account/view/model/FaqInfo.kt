/*
 * FAQ section content: the rows in display order, each pairing a question with its parsed answer
 * and a flag for whether that row is open. As an inline value class, it is usually represented at
 * runtime by the list alone.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model

import kotlinx.collections.immutable.PersistentList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.TextWithClickableParts

@JvmInline
value class FaqInfo(
    val rows: PersistentList<Row>
) {
    data class Row(
        val isExpanded: Boolean,
        val question: TextUiModel,
        val answerText: TextWithClickableParts
    )
}
