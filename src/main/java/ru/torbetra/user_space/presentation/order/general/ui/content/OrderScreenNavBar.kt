/*
 * Draws the order screen's top navigation bar: NavBar with an empty title, a back button on the
 * left and an optional help action on the right. The preview renders both buttons.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.kite.navbar.ActionButton
import ru.torbetra.kite.navbar.BackButton
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.navbar.NavBarDefaults

@Composable
fun OrderScreenNavBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    onHelpClick: (() -> Unit)? = null
) {

    NavBar(
        title = {},
        modifier = modifier,
        navigation = { NavBarDefaults.BackButton(onClick = onBackClick) },
        // The help action is shown only when a click handler is given
        actions = if (onHelpClick == null) null else { { NavBarDefaults.ActionButton(onClick = onHelpClick, content = OrderScreenNavBarHelpIcon) } }
    )
}

@Preview
@Composable
private fun OrderScreenNavBarPreview() {
    // Passing a help callback makes the preview include the right-hand action button.
    OrderScreenNavBar(
        onBackClick = {},
        onHelpClick = {}
    )
}
