/*
 * Draws one tariff as a rounded card column with the tariff name, the price difference, an
 * optional subtitle, the description list and a select button at the bottom. TariffVerticalItem
 * styles the card through the borderIfSelected and cardWidth modifiers. Tapping anywhere on the
 * card reports the card's position to the caller. After each layout, the selected card also
 * reports its horizontal offset and width, so a horizontal list can scroll to it. The preview
 * places sample states side by side in a LazyRow.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state.TariffCardState
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.core.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Sample state with four available detail rows, an empty subtitle and a non-blank carrier name. It
 * is top-level and public, so code outside the preview can reach it too.
 */
val mockkState = TariffCardState(
    position = 0,
    tariffName = "Максимум".toTextUiModel(),
    priceDiff = "36 260 ₽".toTextUiModel(),
    tariffSubtitle = PlainText(""),
    priceValue = 0.0,
    price = "36 260 ₽".toTextUiModel(),
    details = persistentListOf(
        TariffCardState.TariffDetails(
            enabled = true,
            icon = R.drawable.ic_ptt_exchange,
            text = "10 кг руч. кладь на каждого".toTextUiModel(),
            tooltipText = "5 кг для ребёнка до 12 лет, нет у малыша до 2 лет".toTextUiModel(),
        ),
        TariffCardState.TariffDetails(
            enabled = true,
            icon = R.drawable.ic_ptt_luggage_limit,
            text = "23 кг багаж на каждого".toTextUiModel(),
            tooltipText = null,
        ),
        TariffCardState.TariffDetails(
            enabled = true,
            icon = R.drawable.ic_ptt_exchange,
            text = "Обмен".toTextUiModel(),
            tooltipText = null,
        ),
        TariffCardState.TariffDetails(
            enabled = true,
            icon = R.drawable.ic_ptt_refundable,
            text = "Возврат".toTextUiModel(),
            tooltipText = null,
        ),
    ),
    enabledDetails = persistentListOf(),
    isTariffSelected = true,
    selectedBtnText = "Выбрано".toTextUiModel(),
    notSelectedBtnText = "Выбрать".toTextUiModel(),
    errorText = "К сожалению, мы не смогли загрузить правила провоза багажа, обмена и возврата билетов. Чтобы узнать их, обратитесь в авиакомпанию".toTextUiModel(),
    searchInfo = "",
    offerId = "22",
)

