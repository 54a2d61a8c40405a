/*
 * Renders button models as Kite design-system buttons. Button picks a style by comparing the
 * model's fill color with two palette colors and the theme's brand background. ButtonContent lays
 * out an optional icon, a gap and optional text inside it. ButtonsFlow places a list of models in
 * a wrapping row and forwards each click with that button's uuidElement. A failed icon load is
 * remembered per button and hides the icon along with its gap.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.UUID
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.OutlineNeutralButton
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SpecialContrastHighNeutralButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralButton
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Every branch routes the click to onClick with model.action, which may be null; filtering nulls
 * is left to the caller, as ButtonsFlow does.
 */
@Composable
fun Button(
    model: ButtonUiModel,
    onClick: (model: Action?) -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize._400
) {
    // A null fillColor makes color null, which matches no branch below and so always yields the
    // outline style.
    val color = model.fillColor?.hexColor
    var backgroundBrand = KiteTheme.colors.backgroundBrand
    // Brand background as resolved under high contrast
    CompositionLocalProvider(LocalContrast provides Contrast.High) {
        // The provider's content runs inline during composition, so this overwrites the value read
        // under the current contrast before the when below uses it.
        backgroundBrand = KiteTheme.colors.backgroundBrand
    }
    // Branches are checked in order with equality, so the first matching color wins if two of the
    // compared colors are equal.
    when (color) {
        TutuPalette.blackberryBase -> SpecialContrastHighNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size
        ) { ButtonContent(model) }

        // This branch matches only the high-contrast brand value, so a fill equal to the brand
        // color under the current contrast but not under high contrast falls through to the
        // outline style.
        backgroundBrand -> PrimaryButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size
        ) { ButtonContent(model) }

        TutuPalette.icecreamBase -> SpecialContrastLowNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size
        ) { ButtonContent(model) }

        else -> OutlineNeutralButton(
            onClick = { onClick(model.action) },
            modifier = modifier,
            size = size
        ) { ButtonContent(model) }
    }
}

@Composable
private fun ButtonContent(model: ButtonUiModel) {
    // Remembered state keeps the failure across recompositions for as long as this content stays
    // in composition; once set, it is never cleared here.
    var failedToLoadIcon by remember { mutableStateOf(false) }

    // Only the icon and its gap are dropped on failure; the text below always renders when
    // present.
    if (failedToLoadIcon.not()) {
        IconOrNone(model.icon) { failedToLoadIcon = true }
        SpaceOrNone(model.icon, model.text)
    }
    TextOrNone(model.text)
}

@Composable
private fun IconOrNone(url: ImageUrl?, optionalFun: () -> Unit) {
    url?.let {
        val modifyIcon = Modifier.size(15.dp)
        // A null url skips this whole block, so neither the request nor the image is created.
        val icon = ImageRequest.Builder(LocalContext.current).data(url.value).crossfade(true).build()
        val contentDescription = stringResource(android.R.string.unknownName)

        // onError sets the parent's flag, which recomposes ButtonContent without this image.
        AsyncImage(
            model = icon,
            contentDescription = contentDescription,
            modifier = modifyIcon,
            onError = { optionalFun() }
        )
    }
}

@Composable
private fun SpaceOrNone(icon: ImageUrl?, text: ColoredTextUiModel?) {
    // The 8dp gap appears only when both parts exist, e.g. an icon with no text gets no trailing
    // space.
    if (icon != null && text != null) Spacer(Modifier.width(8.dp))
}

@Composable
private fun TextOrNone(text: ColoredTextUiModel?) {
    text?.let {
        ColoredText(
            coloredText = it,
            textStyle = TypographyTokens.compact500.accent
        )
    }
}

@Composable
fun ButtonsFlow(
    buttons: List<ButtonUiModel>,
    actionHandler: (Action, UUID) -> Unit,
    modifier: Modifier = Modifier,
    itemsSpacing: Dp = 8.dp,
    buttonModifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize._400,
) {
    // With an empty list no FlowRow is emitted, so the modifier is not applied either.
    if (buttons.isEmpty()) return
    // The same itemsSpacing is used for both the gap between buttons in a row and the gap between
    // wrapped rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(itemsSpacing),
        verticalArrangement = Arrangement.spacedBy(itemsSpacing),
    ) {
        buttons.forEach { model ->
            Button(
                model = model,
                onClick = { action ->
                    action?.let {
                        // Buttons with a null action are clickable but never reach actionHandler.
                        actionHandler(it, model.uuidElement)
                    }
                },
                modifier = buttonModifier,
                size = size,
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ButtonsFlowPreview() {
    // All four models use the same text, so the buttons differ only in their fill and stroke
    // colors.
    val rulesTitle = ColoredTextUiModel("Применить", HexColor("#ffffff"))
    val filledButtonModel = ButtonUiModel(
        text = rulesTitle,
        action = Action.InternalLink(link = "deeplink"),
        fillColor = HexColor("#000000"),
        strokeColor = null
    )
    val outlineButtonModel = ButtonUiModel(
        text = ColoredTextUiModel("Применить", HexColor("#000000")),
        action = Action.InternalLink(link = "deeplink"),
        fillColor = HexColor("#00000000"),
        strokeColor = HexColor("#000000")
    )
    val whiteButtonModel = ButtonUiModel(
        text = ColoredTextUiModel("Применить", HexColor("#000000")),
        action = Action.InternalLink(link = "deeplink"),
        fillColor = HexColor("#ffffff"),
        strokeColor = null
    )
    val primaryButtonModel = ButtonUiModel(
        text = ColoredTextUiModel("Применить", HexColor("#ffffff")),
        action = Action.InternalLink(link = "deeplink"),
        fillColor = HexColor("#FF6B58FC"),
        strokeColor = null
    )

    // Seven buttons go through the same flow inside TutuTheme, with a handler that ignores clicks.
    TutuTheme {
        ButtonsFlow(
            buttons = listOf(
                filledButtonModel,
                filledButtonModel,
                filledButtonModel,
                filledButtonModel,
                primaryButtonModel,
                whiteButtonModel,
                outlineButtonModel
            ),
            actionHandler = { _, _ -> },
        )
    }
}
