/*
 * Renders a hotel room tariff: its list of conditions, the price with an optional old price and
 * discount label, optional extra-tax text, the search-parameters text, and a checkout button.
 * HotelRoomTariff stacks the conditions above a row that holds the price block and the button.
 * CompactHotelRoomTariff puts the conditions on the left and a right-aligned price block on the
 * right, with no checkout button. Both layouts use the same private pieces, and both resolve the
 * model's texts to strings before passing them down. A condition click reports that condition's
 * index in model.conditions.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.R as DesignR
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.TariffConditionUiModel
import ru.torbetra.feed.solution.foundation.presentation.extensions.rememberPainter
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.OldPrice
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Full layout. Passing null for onConditionClick gives every TariffCondition a null onClick.
 * onCheckoutClick cannot be null, so the button is always wired.
 */
@Composable
fun HotelRoomTariff(
    model: HotelRoomTariffUiModel,
    onAdditionalInfoClick: (() -> Unit)?,
    onConditionClick: ((Int) -> Unit)?,
    onCheckoutClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // The index is captured per item and wrapped in a no-argument lambda, so a click on the
        // third condition calls onConditionClick(2). When onConditionClick is null, let is skipped
        // and null is passed through.
        model.conditions.forEachIndexed { i, condition ->
            TariffCondition(
                model = condition,
                onClick = onConditionClick?.let { return@let { it(i) } }
            )
        }
        Spacer(Modifier.height(12.dp))
        Row {
            // IntrinsicSize.Max makes this column as wide as its widest child, so fillMaxWidth on
            // TariffAdditionalInformation matches the price width instead of taking the whole row.
            // clickableElement gets null whenever additionalTaxesText is null, even if
            // onAdditionalInfoClick is set.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .clickableElement(
                        onClick = if (model.additionalTaxesText != null) onAdditionalInfoClick else null
                    )
            ) {
                RoomTariffPrice(
                    oldPriceText = model.discount?.originalPrice?.resolve(),
                    discountLabelText = model.discount?.label?.resolve(),
                    priceText = model.price.resolve(),
                )
                TariffAdditionalInformation(
                    additionalTaxesText = model.additionalTaxesText?.resolve(),
                    searchParamsText = model.searchParamsText.resolve(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // This is the only weighted child in the row, so it takes all the leftover width, and
            // never less than 16dp. That pushes CheckoutButton to the row's end.
            Spacer(Modifier.widthIn(min = 16.dp).weight(0.1f))
            CheckoutButton(
                onClick = onCheckoutClick,
            )
        }
    }
}

@Composable
fun CompactHotelRoomTariff(
    model: HotelRoomTariffUiModel,
    onConditionClick: ((Int) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Compact layout, with no additional-info or checkout callbacks.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1f here against 0.1f on the spacer splits the leftover width 10:1. For example,
        // 110dp of leftover width gives 100dp to the conditions and 10dp to the spacer, but the
        // spacer's minimum of 16dp still applies.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            model.conditions.forEachIndexed { i, condition ->
                TariffCondition(
                    model = condition,
                    onClick = onConditionClick?.let { return@let { it(i) } }
                )
            }
        }
        Spacer(Modifier.weight(0.1f).widthIn(min = 16.dp))
        // This column is sized to its widest child and aligns both pieces to the end edge.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.End,
        ) {
            RoomTariffPrice(
                oldPriceText = model.discount?.originalPrice?.resolve(),
                discountLabelText = model.discount?.label?.resolve(),
                priceText = model.price.resolve(),
                horizontalAlignment = Alignment.End
            )
            TariffAdditionalInformation(
                additionalTaxesText = model.additionalTaxesText?.resolve(),
                searchParamsText = model.searchParamsText.resolve(),
                horizontalAlignment = Alignment.End,
            )
        }
    }
}

/**
 * Puts the old-price line above the bold current price with a 2dp gap. The nullable old price and
 * label are passed to OldPrice unchanged.
 */
@Composable
private fun RoomTariffPrice(
    oldPriceText: String?,
    discountLabelText: String?,
    priceText: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = horizontalAlignment,
    ) {
        OldPrice(
            discountedPrice = oldPriceText,
            discountText = discountLabelText,
        )
        Text(
            text = priceText,
            style = TutuTextStyles.directBold22
        )
    }
}