@Preview
@Composable
private fun TariffVerticalItemPreview() {
    // Shorter sample with one unavailable detail row and blank subtitle and carrier texts. Its
    // blank subtitle makes the card skip the subtitle line, which gives a different card from
    // mockkState.
    val notFullState = TariffCardState(
        position = 0,
        tariffName = "Лайт".toTextUiModel(),
        priceDiff = "8 320 ₽".toTextUiModel(),
        tariffSubtitle = "".toTextUiModel(),
        priceValue = 0.0,
        price = "8 320 ₽".toTextUiModel(),
        details = persistentListOf(
            TariffCardState.TariffDetails(
                enabled = true,
                icon = R.drawable.ic_ptt_luggage_limit,
                text = "23 кг багаж на каждого".toTextUiModel(),
                tooltipText = null,
            ),
            TariffCardState.TariffDetails(
                enabled = false,
                icon = R.drawable.ic_ptt_non_refundable,
                text = "Возврат".toTextUiModel(),
                tooltipText = null,
            ),
        ),
        enabledDetails = persistentListOf(),
        isTariffSelected = true,
        selectedBtnText = "Выбрано".toTextUiModel(),
        notSelectedBtnText = "Выбрать".toTextUiModel(),
        errorText = "К сожалению, мы не смогли загрузить правила провоза багажа, обмена и возврата билетов. Чтобы узнать их, обратитесь в авиакомпанию".toTextUiModel(),
        searchInfo = "",
        offerId = "22",
    )

    // No-op callbacks let the preview render while ignoring taps and position reports.
    val stubCallback: (Int) -> Unit = {}
    val onAdditionalInfoClicked: (String) -> Unit = {}
    val onScrollChanged: (Float, Int) -> Unit = { _, _ -> }

    TutuTheme {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each item holds one card followed by an 8dp spacer, so the cards are spaced apart;
            // the last item has no trailing spacer.
            LazyRow(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
                item {
                    TariffVerticalItem(
                        tariffCard = notFullState,
                        onTariffSelected = stubCallback,
                        onScrollChanged = onScrollChanged,
                        onAdditionalInfoClicked = onAdditionalInfoClicked
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                item {
                    TariffVerticalItem(
                        tariffCard = mockkState,
                        onTariffSelected = stubCallback,
                        onScrollChanged = onScrollChanged,
                        onAdditionalInfoClicked = onAdditionalInfoClicked
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                item {
                    TariffVerticalItem(
                        tariffCard = notFullState,
                        onTariffSelected = stubCallback,
                        onScrollChanged = onScrollChanged,
                        onAdditionalInfoClicked = onAdditionalInfoClicked
                    )
                }
            }

            Spacer(modifier = Modifier.height(100.dp))
        }

    }

}

/**
 * Draws one tariff card and sends user actions back through the callbacks. onTariffSelected gets
 * tariffCard.position, and onAdditionalInfoClicked is passed on to the description list.
 * onScrollChanged gets the selected card's x offset within its parent and its width, both in
 * pixels.
 */
@Composable
fun TariffVerticalItem(
    tariffCard: TariffCardState,
    onTariffSelected: (position: Int) -> Unit,
    onScrollChanged: (Float, Int) -> Unit,
    onAdditionalInfoClicked: (disclaimer: String) -> Unit,
) {
    val tariffSelected = tariffCard.isTariffSelected
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .cardWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                onTariffSelected(tariffCard.position)
            }
            .onGloballyPositioned { coordinates ->
                if (tariffCard.isTariffSelected) {
                    val offset = coordinates.positionInParent()
                    onScrollChanged(offset.x, coordinates.size.width)
                }
            }
            .background(color = TutuTheme.colors.icecream, shape = RoundedCornerShape(16.dp))
            .borderIfSelected(
                selected = tariffSelected,
            )
            .padding(
                all = 12.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = tariffCard.tariffName.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.directBold15,
        )

        val blackberry = TutuTheme.colors.blackberry
        val curacao = TutuTheme.colors.curacao
        // The price colour is remembered per selection flag and rebuilt only when the flag
        // changes. An unselected card shows the price in curacao and a selected card in
        // blackberry.
        val priceColor = remember(tariffSelected) {
            mutableStateOf(if (!tariffCard.isTariffSelected) curacao else blackberry)
        }

        Text(
            text = tariffCard.priceDiff.resolve(),
            color = priceColor.value,
            style = TutuTextStyles.directBold22,
        )

        // The subtitle is resolved to a string and shown only when it has non-whitespace text, so
        // an empty PlainText hides the line.
        if (tariffCard.tariffSubtitle.resolve().isNotBlank()) {
            Text(
                text = tariffCard.tariffSubtitle.resolve(),
                color = TutuTheme.colors.halva,
                style = TutuTextStyles.roboto13,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        TariffDescriptionList(
            tariffCard = tariffCard,
            onAdditionalInfoClicked = onAdditionalInfoClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )

        // The column fills the available height, so this weighted spacer takes up all leftover
        // room. That pushes the select button to the bottom, and the buttons of cards with
        // different content stay aligned.
        Spacer(modifier = Modifier.weight(1.0f))

        // The button gets the whole state and the same selection callback as the card click.
        TariffSelectButton(tariffCard, onTariffSelected)

    }
}

/**
 * Adds a 16dp rounded border that marks the selected card. A selected card gets a 2dp curacao
 * border. An unselected card gets a 0dp icecream border, the same colour as the card background,
 * so nothing shows. Width and colour are remembered and rebuilt only when selected changes.
 */
@Composable
fun Modifier.borderIfSelected(
    selected: Boolean,
): Modifier {
    val curacao = TutuTheme.colors.curacao
    val icecream = TutuTheme.colors.icecream
    val borderWidth = remember(selected) { mutableStateOf(if (selected) 2.dp else 0.dp) }

    val borderColor = remember(selected) {
        mutableStateOf(
            if (!selected) icecream else curacao,
        )
    }

    return then(
        border(
            width = borderWidth.value,
            color = borderColor.value,
            shape = RoundedCornerShape(16.dp),
        )
    )
}

// Card takes two fifths of the screen width.
@Composable
fun Modifier.cardWidth(): Modifier {
    val configuration = LocalConfiguration.current

    // Example: with screenWidthDp = 360, the width is 360.dp / 5 = 72.dp, then 72.dp * 2 = 144.dp.
    // The value is read from the current configuration, so it follows rotation or any other change
    // in screen width.
    return then(width((configuration.screenWidthDp.dp / 5) * 2))
}

/**
 * Wraps the raw string as PlainText, so it is shown as is with no resource lookup. The sample
 * states use it to build their texts.
 */
fun String.toTextUiModel(): TextUiModel {
    return PlainText(this)
}
