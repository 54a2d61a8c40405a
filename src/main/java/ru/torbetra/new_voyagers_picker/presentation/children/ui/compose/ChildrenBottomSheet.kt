/*
 * The children screen's sheet: a title, a hint with a link to the info screen, and one section per
 * age group with its seat header, its warning when the group can't be chosen, and one row per age.
 * The sheet only reports taps; the caller owns the state.
 */
package ru.torbetra.new_voyagers_picker.presentation.children.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.modal.ModalBottomSheetLayout
import ru.torbetra.kite.modal.NavButton
import ru.torbetra.kite.text.Text
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.presentation.children.state.ChildrenScreenViewState

/**
 * Draws only from the given state and reports taps through the three callbacks; onAgeClick
 * receives the tapped row's age value, not its position in the list.
 */
@Composable
internal fun ChildrenBottomSheet(
    state: ChildrenScreenViewState,
    onDismissScreen: () -> Unit,
    onAgeClick: (Int) -> Unit,
    onInfoCLick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the sheet layout alone; the list inside starts from a fresh
    // Modifier and takes only the sheet's content paddings.
    ModalBottomSheetLayout(
        modifier = modifier,
        title = { Text(text = stringResource(R.string.psng_child_age)) },
        close = { NavButton(onClick = onDismissScreen) },
    ) { paddings ->
        LazyColumn(modifier = Modifier.padding(paddings)) {
            // The prompt and the info link share one lazy item, so they always sit at the top and
            // scroll as a single block.
            item {
                Text(text = stringResource(R.string.psng_put_child_age_on_start))
                // The padding comes before clickable, so the 8 dp band above and below the link
                // text does not react to taps.
                Text(
                    text = stringResource(R.string.psng_why_select_age),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable(onClick = onInfoCLick),
                )
            }
            // This loop runs while the list content is being declared and emits, for each group,
            // one header item followed by one item per age, so the rows follow the order of
            // childrenGroups.
            state.childrenGroups.forEach { group ->
                item {
                    // With no title the seat header row is skipped; if the warning is also null,
                    // the header item is still emitted but stays empty.
                    group.title?.let { title ->
                        Row(
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null contentDescription leaves the group name next to the icon as
                            // the only text that accessibility services read.
                            Icon(icon = title.groupIcon, contentDescription = null)
                            Text(text = title.groupName.resolve(), modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                    // The warning is drawn under the header whenever it is non-null, whether or
                    // not the group is enabled.
                    group.warningMessage?.let { warning ->
                        Text(text = warning.resolve(), modifier = Modifier.padding(bottom = 8.dp))
                    }
                }
                // Rows of a disabled group still appear, but clickable(enabled = false) ignores
                // their taps, so onAgeClick fires only for ages in enabled groups. Because padding
                // follows clickable, the 12 dp margin counts as part of the tap area, and every
                // row carries the same test tag.
                items(group.ages) { age ->
                    Text(
                        text = age.text.resolve(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = group.isEnabled) { onAgeClick(age.value) }
                            .padding(vertical = 12.dp)
                            .testTag(ChildrenTestTag.AGE),
                    )
                }
            }
        }
    }
}
