/*
 * Renders a train trip's departure and arrival summary in Compose from a DepartureArrivalUiState.
 * DepartureArrivalDetails places the two endpoints side by side through PointInfo, leaves a 16 dp
 * gap, then draws TripInfo with the duration and optional car and seat lines. Each text model is
 * resolved during composition with resolve(), while the local-time note is read from a string
 * resource. Two preview functions build sample states, one with all fields filled and one with car
 * and seat details set to null.
 */
package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.train.preorder_details.R
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.DepartureArrivalUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.PointData
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.TripInfo

/**
 * The caller's modifier applies only to the outer Column; each child starts from a fresh Modifier,
 * so outside padding or size never reaches the endpoint halves or the trip block directly.
 */
@Composable
fun DepartureArrivalDetails(
    modifier: Modifier = Modifier,
    state: DepartureArrivalUiState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both endpoints get weight(1f), so they split the row equally whatever their text
            // length; in a 360 dp row each gets a 180 dp slot, and the 2 dp inner paddings leave a
            // 4 dp gap between departure and arrival.
            PointInfo(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .weight(1f),
                data = state.departure,
            )
            PointInfo(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .weight(1f),
                data = state.arrival,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        TripInfo(
            info = state.tripInfo,
        )
    }
}

/**
 * Draws one endpoint: the time and date share a row, with the description on a second line that
 * may itself contain line breaks, as in the preview data.
 */
@Composable
private fun PointInfo(
    modifier: Modifier = Modifier,
    data: PointData,
) {
    // fillMaxWidth here fills only the weighted slot handed in by the parent row, not the whole
    // screen.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // CenterVertically keeps the smaller date text centred against the larger time text
        // instead of pinning it to the top.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = data.timeFormatted.resolve(),
                color = TutuPalette.blackberryBase,
                style = TutuTextStyles.headerM,
            )
            Text(
                text = data.dateFormatted.resolve(),
                modifier = Modifier.padding(start = 4.dp),
                color = TutuPalette.halvaLight,
                style = TutuTextStyles.paragraphS,
            )
        }
        Text(
            text = data.pointDescription.resolve(),
            color = TutuPalette.halvaLight,
            style = TutuTextStyles.paragraphM,
        )
    }
}

/**
 * Splits the trip facts into two equally weighted columns, with the duration and local-time note
 * on the left and car and seat details on the right.
 */
@Composable
private fun TripInfo(
    modifier: Modifier = Modifier,
    info: TripInfo,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = info.duration.resolve(),
                color = TutuPalette.blackberryBase,
                style = TutuTextStyles.headerS,
            )
            // The local-time note is fixed text from resources and shows even when both car and
            // seat details are null.
            Text(
                text = stringResource(R.string.pr_local_time),
                color = TutuPalette.halvaLight,
                style = TutuTextStyles.paragraphM,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each detail line is drawn only when its value is non-null; when both are null the
            // right column stays empty but still takes half the width, so the left column does not
            // widen.
            info.carDetails?.let {
                Text(
                    text = info.carDetails.resolve(),
                    color = TutuPalette.blackberryBase,
                    style = TutuTextStyles.headerS,
                )
            }
            info.seatsDetails?.let {
                Text(
                    text = info.seatsDetails.resolve(),
                    color = TutuPalette.halvaLight,
                    style = TutuTextStyles.paragraphM,
                )
            }
        }
    }
}

/**
 * Sample state with every field filled, including a two-line station description and both detail
 * lines.
 */
@Composable
private fun DepartureArrivalDetailsPreview() {
    DepartureArrivalDetails(
        state = DepartureArrivalUiState(
            departure = PointData(
                timeFormatted = PlainText("23:40"),
                dateFormatted = PlainText("27 июн, пн"),
                pointDescription = PlainText("Ленинградский вкз,\nМосква"),
            ),
            arrival = PointData(
                timeFormatted = PlainText("08:36"),
                dateFormatted = PlainText("28 июн, вт"),
                pointDescription = PlainText("Московский вкз,\nСанкт-Петербург"),
            ),
            tripInfo = TripInfo(
                duration = PlainText("8\u2009ч\u00a056\u2009м в\u00a0пути"),
                carDetails = PlainText("7 вагон, купе, верхний этаж"),
                seatsDetails = PlainText("19 ниж, 20 верх, 21 ниж и 22 верх"),
            ),
        ),
    )
}

/**
 * Same sample as above, but with null car and seat details, to show the trip block with an empty
 * right column.
 */
@Composable
private fun DepartureArrivalNoTicketsFoundPreview() {
    DepartureArrivalDetails(
        state = DepartureArrivalUiState(
            departure = PointData(
                timeFormatted = PlainText("23:40"),
                dateFormatted = PlainText("27 июн, пн"),
                pointDescription = PlainText("Ленинградский вкз,\nМосква"),
            ),
            arrival = PointData(
                timeFormatted = PlainText("08:36"),
                dateFormatted = PlainText("28 июн, вт"),
                pointDescription = PlainText("Московский вкз,\nСанкт-Петербург"),
            ),
            tripInfo = TripInfo(
                duration = PlainText("8\u2009ч\u00a056\u2009м в\u00a0пути"),
                carDetails = null,
                seatsDetails = null,
            ),
        ),
    )
}
