/*
 * Lays out the body of a bottom-sheet dialog as one column: an optional bold title, the caller's
 * content, then a slot for action buttons. Everything sits on the shared sheet background with
 * fixed padding. ActiveWithDismissActions is meant to fill that actions slot with a full-width
 * filled button above a full-width outline button. The preview puts both inside TutuTheme with
 * sample text.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.design.compose.button.TutuOutlineButton

@Composable
fun TutuBottomSheetDialogWithActionsLayout(
    title: String?,
    actions: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first. The background is applied before the padding, so the
    // rounded surface also covers the 16/20/16/24 dp inset around the children.
    Column(
        modifier = modifier
            .bottomSheetBackground()
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 24.dp
            )
    ) {
        // A null title drops both the text and its 8 dp spacer, so the content starts right at the
        // top padding.
        title?.let {
            Text(
                text = it,
                style = TutuTextStyles.directBold20
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        content()

        // This gap is always added, even when actions emits nothing, so the sheet keeps 16 dp
        // below the content either way.
        Spacer(modifier = Modifier.height(16.dp))
        actions()
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column scope, such as the
 * actions lambda above, where its two buttons stack vertically.
 */
@Composable
fun ColumnScope.ActiveWithDismissActions(
    activeButtonString: String,
    onActiveClick: () -> Unit,
    dismissButtonString: String,
    onDismissClick: () -> Unit,
) {
    TutuFilledButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onActiveClick,
    ) {
        Text(activeButtonString)
    }

    Spacer(modifier = Modifier.height(8.dp))

    TutuOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onDismissClick,
    ) {
        Text(dismissButtonString)
    }
}

@Preview(showBackground = true)
@Composable
private fun TutuBottomSheetDialogWithActionsLayoutPreview() {
    // TutuTheme wraps the layout because bottomSheetBackground reads its colors during
    // composition.
    TutuTheme {
        TutuBottomSheetDialogWithActionsLayout(
            title = "Эту поездку нельзя вернуть",
            actions = {
                ActiveWithDismissActions(
                    activeButtonString = "Вернуть поездку",
                    onActiveClick = { },
                    dismissButtonString = "Назад",
                    onDismissClick = { }
                )
            }
        ) {
            Text(
                text = "Возврат для журналов — Бонусный проезд вернется вам на баланс для бесплатного проезда в будущих поездках. Билеты на поезд вернутся к месту назначения, деньги не отправляются.\n" +
                        "\n" +
                        "Возврат для остальных — Ваши поездки отменятся, билеты вы сможете вернуть к месту назначения. Возврат денежных средств осуществляется в соответствии с Правилами организации процесса перевозки пассажиров и багажа ОАО «РЖД» и действующим законодательством РФ.\n" +
                        "\n" +
                        "Отправка на почту — Когда оформление на почте будет завершено, мы сразу пришлем код для возврата."
            )
        }
    }
}
