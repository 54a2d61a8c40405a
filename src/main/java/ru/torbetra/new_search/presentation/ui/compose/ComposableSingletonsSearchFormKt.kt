package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * Composable lambdas of the search form, kept as singleton instances.
 */
public object ComposableSingletonsSearchFormKt {
    /**
     * Person icon shown as button content.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Person_2, null)
    }

    /**
     * Up-down arrow icon.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(Icons.Arrow_2_up_down_outline, null)
    }
}
