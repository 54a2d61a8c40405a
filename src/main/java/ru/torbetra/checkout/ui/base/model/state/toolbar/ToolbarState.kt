/*
 * Holds the checkout toolbar's state: a title, whether promos are enabled, and a leading action
 * whose icon comes from the enum.
 */
package ru.torbetra.checkout.ui.base.model.state.toolbar

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

data class ToolbarState(
    val title: TextUiModel,
    val action: Action,
    val isPromosEnabled: Boolean,
) {
    /**
     * Each action carries its own icon, so the toolbar can draw the button straight from the enum
     * value.
     */
    enum class Action(val icon: Icon) {
        BACK(Icons.angle_arrow_left_outline),
        CLOSE(Icons.cross_outline),
    }
}
