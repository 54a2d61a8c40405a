/*
 * Renders a collapsible info banner from an InfoBlockState. The state's type picks the Kite style,
 * background and description color, while its title, description and expand flags drive an
 * accordion. InfoBlock provides the style through LocalStyle before composing the banner, so
 * everything inside sees it. The caller owns isExpanded and should flip it in onClick, because
 * both the whole column and the header icon button call the same onClick. Neither of them is
 * active when isExpandable is false.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.AccordionIcon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.wallet.solution.ui.base.model.state.InfoBlockState

@Composable
fun InfoBlock(state: InfoBlockState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Any component inside that reads LocalStyle gets the type's style; for example, WARNING
    // yields Style.onWhite and INFO yields Style.onGrey.
    CompositionLocalProvider(LocalStyle provides state.type.getStyle()) {
        InfoBlockBanner(state, modifier, onClick)
    }
}

@Composable
private fun InfoBlockBanner(state: InfoBlockState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Banner(
        modifier = modifier.fillMaxWidth(),
        color = state.type.getBackgroundColor()
    ) {
        Column(
            modifier = accordionClickable(Modifier, state.isExpandable, onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AccordionHeader(
                model = state.title,
                isExpandable = state.isExpandable,
                isExpanded = state.isExpanded,
                onClick = onClick
            )
            // Visibility follows only isExpanded, not isExpandable, so a non-expandable state with
            // isExpanded true still shows the description without any toggle.
            AnimatedVisibility(
                visible = state.isExpanded,
                enter = AccordionDefaults.contentEnter,
                exit = AccordionDefaults.contentExit,
                label = "Accordion"
            ) {
                AccordionContent(state.description, state.type)
            }
        }
    }
}

@Composable
private fun AccordionHeader(
    model: TextUiModel,
    isExpandable: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Cell(
        modifier = modifier,
        size = CellSize.Medium,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
        leftAddon = {
            if (isExpandable) {
                SecondaryIconButton(
                    onClick = onClick,
                    size = ButtonSize._200,
                    content = {
                        AccordionIcon(isExpanded = isExpanded, contentDescription = null)
                    }
                )
            }
        },
        content = {
            PrimaryLabelValue(
                label = {
                    Text(text = model.resolve())
                },
                typographyStyle = TypographyStyle.Accent
            )
        }
    )
}

@Composable
private fun AccordionContent(model: TextUiModel, type: InfoBlockState.Type, modifier: Modifier = Modifier) {
    // The bottom padding adds space under the text after the accordion opens.
    Text(
        text = model.resolve(),
        color = type.getContentColor(),
        modifier = modifier.padding(bottom = 4.dp)
    )
}

@Composable
private fun InfoBlockState.Type.getStyle(): Style = when (this) {
    InfoBlockState.Type.WARNING -> Style.OnWhite
    InfoBlockState.Type.INFO -> Style.OnGrey
}

@Composable
private fun InfoBlockState.Type.getBackgroundColor(): Color = when (this) {
    InfoBlockState.Type.WARNING -> PanelColors.warning
    InfoBlockState.Type.INFO -> PanelColors.secondary
}

@Composable
private fun InfoBlockState.Type.getContentColor(): Color = when (this) {
    InfoBlockState.Type.WARNING -> KiteTheme.colors.contentNeutralPrimary
    InfoBlockState.Type.INFO -> KiteTheme.colors.contentNeutralSecondary
}

// Makes the whole block toggle the accordion only when it can be expanded.
@Composable
private fun accordionClickable(modifier: Modifier, isExpandable: Boolean, onClick: () -> Unit): Modifier =
    if (isExpandable) {
        // Remembered inside the branch, so the source is dropped when isExpandable becomes false
        // and a new one is created when it turns true again.
        val source = remember { MutableInteractionSource() }
        modifier.clickable(
            source,
            ripple(),
            onClick = onClick
        )
    } else {
        // A non-expandable block gets neither a click handler nor a ripple.
        modifier
    }
