/*
 * Draws a status block with an optional icon, a centered title and subtitle, and an optional
 * button, either bare or inside a colored panel. The public composable chooses the panel or bare
 * layout from the model's background. It then hands the nullable parts to a private overload that
 * fills the StatusBlock slots. Extension functions turn the icon and the button into slot lambdas,
 * or into null when the part is absent, so missing parts get no slot at all. Every button click
 * reports through one callback, which receives an Action or null.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber

/**
 * A non-null background wraps the block in a Panel and gives the caller's modifier to that Panel.
 * A null background gives the caller's modifier straight to the inner block. A Color background
 * resolves its PlainColor, while Default uses the theme's neutral background color.
 */
@Composable
internal fun BduiStatusBlock(
    model: StatusBlockUiModel,
    modifier: Modifier = Modifier,
    onButtonClick: (Action?) -> Unit,
) {
    val background = model.background
    if (background != null) {
        Panel(
            modifier = modifier,
            color = when (background) {
                is StatusBlockUiModel.Background.Color -> background.value.resolve()
                StatusBlockUiModel.Background.Default -> KiteTheme.colors.backgroundNeutral
            },
        ) {
            // The caller's modifier already sits on the Panel, so the inner block gets a fresh
            // modifier. Its 20dp vertical padding keeps the content away from the panel's top and
            // bottom edges.
            BduiStatusBlock(
                title = model.title,
                subtitle = model.subtitle,
                button = model.button,
                icon = model.icon,
                onClick = onButtonClick,
                modifier = Modifier.padding(vertical = 20.dp),
            )
        }
    } else {
        // With no panel, nothing adds padding, so any spacing comes only from the caller's
        // modifier.
        BduiStatusBlock(
            title = model.title,
            subtitle = model.subtitle,
            button = model.button,
            icon = model.icon,
            onClick = onButtonClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun BduiStatusBlock(
    title: StatusBlockUiModel.Text?,
    subtitle: StatusBlockUiModel.Text?,
    button: StatusBlockUiModel.Button?,
    icon: StatusBlockUiModel.Icon?,
    onClick: (Action?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A missing icon or button gives a null slot rather than an empty lambda. Title and subtitle
    // go into the content lambda in that order, and either one may render nothing.
    StatusBlock(
        modifier = modifier,
        textStyles = LabelValueListStyles(TypographyStyle.Accent),
        topSlot = icon.provideIconSlot(),
        bottomSlot = button.provideButtonSlot(onClick)
    ) {
        Title(title)
        Subtitle(subtitle)
    }
}

/**
 * Emits nothing for a null model. Text without its own color falls back to LocalContentColor, so
 * it inherits the surrounding content color.
 */
@Composable
private fun LabelValueListScope.Title(model: StatusBlockUiModel.Text?) {
    if (model != null) {
        PrimaryLabelValue({
            Text(
                text = model.value.resolve(),
                textAlign = TextAlign.Center,
                style = TypographyTokens.big300.accent,
                color = model.color?.hexColor
                    ?: LocalContentColor.current,
            )
        })
    }
}

/**
 * Follows the same null and color rules as Title, but uses the secondary label slot and lighter
 * compact typography.
 */
@Composable
private fun LabelValueListScope.Subtitle(model: StatusBlockUiModel.Text?) {
    if (model != null) {
        SecondaryLabelValue({
            Text(
                text = model.value.resolve(),
                textAlign = TextAlign.Center,
                style = TypographyTokens.compact500.normal,
                color = model.color?.hexColor
                    ?: LocalContentColor.current,
            )
        })
    }
}

/**
 * A Configurable button passes its own model to Button with the current LocalButtonSize and
 * forwards onClick unchanged. A Default button draws a PrimaryButton with its resolved text and
 * calls onClick(null), because it carries no Action.
 */
private fun StatusBlockUiModel.Button?.provideButtonSlot(
    onClick: (Action?) -> Unit
): (@Composable ColumnScope.() -> Unit)? {
    val button = this ?: return null
    return {
        // The slot lambda runs in ColumnScope, which is what makes align available here. Both
        // button variants are centered horizontally.
        val modifier = Modifier.align(Alignment.CenterHorizontally)
        when (button) {
            is StatusBlockUiModel.Button.Configurable -> Button(
                model = button.value,
                onClick = onClick,
                size = LocalButtonSize.current,
                modifier = modifier,
            )

            is StatusBlockUiModel.Button.Default -> {
                PrimaryButton(
                    onClick = { onClick(null) },
                    modifier = modifier,
                ) {
                    Text(text = button.value.resolve())
                }
            }
        }
    }
}

/**
 * A drawable resource counts as loaded as soon as its painter exists. A Url icon is loaded at its
 * original size, and the flag follows the request: it turns true on success and false on error,
 * and the error's throwable is logged at verbose level.
 */
private fun StatusBlockUiModel.Icon?.provideIconSlot(): (@Composable ColumnScope.() -> Unit)? {
    val icon = this ?: return null
    return {
        // The icon is shown only while its image is available.
        var isLoaded by remember { mutableStateOf(false) }
        val painter = when (icon) {
            is StatusBlockUiModel.Icon.DrawableResource -> painterResource(icon.value).also {
                isLoaded = true
            }

            is StatusBlockUiModel.Icon.Url -> rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(icon.value)
                    .size(Size.ORIGINAL)
                    .build(),
                onSuccess = { isLoaded = true },
                onError = {
                    Timber.v(it.result.throwable)
                    isLoaded = false
                }
            )
        }
        // The slot lambda is still passed to StatusBlock when the icon is missing. If the URL
        // fails or is still loading, the slot just renders nothing.
        if (isLoaded) {
            // The image sits in a size _900 RichIcon on the secondary background and has no
            // content description.
            RichIcon(
                { Image(painter = painter, contentDescription = null) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                size = RichIconSize._900,
                backgroundColor = RichIconColor.Secondary.background,
            )
        }
    }
}


/**
 * This preview has no background, so it shows the bare layout with the preview's 16dp padding
 * applied directly.
 */
@Preview
@Composable
private fun BduiStatusBlockSimplePreview() {
    BduiStatusBlock(
        model = StatusBlockUiModel(
            title = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_info_error_title)
            ),
            subtitle = StatusBlockUiModel.Text(
                value = TextResource(R.string.bdui_info_error_subtitle)
            ),
            icon = StatusBlockUiModel.Icon.DrawableResource(
                R.drawable.bdui_ic_caution
            ),
            button = StatusBlockUiModel.Button.Default(
                value = TextResource(R.string.bdui_update)
            ),
        ),
        onButtonClick = {},
        modifier = Modifier.padding(vertical = 16.dp),
    )
}

/**
 * Shows the panel layout with custom text colors, a Configurable button and a Url icon.
 */
@Preview
@Composable
private fun BduiStatusBlockWithColorsPreview() {
    val context = LocalContext.current
    val imageLoader = FakeImageLoader(context)
    // The mock is registered under the same string the Url icon requests, so the preview shows the
    // caution drawable.
    imageLoader.setMock(
        url = "https://icons.example/icon",
        mockDrawable = AppCompatResources.getDrawable(context, R.drawable.bdui_ic_caution)!!,
    )

    // Provides the fake loader through LocalImageLoader for the content inside this block.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        // No modifier is passed here, so the Panel gets the default Modifier and only the inner
        // 20dp padding applies.
        BduiStatusBlock(
            model = StatusBlockUiModel(
                title = StatusBlockUiModel.Text(
                    value = TextResource(R.string.bdui_info_error_title),
                    color = HexColor("#ff00ff"),
                ),
                subtitle = StatusBlockUiModel.Text(
                    value = TextResource(R.string.bdui_info_error_subtitle),
                    color = HexColor("#000000"),
                ),
                icon = StatusBlockUiModel.Icon.Url(
                    value = "https://icons.example/icon",
                ),
                button = StatusBlockUiModel.Button.Configurable(
                    value = ButtonUiModel(
                        text = ColoredTextUiModel(
                            text = TextResource(R.string.bdui_update),
                            color = HexColor("#ffffff"),
                        ),
                        action = null,
                        fillColor = HexColor("#FF6B58FC"),
                        strokeColor = null,
                    )
                ),
                background = StatusBlockUiModel.Background.Color(
                    value = PlainColor("#EDF2FA")
                )
            ),
            onButtonClick = {},
        )
    }
}
