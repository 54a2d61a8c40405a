/*
 * Renders a tariff card's feature list and its select button with Jetpack Compose.
 * TariffDescriptionList walks the card's details and draws one icon row per entry. It hands each
 * row's text to BuildStringWithHelpIcon, which adds a tappable info icon with a tooltip when the
 * entry has tooltip text. TariffSelectButton reports the card's position on click and switches its
 * label, check icon and colors on isTariffSelected, taking the colors from
 * filledButtonColorsDetails. A preview builds a sample card to show the list and both button
 * states.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.TariffCardState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Lists the card's details top to bottom. onAdditionalInfoClicked receives the resolved tariff
 * name of the card, not the text of the detail that was tapped.
 */
@Composable
fun TariffDescriptionList(
    tariffCard: TariffCardState,
    onAdditionalInfoClicked: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With no details the error text is shown. The loop below then draws nothing, so the error
        // text is the only content of the column.
        if (tariffCard.details.isEmpty()) {
            Text(
                text = tariffCard.errorText.resolve(),
                style = TutuTextStyles.roboto13,
            )
        }
        tariffCard.details.forEachIndexed { index, details ->
            val attributeColor = with(TutuTheme.colors) {
                // An enabled detail is drawn in blackberry and a disabled one in halva.
                // BuildStringWithHelpIcon uses the same rule, so each row's icon and text always
                // share a color.
                if (details.enabled) blackberry else halva
            }
            Row(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only rows after the first get 4.dp of top padding, so the space appears between
                // rows and not above the list. Top alignment keeps the 20.dp icon level with the
                // first line when the text wraps.
                Icon(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = if (index != 0) 4.dp else 0.dp,
                            end = 8.dp,
                            bottom = 0.dp,
                        )
                        .align(Alignment.Top)
                        .size(20.dp),
                    painter = painterResource(details.icon),
                    contentDescription = null,
                    tint = attributeColor,
                )
                // Every row gets the same card-level tariff name, so all info icons in one list
                // report the same string.
                BuildStringWithHelpIcon(
                    tariffCard.tariffName.resolve(),
                    details,
                    onAdditionalInfoClicked,
                )
            }
        }
    }
}

/**
 * A click reports tariffCard.position, not the index of a list. animateContentSize animates the
 * width change when the check icon and the label change with the selection.
 */
