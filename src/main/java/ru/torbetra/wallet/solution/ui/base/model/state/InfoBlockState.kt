/*
 * Describes a titled info block with a description; its type decides whether it can expand, so
 * only WARNING blocks can be expanded or collapsed.
 */
package ru.torbetra.wallet.solution.ui.base.model.state

import ru.torbetra.foundation.presentation.model.TextUiModel

data class InfoBlockState(
    val title: TextUiModel,
    val description: TextUiModel,
    val type: Type,
    val isExpanded: Boolean
) {

    enum class Type {
        WARNING,
        INFO;
    }

    val isExpandable: Boolean
        get() {
            return when (type) {
                Type.WARNING -> true
                Type.INFO -> false
            }
        }
}
