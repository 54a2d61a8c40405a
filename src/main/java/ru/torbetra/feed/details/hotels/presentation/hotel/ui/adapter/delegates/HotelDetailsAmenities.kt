/*
 * Defines stored composable content pieces for a hotel-details facilities row: a trailing arrow
 * icon and a secondary text label. The label is built in two layers, with lambda3 placing
 * lambda2's text inside SecondaryLabelValue.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/**
 * Runs in a RowScope, so it can only be called from a Row-based slot; the icon is fixed at 16 dp.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.size(16.dp)
    val imageVector = Icons.angle_arrow_small_right_outline
    Icon(imageVector = imageVector, contentDescription = null, modifier = modifier)
}

private val lambda2 = @Composable {
    Text(text = stringResource(R.string.fddh_hotel_details_all_facilities))
}

/**
 * Needs a LabelValueListControlScope receiver to call SecondaryLabelValue.
 */
private val lambda3: @Composable LabelValueListControlScope.() -> Unit = { SecondaryLabelValue(lambda2) }
