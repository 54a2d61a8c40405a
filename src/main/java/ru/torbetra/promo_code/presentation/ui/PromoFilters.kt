/*
 * Shows promo-code filters as a horizontally scrolling row of small outline buttons and reports a
 * tap by the filter's UUID. The composable holds no selection state. The caller passes the
 * selected UUID and must update it from onSelectFilter for the highlight to move. A preview
 * renders two sample filters with the first selected.
 */
package ru.torbetra.promo_code.presentation.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuOutlineButton
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.promo_code.presentation.model.PromoCodeFilterUiModel
import java.util.UUID

/**
 * Clicking only calls onSelectFilter with that button's uuid. The selected button is disabled, so
 * it cannot re-send the current selection. An empty list renders an empty row. Filters sharing the
 * selected uuid are all disabled together.
 */
@Composable
fun PromoFilters(
    promoCodeFilters: ImmutableList<PromoCodeFilterUiModel>,
    selectedFilterUuid: UUID,
    onSelectFilter: (UUID) -> Unit,
) {
    // horizontalScroll lets the buttons overflow the screen width, and rememberScrollState keeps
    // the scroll offset across recompositions.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        promoCodeFilters.forEach { promo ->
            TutuOutlineButton(
                onClick = { onSelectFilter(promo.uuid) },
                modifier = Modifier.padding(vertical = 0.dp),
                // The currently selected filter is shown disabled
                enabled = promo.uuid != selectedFilterUuid,
                size = TutuButtonDefaults.smallSize(),
                colors = FilterButtonColors,
            ) {
                // A filter with a null title still gets a clickable button, but with no label.
                if (promo.title != null) {
                    Text(
                        text = promo.title.resolve(),
                        style = TutuTextStyles.captionM,
                        modifier = Modifier.padding(vertical = 0.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun PromoFiltersPreview() {
    // A fixed UUID is reused as selectedFilterUuid, so the first sample filter renders disabled,
    // as the selected one.
    val id = UUID.fromString("997f9097-3004-4e7f-8b74-9d097a68d783")
    PromoFilters(
        promoCodeFilters = persistentListOf(
            PromoCodeFilterUiModel(
                PlainText("\u0412\u0441\u0435"),
                id,
                persistentListOf(),
                null,
            ),
            PromoCodeFilterUiModel(
                PlainText("\u0410\u0432\u0442\u043e\u0431\u0443\u0441\u044b"),
                UUID.fromString("00000000-0000-0000-0000-000000000000"),
                persistentListOf(),
                null,
            )
        ),
        selectedFilterUuid = id,
        onSelectFilter = {},
    )
}
