/*
 * Renders a centered error state as a vertical stack of an icon, a bold title, a description and a
 * filled button whose click calls onRefresh. It keeps no state of its own: the caller supplies the
 * icon, all three texts and the refresh callback, and recomposes with new values to change what is
 * shown.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter

/**
 * The modifier goes only to the outer Column; each child builds its own fresh Modifier, so the
 * caller's size or padding never reaches the icon or texts.
 */
@Composable
fun ErrorInfoLayout(
    icon: Icon,
    title: String,
    desc: String,
    actionText: String,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the title carries the meaning.
        MaterialIcon(
            painter = rememberPainter(icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = title,
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = desc,
            style = TutuTextStyles.roboto15,
            textAlign = TextAlign.Center,
        )
        // The 16dp gap sets the button apart from the text block, against the 4dp gaps between the
        // icon, title and description.
        Spacer(modifier = Modifier.height(16.dp))
        TutuFilledButton(
            onClick = onRefresh,
        ) {
            Text(text = actionText)
        }
    }
}
