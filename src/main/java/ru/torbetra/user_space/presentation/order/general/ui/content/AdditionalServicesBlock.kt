/*
 * Draws a brand-colored panel for an order that offers extra services: an optional logo loaded
 * from a URL, a title, an optional markdown description, tappable action rows and secondary
 * buttons. The data comes from an UpsaleUiModel. Text fields are resolved to strings while
 * drawing. Taps are sent back to the caller through two callbacks, each given the item whose text
 * was shown. The private Logo, Description and Action functions each draw one kind of row. In
 * inspection mode, such as previews, a static logo is drawn and no image request is made.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.Chevron
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.logo.Logo
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.base.ui.defaults.rememberMarkdownSettings
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleActionUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleButtonUiModel
import ru.torbetra.user_space.presentation.order.avia.model.UpsaleUiModel
import ru.torbetra.user_space.presentation.order.general.model.LinkImageUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

/**
 * If logoUrl, description, actions or buttons is null, that part is skipped entirely, and an empty
 * list draws nothing. Each callback receives the exact action or button item that was tapped, so
 * the caller can tell rows apart without indexes.
 */
@Composable
internal fun AdditionalServicesBlock(
    model: UpsaleUiModel,
    modifier: Modifier = Modifier,
    onActionClick: (UpsaleActionUiModel) -> Unit,
    onButtonClick: (UpsaleButtonUiModel) -> Unit,
) {
    Panel(
        modifier = modifier,
        shape = PanelSize._600.shape(),
        color = KiteTheme.colors.backgroundBrand,
        contentColor = KiteTheme.colors.contentNeutralPrimary
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // This calls the private Logo overload that takes a LinkImageUiModel, not the kite
            // Logo component.
            model.logoUrl?.let {
                Logo(it)
            }

            // The nested column keeps the header, description and action rows stacked with no
            // gaps, while the outer column puts 16dp between the logo, this group and each button.
            Column(verticalArrangement = Arrangement.Top) {
                GeneralHeaderKite(text = model.title.resolve())
                model.description?.let {
                    Description(model = it)
                }
                model.actions?.forEach {
                    Action(label = it.linkText.resolve(), onClick = { onActionClick(it) })
                }
            }
            model.buttons?.forEach {
                GeneralSecondaryButton(label = it.btnText.resolve(), onClick = { onButtonClick(it) })
            }
        }
    }
}

@Composable
private fun Logo(model: LinkImageUiModel, modifier: Modifier = Modifier) {
    // A new ImageRequest is built on every recomposition, using the URL held in model.value.
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(model.link.value)
        .build()
    val logoModifier = Modifier.height(24.dp)

    // In inspection mode, the kite Logo is drawn at the same 24dp height, so the layout matches
    // the loaded image.
    if (LocalInspectionMode.current) {
        Logo(modifier = logoModifier, style = TypographyTokens.big400)
    } else {
        // Only the successfully loaded image is shown; loading and error states render nothing
        SubcomposeAsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
        ) {
            // The 24dp height applies only to the loaded image; the outer modifier goes on the
            // async container itself.
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent(modifier = logoModifier)
            }
        }
    }
}

@Composable
private fun Description(model: MarkdownTextUiModel, modifier: Modifier = Modifier) {
    Cell(
        modifier = modifier,
        size = CellSize.Medium,
        contrast = CellContrast.Plain,
        addonSize = CellAddonSize.Small,
    ) {
        // The label takes the current content color instead of the cell's default, so it matches
        // the panel's content color.
        PrimaryLabelValue(
            label = {
                MarkdownTextBlock(
                    text = model,
                    settings = rememberMarkdownSettings(),
                )
            },
            labelColor = LocalContentColor.current,
        )
    }
}

@Composable
private fun Action(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The clickable modifier is added on top of the caller's modifier, so the whole cell responds
    // to taps; the chevron marks it as navigable.
    Cell(
        modifier = modifier.clickableElement(onClick),
        size = CellSize.Medium,
        contrast = CellContrast.Plain,
        addonSize = CellAddonSize.Small,
        rightAddon = { Chevron() },
    ) {
        PrimaryLabelValue(
            label = { Text(text = label) },
            labelColor = LocalContentColor.current,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AdditionalServicesBlockPreview(
    @PreviewParameter(AdditionalServicesBlockProvider::class) model: UpsaleUiModel,
) {
    // Each model from AdditionalServicesBlockProvider gets its own preview, and the callbacks do
    // nothing.
    AdditionalServicesBlock(
        model = model,
        onActionClick = {},
        onButtonClick = {}
    )
}
