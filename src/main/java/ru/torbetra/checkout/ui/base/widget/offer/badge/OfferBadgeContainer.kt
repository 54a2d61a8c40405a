/*
 * Renders a wrapping group of tappable offer badges, each with an optional remote icon, an
 * optional details arrow, themed colors and an optional title. OfferBadgeContainer lays the badges
 * out and passes the tapped model back to the caller. OfferBadge keeps the icon URL as local state
 * and clears it when OfferBadgeIcon reports a load error. OfferBadgeIcon shows a bundled stub
 * during UI tests; otherwise it loads the URL and shows a circular placeholder while loading.
 */
package ru.torbetra.checkout.ui.base.widget.offer.badge

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.utils.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.text.Text

/**
 * Badges flow left to right and wrap onto new lines, with 4 dp gaps between badges and between
 * lines. An empty list renders an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun OfferBadgeContainer(
    badges: ImmutableList<OfferBadgeUiModel>,
    modifier: Modifier = Modifier,
    onBadgeClick: (OfferBadgeUiModel) -> Unit
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each click lambda captures its own model, so onBadgeClick receives the badge that was
        // tapped.
        badges.forEach { model ->
            OfferBadge(
                model = model,
                onClick = { onBadgeClick(model) }
            )
        }
    }
}

@Composable
private fun OfferBadge(
    model: OfferBadgeUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Cleared when the icon fails to load, so the badge is shown without it
    var iconUrl: ImageUrl? by remember(model.iconUrl) { mutableStateOf(model.iconUrl) }

    // Each optional slot is null when its data is absent, so Badge receives no content for that
    // slot.
    Badge(
        modifier = modifier,
        onClick = onClick,
        leftAddon = iconUrl?.let {
            {
                // Setting iconUrl to null on error recomposes the badge with icon = null, which
                // removes the icon slot.
                OfferBadgeIcon(
                    url = it,
                    onError = { iconUrl = null },
                    modifier = Modifier.height(16.dp)
                )
            }
        },
        rightAddon = if (model.hasDetails) {
            {
                // The arrow appears only when hasDetails is true, and detailsSelected is set from
                // the same flag.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        } else {
            null
        },
        backgroundColor = model.backgroundColor?.resolve()
            ?: KiteTheme.colors.overlayNeutral,
        contentColor = model.contentColor?.resolve()
            ?: KiteTheme.colors.contentNeutralPrimary,
        label = model.title?.let {
            {
                Text(text = it.resolve())
            }
        }
    )
}

@Composable
private fun OfferBadgeIcon(
    url: ImageUrl,
    modifier: Modifier = Modifier,
    onError: (AsyncImagePainter.State.Error) -> Unit,
) {
    // UI tests use a local stub instead of loading the image from the network
    if (RuntimeEnvironment.isRunningUiTest) {
        Image(
            painter = painterResource(id = R.drawable.cosn_img_offer_route_badge_icon_stub),
            contentDescription = null,
            modifier = modifier,
        )
    } else {
        // While the image loads, the loading slot shows the placeholder; a failed load calls
        // onError with the error state.
        SubcomposeAsyncImage(
            model = url.value,
            contentDescription = null,
            modifier = modifier,
            onError = onError,
            loading = { OfferBadgeIconPlaceholder() }
        )
    }
}

@Composable
internal fun OfferBadgeIconPlaceholder() {
    // This circle is 18 dp and filled with the neutral overlay color.
    Box(
        modifier = Modifier
            .background(
                color = KiteTheme.colors.overlayNeutral,
                shape = CircleShape,
            )
            .size(18.dp)
    )
}
