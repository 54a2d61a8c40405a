/*
 * A bottom sheet dialog with a title and a close button above its content.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles

@Composable
fun ClosableTutuBottomSheetDialogLayout(
    title: String?,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The outer end padding is only 4dp, which puts the close button near the edge; the content
    // adds 12dp more, so its end inset is 4 + 12 = 16dp, the same as the start.
    Column(
        modifier = modifier
            .bottomSheetBackground()
            .padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 24.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null title shows empty text that still takes all the spare width, so the close
            // button stays at the end.
            Text(
                text = title.orEmpty(),
                style = TutuTextStyles.directBold20,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onCloseClicked, content = ClosableTutuBottomSheetDialogLayoutSingletons.lambda1)
        }
        // An 8dp gap separates the title row from the content.
        Spacer(modifier = Modifier.height(8.dp))
        // Content runs in a ColumnScope, so callers can use column modifiers such as weight.
        Column(modifier = Modifier.padding(end = 12.dp), content = content)
    }
}
