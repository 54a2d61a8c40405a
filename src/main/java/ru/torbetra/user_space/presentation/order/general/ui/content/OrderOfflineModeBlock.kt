/*
 * Renders the offline-mode block of an order screen in two parallel forms: one built from Tutu
 * design components and one from Kite components. Both entry points always show an offline banner
 * with a refresh action and, only when the model carries a time zone banner, a second banner 24 dp
 * below it. Each banner reports itself through its onShown callback from a LaunchedEffect keyed on
 * Unit. The Kite path sends both banners through OrderBanner, which puts Title and Message into a
 * Cell and any action into a Row, while the Tutu path uses ColoredBanner with spacers between
 * header, text and button. Two previews feed both entry points from the same provider.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.button.SecondaryNeutralButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceButtonDefaults
import ru.torbetra.user_space.presentation.order.general.model.OfflineModeBannerUiModel
import ru.torbetra.user_space.presentation.order.general.model.OrderOfflineModeBlockUiModel
import ru.torbetra.user_space.presentation.order.general.model.TimeZoneChangedBannerUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader

/**
 * Offline mode block: the offline banner, followed by the time zone banner when
 * [OrderOfflineModeBlockUiModel.timeZoneBanner] is present.
 */
@Composable
fun OrderOfflineModeBlock(
    model: OrderOfflineModeBlockUiModel,
    onReloadClick: () -> Unit,
    onOfflineBannerShown: () -> Unit,
    onTimeZoneChangedBannerShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        OfflineBanner(
            model = model.offlineBanner,
            onShown = onOfflineBannerShown,
            onRefreshClick = onReloadClick,
        )

        // Reading the property into a local val gives the null check a stable value, so it
        // smart-casts to non-null for TimeZoneBanner.
        val timezoneBanner = model.timeZoneBanner
        if (timezoneBanner != null) {
            // The spacer sits inside the null check, so no trailing 24 dp gap is left when there
            // is no time zone banner.
            Spacer(Modifier.height(24.dp))
            TimeZoneBanner(
                model = timezoneBanner,
                onShown = onTimeZoneChangedBannerShown,
            )
        }
    }
}

// ── Kite Banner ─────────────────────────────────────────────────────────────────

@Composable
fun OrderOfflineModeBlockKite(
    model: OrderOfflineModeBlockUiModel,
    onReloadClick: () -> Unit,
    onOfflineBannerShown: () -> Unit,
    onTimeZoneChangedBannerShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 24 dp only between children that are actually emitted, which matches the
    // conditional Spacer of the Tutu version without an explicit one.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        OfflineBannerKite(
            model = model.offlineBanner,
            onShown = onOfflineBannerShown,
            onRefreshClick = onReloadClick,
        )

        model.timeZoneBanner?.let { timeZoneBanner ->
            TimeZoneBannerKite(
                model = timeZoneBanner,
                onShown = onTimeZoneChangedBannerShown,
            )
        }
    }
}

/** Offline banner: title, message and a refresh action. */
@Composable
private fun OfflineBannerKite(
    model: OfflineModeBannerUiModel,
    onShown: () -> Unit,
    onRefreshClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, the effect runs once when the banner enters composition and not on
    // recomposition; if the banner leaves and later re-enters composition, onShown fires again.
    LaunchedEffect(Unit) { onShown() }

    // The refresh button is passed through the actions slot, so OrderBanner adds its action row
    // below the text.
    OrderBanner(
        color = KiteTheme.colors.backgroundNegative,
        modifier = modifier,
        actions = {
            BannerAction(
                label = model.buttonText,
                onClick = onRefreshClick,
            )
        },
    ) {
        Title(model.title)
        Message(model.message)
    }
}

/** Time-zone banner: title and message, no action button. */
@Composable
private fun TimeZoneBannerKite(
    model: TimeZoneChangedBannerUiModel,
    onShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(Unit) { onShown() }

    // No actions argument is given, so OrderBanner skips its action row and the banner holds only
    // the title and message.
    OrderBanner(
        color = KiteTheme.colors.backgroundWarning,
        modifier = modifier,
    ) {
        Title(model.title)
        Message(model.message)
    }
}

// ── Kite Building Blocks ────────────────────────────────────────────────────────

