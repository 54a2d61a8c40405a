/*
 * Draws one row with a label and an optional value. The label takes all the width left over, and
 * the value, when present, sits at the row's right end. Both texts are resolved from the model,
 * share one style (narrowRoboto15 by default) and use the blackberry color. The two previews show
 * the row with a value and without one.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

@Composable
fun ParamWithValueContent(
    model: ParamWithValueUiModel,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = UserSpaceTextStyles.narrowRoboto15,
) {
    Row(
        modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) makes Row measure the unweighted value first at its natural width, then give
        // the label the rest, so a long label wraps instead of pushing the value off the row.
        Text(
            text = model.param.resolve(),
            color = TutuTheme.colors.blackberry,
            textAlign = TextAlign.Left,
            style = textStyle,
            modifier = Modifier.weight(1f),
        )
        // This fixed 4dp gap is drawn even when value is null, so it then sits at the row's right
        // edge.
        Spacer(Modifier.width(4.dp))
        // A null value draws nothing, leaving the label alone in the row.
        model.value?.let { value ->
            Text(
                text = value.resolve(),
                color = TutuTheme.colors.blackberry,
                textAlign = TextAlign.Right,
                style = textStyle
            )
        }
    }
}

@Preview
@Composable
private fun ParameterWithValueContentPreview() {
    ParamWithValueContent(
        model = ParamWithValueUiModel(
            param = PlainText("Промокодом"),
            value = PlainText("5 000.00\u00A0₽"),
        ),
    )
}

@Preview
@Composable
private fun ParameterWithEmptyValueContentPreview() {
    ParamWithValueContent(
        model = ParamWithValueUiModel(
            param = PlainText("Промокодом"),
            value = null,
        ),
    )
}