@Composable
fun TariffSelectButton(
    tariffCard: TariffCardState,
    onTariffSelected: (tariffPosition: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    TutuFilledButton(
        onClick = {
            onTariffSelected(tariffCard.position)
        },
        modifier = modifier.animateContentSize(),
        size = TutuButtonDefaults.smallSize(),
        colors = tariffCard.isTariffSelected.filledButtonColorsDetails(),
    ) {
        // The check icon is drawn only in the selected state, in front of the label.
        if (tariffCard.isTariffSelected) {
            Icon(
                painter = painterResource(R.drawable.tariffs_green_check),
                contentDescription = null,
            )
        }
        Text(
            text = tariffCard.buttonText().resolve(),
            style = TutuTextStyles.roboto15,
        )
    }
}

/**
 * Picks the selected or unselected label from the card state.
 */
private fun TariffCardState.buttonText(): TextUiModel =
    if (isTariffSelected) selectedBtnText else notSelectedBtnText

/**
 * The Boolean receiver is the selection flag: true gives kiwi and false gives curacao. remember is
 * keyed on the flag and both colors, so the derived state is rebuilt when any of them changes.
 */
@Composable
private fun Boolean.filledButtonColorsDetails(): ButtonColors {
    val colorGreenActive = TutuTheme.colors.kiwi
    val colorActive = TutuTheme.colors.curacao
    val colorState = remember(this, colorGreenActive, colorActive) {
        derivedStateOf {
            if (this) {
                colorGreenActive
            } else {
                colorActive
            }
        }
    }
    // The background is the chosen color at 10% alpha composited over icecream, which gives an
    // opaque light tint. The content color is the full-strength color, for example kiwi text and
    // icon on a pale kiwi fill when selected.
    return ButtonDefaults.buttonColors(
        backgroundColor = colorState.value.copy(alpha = .1f).compositeOver(
            TutuTheme.colors.icecream,
        ),
        contentColor = colorState.value,
    )
}

/**
 * Draws one detail's text in two ways: as plain text, or as text followed by an inline info icon
 * that shows a tooltip. A click on the icon reports tariffName through onAdditionalInfoClicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BuildStringWithHelpIcon(
    tariffName: String,
    tariffDetails: TariffCardState.TariffDetails,
    onAdditionalInfoClicked: (String) -> Unit
) {
    val scope = rememberCoroutineScope()

    val attributeColor = with(TutuTheme.colors) {
        if (tariffDetails.enabled) blackberry else halva
    }
    val inlineContentText = tariffDetails.text
    val tooltipText = tariffDetails.tooltipText

    // A null tooltipText makes the safe call yield null, and isNullOrBlank treats that as true. So
    // both a missing tooltip and one that resolves to blank take the plain-text path.
    if (tooltipText?.resolve().isNullOrBlank()) {
        Text(
            text = inlineContentText.resolve(),
            color = attributeColor,
            style = TutuTextStyles.roboto13,
        )
    } else {
        // The resolved detail text also serves as the inline-content id. appendInlineContent
        // places the placeholder right after the text. The key in the inlineContent map below must
        // equal this id, or the icon is not drawn.
        val text = buildAnnotatedString {
            append(inlineContentText.resolve())
            appendInlineContent(
                id = inlineContentText.resolve(),
                alternateText = "[icon]",
            )
        }

        // The text reserves a 14.sp square at the bottom of the line for the inline slot, and a
        // 16.dp icon is drawn in that slot.
        Text(
            text = text,
            color = attributeColor,
            inlineContent = mapOf(
                Pair(
                    inlineContentText.resolve(),
                    InlineTextContent(
                        placeholder = Placeholder(
                            width = 14.sp,
                            height = 14.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
                        ),
                        children = {
                            val tooltipState = rememberTooltipState()
                            TooltipBox(
                                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                                tooltip = {
                                    PlainTooltip(
                                        containerColor = TutuTheme.colors.coal,
                                    ) {
                                        // The non-null assertion holds because this branch is
                                        // reached only when tooltipText resolved to non-blank
                                        // text.
                                        Text(
                                            text = tooltipText!!.resolve(),
                                            color = TutuTheme.colors.icecream,
                                            textAlign = TextAlign.Start,
                                            style = TutuTextStyles.roboto10,
                                        )
                                    }
                                },
                                state = tooltipState,
                                content = {
                                    Icon(
                                        painter = painterResource(id = ru.torbetra.design.core.R.drawable.ic_info),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clickable {
                                                // The callback runs first. Then a coroutine in the
                                                // composition scope shows the tooltip, waits 1000 ms
                                                // and dismisses it. Each click launches its own
                                                // coroutine.
                                                onAdditionalInfoClicked(tariffName)
                                                // Show the tooltip briefly, then hide it
                                                scope.launch {
                                                    tooltipState.show()
                                                    delay(1000)
                                                    tooltipState.dismiss()
                                                }
                                            },
                                        tint = TutuTheme.colors.curacao,
                                    )
                                },
                            )
                        },
                    ),
                ),
            ),
            style = TutuTextStyles.roboto13,
        )
    }
}

/**
 * Sample card at position 0 with one enabled and one disabled detail. Neither detail has a
 * tooltip, so both rows take the plain-text path.
 */
@Composable
private fun TariffDescriptionListPreview() {
    val tariffState = TariffCardState(
        position = 0,
        tariffName = "Лайт".toTextUiModel(),
        price = "8 320 ₽".toTextUiModel(),
        priceDiff = "".toTextUiModel(),
        priceValue = 3.5,
        tariffSubtitle = "".toTextUiModel(),
        details = persistentListOf(
            TariffCardState.TariffDetails(
                true,
                ru.torbetra.design.core.R.drawable.ic_ptt_luggage_limit,
                "23 кг багаж на каждого".toTextUiModel(),
                null,
            ),
            TariffCardState.TariffDetails(
                false,
                ru.torbetra.design.core.R.drawable.ic_ptt_non_refundable,
                "Возврат".toTextUiModel(),
                null,
            ),
        ),
        enabledDetails = persistentListOf(),
        selectedBtnText = "Выбрано".toTextUiModel(),
        notSelectedBtnText = "Выбрать".toTextUiModel(),
        isTariffSelected = true,
        errorText = ("К сожалению, мы не смогли загрузить правила провоза багажа, обмена и возврата билетов. " +
            "Чтобы узнать их, обратитесь в авиакомпанию").toTextUiModel(),
        searchInfo = "",
        offerId = "22",
    )
    // The list and buttons sit inside TutuTheme because they read their colors from
    // TutuTheme.colors.
    TutuTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TariffDescriptionList(
                tariffCard = tariffState,
                onAdditionalInfoClicked = {},
                modifier = Modifier,
            )
            // Shows the selected state: check icon, "Выбрано" label and kiwi colors.
            TariffSelectButton(tariffState, onTariffSelected = {})
            // copy changes only the selection flag, so the second button shows the unselected
            // label and curacao colors with otherwise identical data.
            val notSelectedTariff = tariffState.copy(isTariffSelected = false)
            TariffSelectButton(notSelectedTariff, onTariffSelected = {})
        }
    }
}
