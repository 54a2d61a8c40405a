/*
 * Informer banners of the first-generation design system: a rounded block with an optional icon,
 * a title and a description (shown while expanded) and an action slot under them. The closeable
 * banner adds a cross, the expandable one a chevron that collapses and expands it.
 */
package ru.torbetra.design.compose.banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

/**
 * Corner rounding shared by all three banners. It only shapes the background, so the content sits
 * inside the padding rather than being clipped.
 */
private val BannerShape = RoundedCornerShape(12.dp)

/**
 * Has no trailing control, so the banner stays in the state that isExpanded gives it. When
 * collapsed, it shows only the icon and the title.
 */
@Composable
fun AlwaysVisibleBanner(
    @DrawableRes iconId: Int?,
    isExpanded: Boolean,
    title: String?,
    description: AnnotatedString?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    actionSlot: (@Composable () -> Unit)? = null,
) = BannerLayout(iconId, isExpanded, title, description, backgroundColor, modifier, actionSlot, trailing = null)

/**
 * The cross only calls onCloseClicked. Nothing here hides the banner, so removing it is up to the
 * caller.
 */
@Composable
fun CloseableBanner(
    @DrawableRes iconId: Int?,
    isExpanded: Boolean,
    onCloseClicked: () -> Unit,
    title: String?,
    description: AnnotatedString?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    actionSlot: (@Composable () -> Unit)? = null,
) = BannerLayout(iconId, isExpanded, title, description, backgroundColor, modifier, actionSlot) {
    Icon(
        icon = Icons.cross_outline,
        contentDescription = null,
        modifier = Modifier.size(20.dp).clickable(onClick = onCloseClicked),
        tint = TutuTheme.colors.blackberry,
    )
}

/**
 * Holds no state of its own. The caller flips isExpanded in answer to the two callbacks, and the
 * chevron and its click target follow that flag on the next recomposition.
 */
@Composable
fun ExpandableBanner(
    @DrawableRes iconId: Int?,
    isExpanded: Boolean,
    onCollapseClicked: () -> Unit,
    onExpandClicked: () -> Unit,
    title: String?,
    description: AnnotatedString?,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    actionSlot: (@Composable () -> Unit)? = null,
) = BannerLayout(iconId, isExpanded, title, description, backgroundColor, modifier, actionSlot) {
    // When expanded, the chevron points up and a tap calls onCollapseClicked. When collapsed, it
    // points down and a tap calls onExpandClicked.
    Icon(
        painter = rememberPainter(
            if (isExpanded) Icons.angle_arrow_small_up_outline else Icons.angle_arrow_small_down_outline
        ),
        contentDescription = null,
        modifier = Modifier.size(20.dp).clickable(onClick = if (isExpanded) onCollapseClicked else onExpandClicked),
        tint = TutuTheme.colors.blackberry,
    )
}

@Composable
fun BannerButton(
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. Clipping first keeps the click ripple inside the 8dp corners,
    // and padding last puts the text inside the border and the clickable area, so the whole pill,
    // paddings included, takes taps.
    Text(
        text = text,
        color = textColor,
        style = TutuTextStyles.directBold15,
        modifier = modifier
            .clip(shape)
            .background(backgroundColor, shape)
            .border(BorderStroke(1.dp, borderColor), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * Shared body of the three banners. The trailing slot is drawn at the end of the row, outside the
 * text column, and carries the cross or the chevron.
 */
@Composable
private fun BannerLayout(
    iconId: Int?,
    isExpanded: Boolean,
    title: String?,
    description: AnnotatedString?,
    backgroundColor: Color,
    modifier: Modifier,
    actionSlot: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
) {
    // Top alignment keeps the icon and the trailing control level with the title when the
    // description makes the column taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, BannerShape)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (iconId != null) {
            Icon(painter = painterResource(iconId), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        // Weight 1 gives the column all the width left after the icon and the trailing control,
        // which pushes the control to the end edge and lets long text wrap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (title != null) {
                Text(text = title, style = TutuTextStyles.directBold15, color = TutuTheme.colors.blackberry)
            }
            // The description needs both a value and the expanded state. A collapsed banner with a
            // null title therefore shows an empty column.
            if (description != null && isExpanded) {
                Text(text = description, style = TutuTextStyles.paragraphM, color = TutuTheme.colors.blackberry)
            }
            // The action slot, like the description, appears only while the banner is expanded.
            if (isExpanded) actionSlot?.invoke()
        }
        trailing?.invoke()
    }
}
