/*
 * Renders an information bottom sheet from an InfoScreenViewState: introductory texts, an optional
 * row of product tabs, then titled info blocks separated by dividers. InfoBottomSheet is stateless
 * and only reads the state; tab taps and the close button are passed out through callbacks, so the
 * caller must supply a new state for any selection change to show. The preview builds a full
 * sample state with text resources and plain strings.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.modal.ModalBottomSheetLayout
import ru.torbetra.kite.modal.NavButton
import ru.torbetra.kite.segmentedcontrol.SegmentedControl
import ru.torbetra.kite.segmentedcontrol.SegmentedControlSize
import ru.torbetra.kite.segmentedcontrol.SegmentedItem
import ru.torbetra.new_voyagers_picker.R
import ru.torbetra.new_voyagers_picker.presentation.info.model.Product
import ru.torbetra.new_voyagers_picker.presentation.info.model.state.InfoScreenViewState

/**
 * Lays out content in a fixed order (top texts, product tabs, bottom blocks, trailing spacer), so
 * reordering the state lists changes only the order within each section.
 */
@Composable
internal fun InfoBottomSheet(
    state: InfoScreenViewState,
    onProductClick: (Product) -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position here, so a change to the ModalBottomSheetLayout signature
    // could silently bind them to other parameters; the second one is an empty lambda.
    ModalBottomSheetLayout(
        modifier,
        {},
        close = {
            NavButton(
                onClick = onDismissClick,
            )
        },
    ) {
        // Only the column gets 20dp side padding; the sheet's own children are not padded here.
        LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Each top text becomes its own lazy item, resolved at composition time; an empty list
            // simply emits nothing.
            items(state.topInfo) { listItem ->
                Text(text = listItem.resolve())
            }
            // A null products list drops the tab row entirely, while an empty non-null list still
            // emits an empty SegmentedControl with its 16dp vertical padding.
            state.products?.let { products ->
                item {
                    // The whole control is a single lazy item, so all tabs scroll together as one
                    // row.
                    SegmentedControl(
                        size = SegmentedControlSize._400,
                        modifier = Modifier.padding(vertical = 16.dp),
                    ) {
                        // Every tab takes weight 1F, so N products split the width into equal
                        // parts. A tap reports the Product value, not the UI model, and selection
                        // only moves when the caller updates isSelected.
                        products.forEach { product ->
                            SegmentedItem(
                                label = product.name.resolve(),
                                isSelected = product.isSelected,
                                onClick = { onProductClick(product.product) },
                                hasHorizontalPadding = product.hasHorizontalPadding,
                                modifier = Modifier.weight(1F),
                            )
                        }
                    }
                }
            }
            // Each block yields one header item plus one item per paragraph. For three blocks, the
            // headers at indexes 1 and 2 get a divider and the first does not.
            state.bottomInfo.forEachIndexed { index, infoBlock ->
                item {
                    // Separates each info block from the previous one
                    if (index != 0) {
                        // The divider sits inside the header's item, so it appears and scrolls
                        // with that header rather than as a separate list entry.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 18.dp),
                        )
                    }
                    Row(
                        modifier = Modifier.padding(bottom = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has a null contentDescription, so accessibility services skip
                        // it and only the title text is announced.
                        Icon(
                            icon = infoBlock.title.icon,
                            contentDescription = null,
                        )
                        Text(
                            text = infoBlock.title.text.resolve(),
                            modifier = Modifier.padding(start = 8.dp),
                        )
                    }
                }
                // Paragraphs get 8dp bottom padding each, which also separates the last paragraph
                // from the next block's divider.
                items(infoBlock.blocks) { listItem ->
                    Text(
                        text = listItem.resolve(),
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }
            }
            // Adds fixed space after the final block so the last text does not sit against the
            // sheet's bottom edge.
            item { Spacer(Modifier.height(16.dp)) }
        }
    }
}

/**
 * Renders the sheet in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun InfoBottomSheetPreview() {
    val topInfo = persistentListOf(
        TextResource(R.string.psng_sales_for_kids),
        TextResource(R.string.psng_show_price_with_sale),
    )

    // Exactly one tab is selected, and only the last one turns off horizontal padding, so both
    // SegmentedItem variants show in the preview.
    val productItems = persistentListOf(
        InfoScreenViewState.ProductUiModel(
            name = PlainText("Отели"),
            isSelected = false,
            hasHorizontalPadding = true,
            product = Product.HOTELS,
        ),
        InfoScreenViewState.ProductUiModel(
            name = PlainText("Самолеты"),
            isSelected = true,
            hasHorizontalPadding = true,
            product = Product.AVIA,
        ),
        InfoScreenViewState.ProductUiModel(
            name = PlainText("Поезда"),
            isSelected = false,
            hasHorizontalPadding = true,
            product = Product.TRAIN,
        ),
        InfoScreenViewState.ProductUiModel(
            name = PlainText("Автобусы"),
            isSelected = false,
            hasHorizontalPadding = false,
            product = Product.BUS,
        ),
    )

    // Three blocks produce two dividers; the first block shows several paragraphs, the others one
    // each.
    val bottomInfo = persistentListOf(
        InfoScreenViewState.InfoBlock(
            title = InfoScreenViewState.Title(
                text = TextResource(R.string.psng_avia_title_before_two_age),
                icon = Icons.person_child_stroller,
            ),
            blocks = persistentListOf(
                TextResource(R.string.psng_avia_infant_info_on_lap),
                TextResource(R.string.psng_avia_infant_with_adult),
                TextResource(R.string.psng_avia_infant_tiket_with_place_on_site),
            ),
        ),
        InfoScreenViewState.InfoBlock(
            title = InfoScreenViewState.Title(
                text = TextResource(R.string.psng_avia_title_from_two_to_twelve),
                icon = Icons.person_child,
            ),
            blocks = persistentListOf(
                TextResource(R.string.psng_avia_child_before_ten),
            ),
        ),
        InfoScreenViewState.InfoBlock(
            title = InfoScreenViewState.Title(
                text = TextResource(R.string.psng_avia_title_after_twelve),
                icon = Icons.person_child,
            ),
            blocks = persistentListOf(
                TextResource(R.string.psng_avia_child_after_ten),
            ),
        ),
    )

    // Products is non-null here, so the preview always includes the tab row.
    val uiState = InfoScreenViewState(
        topInfo = topInfo,
        products = productItems,
        bottomInfo = bottomInfo,
    )
    // Both callbacks are no-ops, so tapping a tab in the preview never moves the selection.
    InfoBottomSheet(
        state = uiState,
        onProductClick = {},
        onDismissClick = {},
    )
}
