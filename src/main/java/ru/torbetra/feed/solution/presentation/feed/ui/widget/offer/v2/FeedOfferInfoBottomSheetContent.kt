/*
 * Renders a bottom sheet that lists an offer's descriptions as icon-and-text rows under a titled
 * header with a close button. FeedOfferInfoBottomSheetContent lays out the header, then a column
 * with one row per description from the private InfoItem, then an optional full-width button. Both
 * the header's close button and that button call the same onDismissClick, so the caller alone
 * decides what dismissal does. Two private composables build sample models and render them through
 * these functions.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentSetOf
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferBottomSheetContentUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text

@Composable
fun FeedOfferInfoBottomSheetContent(
    content: FeedOfferBottomSheetContentUiModel,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetLayout(
        modifier = modifier,
        topBar = {
            ModalHeader(
                title = { Text(text = content.title.resolve()) },
                action = {
                    ModalHeaderDefaults.CloseButton(onClick = onDismissClick)
                }
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the iteration order of descriptions. When it is a set like the one built
            // below, equal entries give only one row. An empty collection leaves just the spacer
            // and the optional button.
            content.descriptions.forEach { InfoItem(it) }
            // This 16 dp gap separates the list from the button, and it stays even when the button
            // is hidden.
            Spacer(modifier = Modifier.size(16.dp))
            // The button is a second path to onDismissClick. When it is hidden, the header's close
            // button is the only control in this content that dismisses.
            if(content.isSubmitButtonVisible) {
                PrimaryButton(
                    onClick = onDismissClick,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label is a fixed literal and is not resolved from the model, unlike the
                    // title and item texts.
                    Text(text = "Понятно")
                }
            }
        }
    }
}

@Composable
private fun InfoItem(
    item: FeedOfferServicesDescriptionsUiModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every item uses the small cell size, contrast and addon size. The icon is tinted with
        // the theme's secondary neutral content colour and has a null content description, so
        // accessibility services get only the text label.
        Cell(
            size = CellSize.Small,
            contrast = CellContrast.Small,
            addonSize = CellAddonSize.Small,
            leftAddon = {
                Icon(
                    icon = item.icon,
                    contentDescription = null,
                    tint = KiteTheme.colors.contentNeutralSecondary
                )
            },
            content = {
                PrimaryLabelValue(
                    label = {
                        Text(text = item.text.resolve())
                    }
                )
            }
        )
    }
}

@Composable
private fun ItemPreview() {
    // A single sample row with plain text and a map icon.
    InfoItem(
        item = FeedOfferServicesDescriptionsUiModel(
            text = PlainText("Вода в номере"),
            icon = Icons.map
        )
    )
}

@Composable
private fun BottomSheetPreview() {
    // Four items with distinct texts and icons, so a set keeps all four rows.
    // isSubmitButtonVisible is true, so the button is shown under the list.
    FeedOfferInfoBottomSheetContent(
        content = FeedOfferBottomSheetContentUiModel(
            title = PlainText("Удобства"),
            descriptions = persistentSetOf(
                FeedOfferServicesDescriptionsUiModel(
                    text = PlainText("Удобство 1"),
                    icon = Icons.map
                ),
                FeedOfferServicesDescriptionsUiModel(
                    text = PlainText("Удобство 2"),
                    icon = Icons.arrow_2_counterclockwise
                ),
                FeedOfferServicesDescriptionsUiModel(
                    text = PlainText("Удобство 3"),
                    icon = Icons.suitcase_stickers
                ),
                FeedOfferServicesDescriptionsUiModel(
                    text = PlainText("Удобство 4"),
                    icon = Icons.tickets_arrow
                )
            ),
            isSubmitButtonVisible = true
        ),
        onDismissClick = {}
    )
}
