/*
 * Renders a modal bottom sheet that explains an offer using an InfoCommonScreenViewState: a
 * full-width image, a description, one icon-and-text cell per item, and a confirmation button.
 * Dismissal is left to the caller, because the sheet's nav button and the bottom button both
 * invoke the same onDismissClick. All texts are resolved at composition time. Preview feeds the
 * screen a fixed sample state with three items.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.info_common.model.InfoCommonScreenViewState
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.image.RichImage
import ru.torbetra.kite.modal.ModalBottomSheetLayout
import ru.torbetra.kite.modal.NavButton
import ru.torbetra.kite.panel.PanelDefaults
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.Text

@Composable
public fun InfoCommonScreen(
    viewState: InfoCommonScreenViewState,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the sheet. The title slot is empty, so the header
    // shows just the dismiss button.
    ModalBottomSheetLayout(
        modifier = modifier,
        title = {},
        close = {
            NavButton(
                onClick = onDismissClick,
            )
        },
    ) {
        // The 16 dp horizontal padding insets every child, so fillMaxWidth on the image and the
        // button means the padded width, not the full sheet width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RichImage(
                shape = PanelDefaults.shape,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it. The same holds for each item icon below.
                Image(painter = rememberPainter(viewState.image), contentDescription = null)
            }
            // Inside a Column, size(16.dp) gives a 16 dp vertical gap, and its width has no
            // visible effect.
            Spacer(modifier = Modifier.size(16.dp))
            SemanticText(
                text = viewState.description.resolve(),
            )
            // Emits one Cell per item, in order. With no items, the description is followed
            // directly by the spacer and the button. Aligning the icon to Top keeps it level with
            // the first line when the item text wraps.
            viewState.textsWithIcons.value.forEach { item ->
                Cell(
                    leftAddon = {
                        RichIcon(
                            icon = { Icon(item.icon, contentDescription = null) },
                            size = RichIconSize._200,
                            modifier = Modifier.align(Alignment.Top),
                        )
                    },
                    content = { PrimaryLabelValue(label = { Text(item.text.resolve()) }) },
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // Behaves the same as the nav button, since both call onDismissClick. Unlike the other
            // texts, its label is a hard-coded string, not a resource.
            PrimaryButton(
                onClick = onDismissClick,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Понятно") }
            // The closing spacer keeps the button away from the sheet's lower edge.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun Preview() {
    // Sample state with one drawable, one description string and three items pairing kite icons
    // with advantage strings in a persistent list, plus a no-op dismiss callback.
    InfoCommonScreen(
        viewState = InfoCommonScreenViewState(
            image = Image.Resource(R.drawable.fdmd_complex_offer),
            description = TextResource(R.string.fdmd_complex_offer_description),
            textsWithIcons = InfoCommonScreenViewState.TextsWithIconsUiModel(
                persistentListOf(
                    InfoCommonScreenViewState.TextsWithIconsUiModel.Item(
                        icon = Icons.beach_umbrella,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_1),
                    ),
                    InfoCommonScreenViewState.TextsWithIconsUiModel.Item(
                        icon = Icons.sandglass,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_2),
                    ),
                    InfoCommonScreenViewState.TextsWithIconsUiModel.Item(
                        icon = Icons.bed_single,
                        text = TextResource(R.string.fdmd_complex_offer_advantages_3),
                    ),
                ),
            ),
        ),
        onDismissClick = {},
    )
}
