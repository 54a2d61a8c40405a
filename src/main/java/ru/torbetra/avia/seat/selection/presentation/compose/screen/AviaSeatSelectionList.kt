/*
 * Builds the seat selection screen as one lazy column: a header of flight segments and passengers,
 * the legend, the aircraft rows, then a centred disclaimer between two spacers. The list keeps no
 * state of its own. It renders the UI models it is given and hands every click straight to the
 * caller's callbacks. The scroll position lives in the caller's LazyListState. The order of the
 * item calls below is the order on screen.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SegmentsWithPassengersUiModel
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiModel
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.compose.aircraft.aircraft
import ru.torbetra.avia.seat.selection.presentation.compose.legend.AviaSeatSelectionLegend
import ru.torbetra.avia.seat.selection.presentation.compose.routes.AviaSeatSelectionSegmentsWithPassengersUiItem
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * Each key must be unique within the column, including any keys the aircraft rows use, because
 * LazyColumn throws on duplicate keys. The header key alone is internal, so other code in the
 * module can refer to the header item by key.
 */
internal const val LAZY_COLUMN_HEADER_KEY = "lazy_column_header_key"
private const val LAZY_COLUMN_LEGEND_KEY = "lazy_column_legend_key"
private const val LAZY_COLUMN_SPACER_ABOVE_KEY = "lazy_column_spacer_above_key"
private const val LAZY_COLUMN_DISCLAIMER_KEY = "lazy_column_disclaimer_key"
private const val LAZY_COLUMN_SPACER_BELOW_KEY = "lazy_column_spacer_below_key"

@Composable
internal fun AviaSeatSelectionList(
    lazyColumnState: LazyListState,
    segmentsWithPassengersUiModel: SegmentsWithPassengersUiModel,
    legendUiModel: LegendUiModel,
    aircraftUiModel: ImmutableList<RowUiModel>,
    onExpandSegmentItem: (AviaSeatKey.SegmentHash) -> Unit,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
    onSeatClicked: (SeatUiModel) -> Unit,
    onSeatSelectedClick: (SeatUiModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        state = lazyColumnState,
    ) {
        item(
            key = LAZY_COLUMN_HEADER_KEY,
        ) {
            AviaSeatSelectionSegmentsWithPassengersUiItem(
                state = segmentsWithPassengersUiModel,
                onExpandSegmentItem = onExpandSegmentItem,
                onPassengerClick = onPassengerClick,
                onCancelSeatSelection = onCancelSeatSelection,
            )
        }
        item(
            key = LAZY_COLUMN_LEGEND_KEY,
        ) {
            AviaSeatSelectionLegend(
                legendUiModel = legendUiModel,
            )
        }
        // Called inside the list scope, so the rows it emits sit between the legend and the
        // trailing spacer.
        aircraft(
            aircraftUiModel = aircraftUiModel,
            onSeatClicked = onSeatClicked,
            onSeatSelectedClick = onSeatSelectedClick,
        )
        item(
            key = LAZY_COLUMN_SPACER_ABOVE_KEY,
        ) {
            // A Spacer has no size of its own, so its padding alone makes the gap: 24dp above plus
            // 24dp below gives 48dp of height.
            Spacer(
                modifier = Modifier.padding(24.dp),
            )
        }
        item(
            key = LAZY_COLUMN_DISCLAIMER_KEY,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.aviaseat_disclaimer),
                textAlign = TextAlign.Center,
            )
        }
        item(
            key = LAZY_COLUMN_SPACER_BELOW_KEY,
        ) {
            Spacer(
                modifier = Modifier.padding(24.dp),
            )
        }
    }
}

@Suppress("ktlint")
internal object ComposableSingletonsAviaSeatSelectionListKt {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }

    /**
     * The disclaimer is read from string resources, so it follows the app's locale; padding is
     * horizontal only, 16 dp on each side.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.aviaseat_disclaimer),
            style = TutuTextStyles.paragraphS,
            color = TutuTheme.colors.halva,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

    val lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
}
