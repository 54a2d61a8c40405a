/*
 * UI model of the children screen: a list of age groups, each with an optional title, an enabled
 * flag, its selectable ages and optional warning text.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class ChildrenScreenViewState(
    val childrenGroups: ImmutableList<ChildrenGroup>,
) {

    data class ChildrenGroup(
        val title: Title?,
        val isEnabled: Boolean,
        val ages: ImmutableList<Age>,
        val warningMessage: TextUiModel?,
    ) {

        data class Title(
            val groupName: TextUiModel,
            val groupIcon: Icon,
        )

        /**
         * Pairs the numeric age with the text shown for it.
         */
        data class Age(
            val value: Int,
            val text: TextUiModel,
        )
    }
}
