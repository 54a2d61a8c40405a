/*
 * Renders a hotel deposit section: a bold heading with an info button, an 8 dp gap, then one entry
 * per deposit reason. HotelDepositBlock owns the column, DepositReasonsBlock walks the reasons
 * list, and DepositReasonBlock draws a single reason. Everything they emit is stacked vertically
 * by that one column.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.ParamWithValueContent
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.presentation.order.general.ui.text.InfoText
import ru.torbetra.user_space.presentation.order.hotel.model.HotelDepositUiModel
import ru.torbetra.user_space.ui.R

/**
 * Takes the full available width and stacks children from the top-left. onInfoButtonClick defaults
 * to a no-op, so callers that don't handle the info button can omit it.
 */
@Composable
fun HotelDepositBlock(
    model: HotelDepositUiModel,
    modifier: Modifier = Modifier,
    onInfoButtonClick: () -> Unit = { },
) = Column(
    modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The heading comes from a string resource, not from the model, and a tap on its info button
    // is passed straight to onInfoButtonClick.
    InfoText(
        text = stringResource(R.string.ussn_insurance_deposite_text),
        onInfoClick = onInfoButtonClick,
        style = TutuTextStyles.directBold17
    )
    Spacer(Modifier.height(8.dp))
    DepositReasonsBlock(model.reasons)
}

/**
 * Emits directly into the caller's column, so each reason is placed below the previous one. With
 * two reasons, index 0 gets a trailing spacer and index 1 (the lastIndex) does not; an empty list
 * emits nothing after the heading spacer.
 */
@Composable
private fun DepositReasonsBlock(
    reasons: HotelDepositUiModel.Reasons
) = reasons.value.forEachIndexed { index, info ->
    DepositReasonBlock(info)
    // Spacing only between reasons, not after the last one
    if (index != reasons.value.lastIndex)
        Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Always shows the reason next to its price.
 */
@Composable
private fun DepositReasonBlock(
    info: HotelDepositUiModel.DepositReason
) {
    ParamWithValueContent(info.reasonWithPrice)
    // The description is drawn only when it is non-null, inside run where this refers to it, at
    // full width in the halva colour.
    info.description?.run {
        GeneralContentText(
            text = this,
            modifier = Modifier.fillMaxWidth(),
            color = TutuTheme.colors.halva
        )
    }
}

/**
 * Uses two reasons that both have descriptions, so the preview shows the spacer between reasons
 * but none after the last one.
 */
@Composable
@Preview
private fun HotelDepositsBlockPreview() {
    HotelDepositBlock(
        model = HotelDepositUiModel(
            info = HotelDepositUiModel.Info(
                value = PlainText("Это залог за сохранность имущества. Он вносится отдельно при заезде в валюте KZT и возвращается при выезде")
            ),
            reasons = HotelDepositUiModel.Reasons(
                persistentListOf(
                    HotelDepositUiModel.DepositReason(
                        reasonWithPrice = ParamWithValueUiModel(
                            PlainText("За животных"),
                            PlainText("3 000 KZT")
                        ),
                        description = PlainText("С номера за весь период проживания")
                    ),
                    HotelDepositUiModel.DepositReason(
                        reasonWithPrice = ParamWithValueUiModel(
                            PlainText("Залог"),
                            PlainText("1 000 KZT")
                        ),
                        description = PlainText("С человека за весь период проживания")
                    ),
                )
            )

        )
    )
}
