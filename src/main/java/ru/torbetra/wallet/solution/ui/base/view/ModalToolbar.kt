/*
 * The top row of a wallet modal: a back arrow when the screen can go back, the title, and a
 * close cross when the modal can be dismissed.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/**
 * showCloseButton defaults to whether dismiss was given. Passing true without dismiss still shows
 * no cross, because both conditions are checked.
 */
@Composable
internal fun ModalToolbar(
    modifier: Modifier = Modifier,
    title: String? = null,
    popBackStack: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
    showCloseButton: Boolean = dismiss != null,
    backgroundColor: Color = Color.Transparent,
) {
    // The background is applied before height and padding, so it fills the whole 56 dp row,
    // including the horizontal padding.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (popBackStack != null) {
            Icon(
                Icons.angle_arrow_left_outline,
                modifier = Modifier.size(24.dp).clickable(onClick = popBackStack),
            )
            // This gap exists only with a back arrow, so without one the title starts at the
            // padding edge.
            Spacer(Modifier.size(16.dp))
        }
        if (title != null) {
            // weight(1f) gives the title the remaining width and pushes the cross to the end. With
            // no title, the cross sits directly after the arrow or the padding.
            Text(text = title, style = TutuTextStyles.directBold17, modifier = Modifier.weight(1f))
        }
        if (showCloseButton && dismiss != null) {
            Icon(
                Icons.close_outline,
                modifier = Modifier.size(24.dp).clickable(onClick = dismiss),
            )
        }
    }
}

@Composable
internal fun ModalToolbar(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shortcut for a toolbar with only a close cross: no title, no back arrow and a transparent
    // background.
    ModalToolbar(modifier = modifier, dismiss = onCloseClicked)
}