/**
 * Shows the search-parameters text, with the extra-tax text above it when given.
 * horizontalAlignment defaults to start; the compact layout passes end.
 */
@Composable
private fun TariffAdditionalInformation(
    additionalTaxesText: String?,
    searchParamsText: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
    ) {
        // The 4dp spacer sits inside this branch, so the gap appears only when the tax line is
        // drawn.
        if (additionalTaxesText != null) {
            InfoText(
                text = additionalTaxesText,
                style = TutuTextStyles.roboto13,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Text(
            text = searchParamsText,
            style = TutuTextStyles.roboto13,
        )
    }
}

/**
 * Draws one condition as a 20dp icon followed by its text. onClick reaches clickableElement only
 * when model.hasInfo is true, so conditions without info ignore the callback.
 */
@Composable
private fun TariffCondition(
    model: TariffConditionUiModel,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickableElement(onClick = if (model.hasInfo) onClick else null)
    ) {
        val painter = rememberPainter(model.icon)
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (model.isIconHighlighted) {
                TutuTheme.colors.kiwi
            } else {
                TutuTheme.colors.blackberry
            },
        )
        Spacer(Modifier.width(2.dp))
        val text = model.text.resolve()
        val textColor = if (model.isTextHighlighted) {
            TutuTheme.colors.kiwi
        } else {
            TutuTheme.colors.blackberry
        }
        // Conditions with info use InfoText, and the rest use plain Text. Both get the same color
        // and style.
        if (model.hasInfo) {
            InfoText(
                text = text,
                color = textColor,
                style = TutuTextStyles.roboto15,
            )
        } else {
            Text(
                text = text,
                color = textColor,
                style = TutuTextStyles.roboto15
            )
        }
    }
}

/**
 * Public so it can be used outside this file. The minimum width of 140dp keeps the button from
 * shrinking below that in tight rows. Its label comes from the design module's string resources.
 */
@Composable
fun CheckoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TutuBrandButton(
        onClick = onClick,
        modifier = modifier.widthIn(min = 140.dp),
        size = TutuButtonDefaults.mediumSize(),
    ) {
        Text(stringResource(DesignR.string.design_external_buy))
    }
}

/**
 * Passes a non-null onClick so that conditions with hasInfo render through their clickable path.
 */
@Preview
@Composable
fun TariffConditionPreview(@PreviewParameter(TariffConditionUiModelParameterProvider::class) model: TariffConditionUiModel) {
    TariffCondition(model, onClick = {})
}

/**
 * Adds 8dp padding around the information block and shows it for each model from
 * RoomTariffUiModelParameterProvider.
 */
@Preview
@Composable
fun TariffAdditionalInformationPreview(@PreviewParameter(RoomTariffUiModelParameterProvider::class) hotelRoomTariffUiModel: HotelRoomTariffUiModel) {
    TutuTheme {
        TariffAdditionalInformation(
            additionalTaxesText = hotelRoomTariffUiModel.additionalTaxesText?.resolve(),
            searchParamsText = hotelRoomTariffUiModel.searchParamsText.resolve(),
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Every callback is an empty lambda, so all clickable paths are active in the preview.
 */
@Preview
@Composable
fun HotelRoomTariffPreview(@PreviewParameter(RoomTariffUiModelParameterProvider::class) model: HotelRoomTariffUiModel) {
    TutuTheme {
        HotelRoomTariff(
            model = model,
            onAdditionalInfoClick = {},
            onConditionClick = {},
            onCheckoutClick = {},
        )
    }
}

@Preview
@Composable
fun CompactHotelRoomTariffPreview(@PreviewParameter(RoomTariffUiModelParameterProvider::class) model: HotelRoomTariffUiModel) {
    TutuTheme {
        CompactHotelRoomTariff(
            model = model,
            onConditionClick = {},
        )
    }
}

/**
 * Uses fixed sample strings directly instead of a model, so the price block can be previewed
 * without resolving any texts.
 */
@Preview
@Composable
fun RoomTariffPricePreview() {
    RoomTariffPrice(
        oldPriceText = "15\u2009640 \u20BD",
        discountLabelText = "-13%",
        priceText = "8 982\u2009\u20BD",
    )
}
