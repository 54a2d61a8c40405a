/*
 * Lays out a vertical table: a title row first, then one row per parameter, each drawn by
 * ParamWithValueContent. The title and parameter rows can be styled separately, and only the outer
 * column takes the caller's modifier.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel

@Composable
internal fun ParamsWithValuesTableContent(
    model: ParamsWithValuesTableUiModel,
    modifier: Modifier = Modifier,
    titleTextStyle: TextStyle = TutuTextStyles.directBold17,
    paramsTextStyle: TextStyle = UserSpaceTextStyles.narrowRoboto15,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row is always drawn, even if the params list is empty, so the table never
        // renders blank.
        ParamWithValueContent(
            model = model.title,
            textStyle = titleTextStyle
        )

        // Each spacer comes before its row, so the 8dp gaps fall only between rows. Two params
        // give two gaps; an empty list gives the title alone.
        model.params.forEach { param ->
            Spacer(modifier = Modifier.height(8.dp))

            ParamWithValueContent(
                model = param,
                textStyle = paramsTextStyle,
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
private fun ParametersTableContentPreview() {
    ParamsWithValuesTableContent(
        model = ParamsWithValuesTableUiModel(
            title = ParamWithValueUiModel(
                param = PlainText("Оплачено"),
                value = PlainText("14\u00A0300.00\u00A0₽")
            ),
            params = persistentListOf(
                ParamWithValueUiModel(
                    param = PlainText("Картой *3901"),
                    value = PlainText("9 300.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    param = PlainText("Промокодом"),
                    value = PlainText("5 000.00\u00A0₽")
                )
            )
        )
    )
}