@Composable
private fun OrderBanner(
    color: Color,
    modifier: Modifier = Modifier,
    actions: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // Title and Message take their colour from LocalContentColor.current instead of a fixed
    // colour, so the text follows the content colour in effect inside this banner.
    Banner(
        modifier = modifier,
        color = color,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
        shape = PanelSize._400.shape(),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            // The caller's content becomes the Cell's contentScope, which is why Title and Message
            // are declared as LabelValueListScope extensions.
            Cell(
                style = CellStyle.Default,
                size = CellSize.Medium,
                contrast = CellContrast.Small,
                addonSize = CellAddonSize.Small,
                content = content,
            )
            // The Row is added only for a non-null actions lambda; its 12 dp bottom padding adds
            // to the column's 4 dp, giving 16 dp under the button, while banners without actions
            // keep just the 4 dp.
            actions?.let {
                Row(
                    modifier = Modifier.padding(bottom = 12.dp),
                    content = it,
                )
            }
        }
    }
}

/**
 * Primary label drawn in the accent typography style, resolved from a TextUiModel at composition
 * time.
 */
@Composable
private fun LabelValueListScope.Title(
    text: TextUiModel,
    modifier: Modifier = Modifier,
) {
    PrimaryLabelValue(
        label = { Text(text.resolve()) },
        style = TypographyStyle.Accent,
        color = LocalContentColor.current,
        modifier = modifier,
    )
}

/**
 * Secondary label with the same content colour as Title; it passes no style argument, unlike
 * Title.
 */
@Composable
private fun LabelValueListScope.Message(
    text: TextUiModel,
    modifier: Modifier = Modifier,
) {
    SecondaryLabelValue(
        label = { Text(text.resolve()) },
        color = LocalContentColor.current,
        modifier = modifier,
    )
}

/**
 * The label is wrapped in PrimaryLabelValue inside the button's content rather than passed as a
 * plain string.
 */
@Composable
private fun BannerAction(
    label: TextUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryNeutralButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        PrimaryLabelValue(label = { Text(label.resolve()) })
    }
}

// ── Tutu Building Blocks ────────────────────────────────────────────────────────

/** Raspberry-coloured banner with title, message and a refresh button. */
@Composable
private fun OfflineBanner(
    model: OfflineModeBannerUiModel,
    onShown: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    LaunchedEffect(Unit) { onShown() }

    ColoredBanner(
        color = TutuTheme.colors.raspberry.copy(alpha = 0.1f),
    ) {
        GeneralHeader(text = model.title.resolve())
        Spacer(Modifier.height(4.dp))
        // Written fully qualified because the Kite Text is imported under the same simple name.
        androidx.compose.material.Text(
            text = model.message.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.direct17,
        )
        Spacer(Modifier.height(8.dp))
        // The button colours come from the filled primary set chosen for the button surface
        // colour.
        TutuFilledButton(
            onClick = onRefreshClick,
            colors = UserSpaceButtonDefaults.filledButtonPrimaryColorsOver(UserSpaceButtonDefaults.buttonSurfaceColor),
            content = { androidx.compose.material.Text(text = model.buttonText.resolve()) },
        )
    }
}

/** Banana-coloured banner informing the user that the device time zone changed. */
@Composable
private fun TimeZoneBanner(
    model: TimeZoneChangedBannerUiModel,
    onShown: () -> Unit,
) {
    LaunchedEffect(Unit) { onShown() }

    // Unlike the offline banner, this one has no button, so its content ends with the message
    // text.
    ColoredBanner(
        color = TutuTheme.colors.banana,
    ) {
        GeneralHeader(text = model.title.resolve())
        Spacer(Modifier.height(4.dp))
        androidx.compose.material.Text(
            text = model.message.resolve(),
            color = TutuTheme.colors.blackberry,
            style = TutuTextStyles.direct17,
        )
    }
}

@Composable
private fun ColoredBanner(
    color: Color,
    content: @Composable () -> Unit,
) {
    // Clip comes before background so the fill takes the 12 dp rounded corners, and padding comes
    // after it so the coloured area includes the insets; the bottom inset of 16 dp is 4 dp larger
    // than the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color = color)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        content = { content() },
    )
}

// ── Previews ────────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun OrderOfflineModeBlockPreview(
    @PreviewParameter(OrderOfflineModeBlockProvider::class) model: OrderOfflineModeBlockUiModel,
) {
    // Callbacks are no-ops, so the effects and the refresh button do nothing in the preview.
    OrderOfflineModeBlock(
        model = model,
        onReloadClick = {},
        onOfflineBannerShown = {},
        onTimeZoneChangedBannerShown = {},
    )
}

@Preview
@Composable
private fun OrderOfflineModeBlockKitePreview(
    @PreviewParameter(OrderOfflineModeBlockProvider::class) model: OrderOfflineModeBlockUiModel,
) {
    // Uses the same provider as the Tutu preview, so both versions can be compared for identical
    // models.
    OrderOfflineModeBlockKite(
        model = model,
        onReloadClick = {},
        onOfflineBannerShown = {},
        onTimeZoneChangedBannerShown = {},
    )
}
