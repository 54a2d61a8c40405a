/*
 * Renders a tappable card that invites the user to sign in, built from a LoginMessageItem. The
 * whole panel passes taps to the caller's onClick. Inside, a cell shows a round person icon at the
 * start, a chevron at the end, and the item's title and description resolved to text during
 * composition. The two private helpers only supply the cell's addons and hold no state.
 */
package ru.torbetra.checkout.ui.voyagers.widget.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.torbetra.checkout.ui.voyagers.model.item.LoginMessageItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle

/**
 * Карточка приглашения авторизоваться
 */
@Composable
internal fun LoginMessageCard(
    state: LoginMessageItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is added to the caller's modifier, so anything the caller passes is kept and
    // the tag marks the whole clickable panel.
    Panel(
        modifier = modifier.testTag("LoginMessage.Card"),
        onClick = onClick,
        shape = PanelSize._600.shape(),
    ) {
        // The cell starts from a fresh Modifier, so the caller's modifier affects only the outer
        // panel. The cell fills the panel's width with 20 dp side and 10 dp vertical insets.
        Cell(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            contrast = CellContrast.Small,
            addonSize = CellAddonSize.Medium,
            size = CellSize.Medium,
            leftAddon = { PersonRichIcon() },
            rightAddon = { ChevronIcon() },
        ) {
            // Title line, in accent style and the primary neutral colour.
            PrimaryLabelValue(
                {
                    // resolve() turns the item's title model into a string during composition.
                    Text(
                        text = state.title.resolve(),
                        Modifier.testTag("LoginMessage.Title"),
                    )
                },
                style = TypographyStyle.Accent,
                color = KiteTheme.colors.contentNeutralPrimary,
            )
            // Description line below the title, in normal style and the secondary neutral colour.
            SecondaryLabelValue(
                {
                    Text(
                        text = state.description.resolve(),
                        Modifier.testTag("LoginMessage.Description"),
                    )
                },
                style = TypographyStyle.Normal,
                color = KiteTheme.colors.contentNeutralSecondary,
            )
        }
    }
}

/**
 * Start addon: a person glyph on a circular brand-overlay background.
 */
@Composable
private fun PersonRichIcon(modifier: Modifier = Modifier) {
    RichIcon(
        icon = { Icon(icon = Icons.person_fill_big) },
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = KiteTheme.colors.overlayBrand,
        tint = KiteTheme.colors.contentBrandPrimary,
        size = RichIconSize._500,
    )
}

/**
 * End addon. It is decorative, so contentDescription is null and accessibility services skip it.
 */
@Composable
private fun ChevronIcon(modifier: Modifier = Modifier) {
    Icon(
        icon = Icons.angle_arrow_small_right_outline,
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .testTag("LoginMessage.Chevron"),
        tint = KiteTheme.colors.contentNeutralSecondary,
    )
}
