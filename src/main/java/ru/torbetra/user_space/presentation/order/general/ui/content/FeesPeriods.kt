/*
 * Renders refund fee periods as rows: a description label filling the free width, then an optional
 * value to its right. Both texts in a row share one decoration from the expiry check, so an
 * expired period's label and value are struck through together.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.order.general.model.RefundFeeUiModel

@Composable
internal fun FeesPeriods(periodDataList: List<RefundFeeUiModel>) {
    // Produces one row per entry in list order, and nothing for an empty list.
    periodDataList.forEach { feesUiModel ->
        // Expired periods are shown struck through
        val textDecoration = if (feesUiModel.isExpired) TextDecoration.LineThrough else null
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the label all space left after the spacer and value, which pushes
            // the value to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = feesUiModel.description.param.resolve(),
                color = TutuTheme.colors.blackberry_0d7,
                textDecoration = textDecoration,
                style = UserSpaceTextStyles.narrowRoboto15,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // When the value is null, no second text is drawn, but the 4 dp spacer is still added.
            feesUiModel.description.value?.resolve()?.let {
                Text(
                    text = it,
                    color = TutuTheme.colors.blackberry_0d7,
                    textDecoration = textDecoration,
                    style = UserSpaceTextStyles.narrowRoboto15,
                )
            }
        }
    }
}
