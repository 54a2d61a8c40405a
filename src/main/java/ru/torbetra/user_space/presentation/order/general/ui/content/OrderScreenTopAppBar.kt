/*
 * Renders the order screen's flat top bar with an empty title. A back arrow always calls
 * onBackClick. A help icon appears only when helpButtonState is Enabled, and its click runs the
 * handler that state carries. All colors come from TutuTheme.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.R
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState

@Composable
fun OrderScreenTopAppBar(
    onBackClick: () -> Unit,
    helpButtonState: ClickableButtonState,
    modifier: Modifier = Modifier
) {
    // The AppBarDefaults window insets keep the bar's content clear of the system bars, and an
    // elevation of 0.dp leaves it without a shadow.
    TopAppBar(
        windowInsets = AppBarDefaults.topAppBarWindowInsets,
        modifier = modifier,
        backgroundColor = TutuTheme.colors.icecream,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.back_nav),
                    contentDescription = "Вернуться назад",
                    tint = TutuTheme.colors.blackberry
                )
            }
        },
        elevation = 0.dp,
        actions = {
            if (helpButtonState is ClickableButtonState.Enabled) {
                // The smart cast to Enabled lets its value serve as the click handler. Any other
                // state, such as Disabled, leaves the actions slot empty rather than showing a
                // greyed-out icon.
                IconButton(onClick = helpButtonState.value) {
                    Icon(
                        painter = painterResource(id = R.drawable.help),
                        contentDescription = "Помощь",
                        tint = TutuTheme.colors.ceramicBlue300
                    )
                }
            }
        },
        title = {},
    )
}

@Preview
@Composable
private fun OrderScreenTopAppBarPreview() {
    // With Disabled, the preview shows only the back arrow.
    OrderScreenTopAppBar(
        onBackClick = {},
        helpButtonState = ClickableButtonState.Disabled,
    )
}
