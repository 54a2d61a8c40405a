/*
 * Draws the preorder details screen's top bar. It shows a title text and a left-arrow navigation
 * button that passes taps to onBackClick, over the theme's icecream background colour. A private
 * preview renders it with a fixed title.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

@Composable
fun PreorderTopAppBar(
    onBackClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        title =
        { Text(
            text = title,
            fontSize = 18.sp,
            style = TutuTextStyles.directBold17
        ) },
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                content = {
                    Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null)
                }
            )
        },
        backgroundColor = TutuTheme.colors.icecream
    )
}

@Preview
@Composable
private fun PreorderScreenTopAppBarPreview() {
    PreorderTopAppBar(
        title = "Детали заказа",
        onBackClick = {},
    )
}
