/*
 * Renders a passenger summary as one design-system cell: a passenger icon on the left, the
 * resolved name as the primary row, then the optional birth date, the document info and any rows
 * the caller adds as secondary rows. An inactive passenger is dimmed, not hidden. The two field
 * helpers wrap a label-value row around plain Text, and the public PassengerInfoField is what
 * callers use inside additionalInfo.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.general.model.GeneralPassengerInfoUiModel

/**
 * Opacity applied to the whole cell, icon included, when the model is not active.
 */
private const val DISABLED_ALPHA = 0.5f

@Composable
fun GeneralPassengerInfoBlock(
    model: GeneralPassengerInfoUiModel,
    modifier: Modifier = Modifier,
    contrast: CellContrast = CellContrast.Plain,
    nameStyle: TypographyStyle = TypographyStyle.Normal,
    additionalInfo: (@Composable LabelValueListScope.() -> Unit)? = null,
) {
    Cell(
        modifier = if (!model.isActive) modifier.alpha(DISABLED_ALPHA) else modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        contrast = contrast,
        addonSize = CellAddonSize.Small,
        leftAddon = { PassengerIcon() },
    ) {
        PrimaryInfoField(
            text = model.name.resolve(),
            nameStyle = nameStyle,
        )
        // A null birth date drops the row entirely, so no blank line is left between name and
        // document.
        model.birthDateInfo?.let {
            PassengerInfoField(
                text = it.resolve(),
            )
        }
        PassengerInfoField(
            text = model.documentInfo.resolve(),
        )
        // Runs last, with the cell's scope as receiver, so extra rows always follow document info
        // and can call PassengerInfoField.
        additionalInfo?.invoke(this)
    }
}

@Composable
private fun LabelValueListScope.PrimaryInfoField(
    text: String,
    color: Color = LocalContentColor.current,
    nameStyle: TypographyStyle
) {
    PrimaryLabelValue(
        value = {
            Text(
                text = text,
            )
        },
        typographyStyle = nameStyle,
        color = color,
    )
}

@Composable
fun LabelValueListScope.PassengerInfoField(
    text: String,
    color: Color = LocalContentColor.current,
) {
    SecondaryLabelValue(
        value = {
            Text(
                text = text,
            )
        },
        color = color,
    )
}

@Preview
@Composable
private fun GeneralPassengerInfoBlockPreview(
    @PreviewParameter(GeneraPassengerInfoBlockUiModelProvider::class)
    model: GeneralPassengerInfoUiModel,
) {
    PreviewCompositionLocalWrapper {
        // One preview is drawn per model from the provider, each with a single extra row to show
        // where additionalInfo lands.
        GeneralPassengerInfoBlock(
            model = model,
            additionalInfo = {
                PassengerInfoField(text = "info")
            },
        )
    }
}

/**
 * The passport icon at the start of a passenger cell, in the primary neutral content colour.
 */
@Composable
private fun PassengerIcon() {
    Icon(
        Icons.passport,
        tint = KiteTheme.colors.contentNeutralPrimary,
        contentDescription = null,
    )
}
