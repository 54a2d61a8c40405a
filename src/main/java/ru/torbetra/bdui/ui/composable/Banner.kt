/*
 * Renders a server-described banner in one of three layouts chosen by its display type, and
 * separately as an older self-contained legacy layout. Every entry point attaches a
 * single-impression modifier that reports the banner's uuidElement through Callbacks. Expansion is
 * never held locally: visibility of images, subtitle and buttons is read from
 * BannerUiModel.isExpanded/isCollapsed, and the icon buttons only call Callbacks, so a new model
 * must come back to change what is shown. Clicks on the banner or its buttons always call the
 * matching Callbacks method before forwarding the Action to onHandleAction.
 */
package ru.torbetra.bdui.ui.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import java.util.UUID
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.R
import ru.torbetra.bdui.analytics.impressions.ImpressionConfig
import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.ui.theme.BduiShapes
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.AccordionDefaults
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner as KiteBanner
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.tile.Tile

/**
 * Builds the impression modifier once and hands it to whichever layout matches banner.displayType.
 * In each layout it lands on the KiteBanner, not necessarily on the clickable area.
 */
@Composable
fun Banner(
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier
) {
    // Rebuilt on every recomposition from the model's impression duration; no other value comes
    // from the model.
    val config = ImpressionConfig.singleImpression(banner.impressionDurationMs, 0.5f)
    val actualModifier = modifier.singleImpression(banner, config) {
        // Only uuidElement is reported, not uuid, so impression analytics are keyed per element.
        callbacks.onShowBanner(banner.uuidElement)
    }

    // The when is exhaustive over the three sealed subtypes, so a new display type will not
    // compile until it gets a branch here.
    when (banner.displayType) {
        is Block.Banner.DisplayType.AlwaysVisible ->
            AlwaysVisibleBanner(actualModifier, banner, onHandleAction, callbacks)

        is Block.Banner.DisplayType.Collapsable ->
            Accordion(actualModifier, banner, onHandleAction, callbacks)

        is Block.Banner.DisplayType.Closeable ->
            TiledBanner(actualModifier, banner, onHandleAction, callbacks)
    }
}

/**
 * Draws title and subtitle in one cell plus the buttons, with no icon button at all, so the user
 * cannot close or collapse it.
 */
@Composable
private fun AlwaysVisibleBanner(
    modifier: Modifier = Modifier,
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks
) {
    // The clickable Box wraps the whole KiteBanner, while the impression modifier goes on the
    // KiteBanner inside it, so the click area and the tracked area are separate nodes.
    Box(
        modifier = Modifier.bannerClickableIfNeeded(banner, callbacks, onHandleAction),
        contentAlignment = Alignment.TopStart
    ) {
        KiteBanner(
            modifier = modifier,
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the text of the coloured models is used here; their colours are
                    // dropped, unlike in AccordionContent.
                    val title = banner.coloredTitle?.text
                    val subtitle = banner.coloredSubtitle?.text
                    // Без заголовка ячейка рисуется альтернативным стилем
                    val style = if (title != null) CellStyle.Default else CellStyle.Alternative
                    // Contrast is fixed and does not depend on whether a title exists.
                    val contrast = CellContrast.Medium
                    // Title and subtitle share the same contents slot and the same ParagraphS
                    // style, so they differ only in order.
                    Cell(
                        style = style,
                        size = CellSize.Small,
                        contrast = contrast,
                        content = {
                            if (title != null) {
                                SemanticText(
                                    text = title.resolve(),
                                    style = SemanticTextStyle.ParagraphS
                                )
                            }
                            if (subtitle != null) {
                                SemanticText(
                                    text = subtitle.resolve(),
                                    style = SemanticTextStyle.ParagraphS
                                )
                            }
                        }
                    )

                    // Buttons appear only while banner.isExpanded is true, because BannerButtons
                    // gates them on it.
                    BannerButtons(
                        banner = banner,
                        onHandleAction = onHandleAction,
                        callbacks = callbacks
                    )
                }
            },
            color = banner.backgroundColor.resolve()
        )
    }
}

/**
 * Header cell with the title and a toggle icon, plus a body that animates in and out on
 * banner.isExpanded.
 */
@Composable
private fun Accordion(
    modifier: Modifier = Modifier,
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks
) {
    // Unlike AlwaysVisibleBanner, the clickable Box sits inside the KiteBanner content, so the
    // click area excludes any KiteBanner padding.
    KiteBanner(
        modifier = modifier,
        content = {
            Box(
                modifier = Modifier.bannerClickableIfNeeded(banner, callbacks, onHandleAction),
                contentAlignment = Alignment.TopStart
            ) {
                // A vertical padding of 4.dp keeps the header close to the banner edges; the body
                // adds its own 16.dp bottom padding.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 4.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Read from the model on each recomposition; tapping the toggle only calls
                    // Callbacks, so the caller must supply a new model for this to flip.
                    val expanded = banner.isExpanded
                    // endContents holds the toggle; BannerIconButton picks the expand or collapse
                    // icon from displayType.
                    Cell(
                        size = CellSize.Medium,
                        contrast = CellContrast.Small,
                        addonSize = CellAddonSize.Small,
                        rightAddon = {
                            BannerIconButton(banner, callbacks)
                        },
                        content = {
                            banner.coloredTitle?.let {
                                // The title keeps its own colour via ColoredText and stays visible
                                // when collapsed.
                                ColoredText(it, textStyle = TutuTextStyles.directBold17)
                            }
                        }
                    )

                    // Uses AccordionDefaults transitions rather than the fade-and-resize shared by
                    // the other layouts.
                    AnimatedVisibility(
                        visible = expanded,
                        label = "Accordion",
                        enter = AccordionDefaults.contentEnter,
                        exit = AccordionDefaults.contentExit
                    ) {
                        // showSubtitle is true because in this layout the subtitle lives only in
                        // the collapsible body.
                        AccordionContent(
                            model = banner,
                            showSubtitle = true,
                            onHandleAction = onHandleAction,
                            callbacks = callbacks
                        )
                    }
                }
            }
        },
        color = banner.backgroundColor.resolve()
    )
}

/**
 * Body of an accordion banner: optional subtitle, then buttons. The buttons are still gated on
 * model.isExpanded inside BannerButtons.
 */
@Composable
internal fun AccordionContent(
    model: BannerUiModel,
    showSubtitle: Boolean,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks
) {
    // Bottom padding of 16.dp separates the body from the banner edge.
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing is drawn unless coloredSubtitle and its text are both non-null and showSubtitle
        // is true.
        model.coloredSubtitle?.text?.let {
            if (showSubtitle) {
                // Unlike the AlwaysVisible cell, the subtitle keeps its own hex colour here.
                SemanticText(
                    text = it.resolve(),
                    color = model.coloredSubtitle!!.color.hexColor,
                    style = SemanticTextStyle.ParagraphS
                )
            }
        }

        // When this is placed inside an AnimatedVisibility on the same flag, the buttons animate
        // twice: once with the body and once on their own.
        BannerButtons(
            banner = model,
            onHandleAction = onHandleAction,
            callbacks = callbacks
        )
    }
}

/**
 * Closeable layout: a tile with title, subtitle, buttons and an optional badge image, plus a close
 * icon in the KiteBanner's top-end slot.
 */
@Composable
private fun TiledBanner(
    modifier: Modifier = Modifier,
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
) {
    // The same resolved background colour is passed to both the Tile and the KiteBanner. The tile
    // carries the click handler, and a badge slot with no URL stays empty, with no error fallback.
    KiteBanner(
        modifier = modifier,
        closeButton = {
            BannerIconButton(
                iconRes = R.drawable.bdui_ic_close,
                iconKite = Icons.cross_circle,
                contentDescriptionRes = R.string.bdui_cont_descr_close_banner,
                backgroundColor = null,
                tint = KiteTheme.colors.contentNeutralSecondary,
                onClick = { callbacks.onCloseBanner(banner.uuid, banner.uuidElement) }
            )
        },
        content = {
            Tile(
                modifier = Modifier.bannerClickableIfNeeded(banner, callbacks, onHandleAction),
                backgroundColor = banner.backgroundColor.resolve(),
                content = {
                    BannerTitle(banner)
                    BannerSubtitle(banner)
                    BannerButtons(
                        banner = banner,
                        onHandleAction = onHandleAction,
                        callbacks = callbacks
                    )
                },
                rightSlot = { _ ->
                    banner.badgeImageUrl?.let { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        color = banner.backgroundColor.resolve()
    )
}


/**
 * Older single-Box layout with its own clip and background. It stacks an optional background
 * pattern, main image, badge, title, subtitle and buttons in a column, and puts the display-type
 * icon button in the top-end corner.
 */
@Composable
fun LegacyBanner(
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
    modifier: Modifier = Modifier
) {
    // Same impression settings as Banner, so both layouts report impressions alike.
    val config = ImpressionConfig.singleImpression(banner.impressionDurationMs, 0.5f)
    // The clip is applied before the background, and the impression modifier comes last so it sees
    // the final clipped, full-width bounds.
    Box(
        modifier = modifier
            .clip(BduiShapes.largeShape)
            .background(color = banner.backgroundColor.resolve(), shape = BduiShapes.largeShape)
            .fillMaxWidth()
            .singleImpression(banner, config) {
                // Reports uuidElement, matching Banner.
                callbacks.onShowBanner(banner.uuidElement)
            },
        contentAlignment = Alignment.TopEnd
    ) {
        // The remember has no key, so once an error is recorded the pattern stays hidden for as
        // long as this Box stays in composition.
        var errorLoadImage by remember { mutableStateOf(false) }
        // Drawn first, so it sits behind the column and the icon button.
        if (!errorLoadImage && banner.backgroundPatternUrl != null) {
            // matchParentSize takes the Box size after the other children are measured, so the
            // pattern never makes the banner bigger.
            BannerPattern(
                url = banner.backgroundPatternUrl,
                onErrorLoad = { errorLoadImage = true },
                modifier = Modifier.matchParentSize()
            )
        }
        // A 12.dp inner padding here versus 16.dp in the Kite layouts.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Each image has its own failure flag, so a failed main image does not hide the badge,
            // and the other way round.
            var errorLoadMainImage by remember { mutableStateOf(false) }
            if (!errorLoadMainImage && banner.mainImageUrl != null) {
                // The image is composed whenever a URL exists, but is shown only while expanded;
                // collapsing animates it away.
                val expanded = banner.isExpanded
                BannerMainImage(
                    mainImageUrl = banner.mainImageUrl,
                    expanded = expanded,
                    onErrorLoadCallback = { errorLoadMainImage = true }
                )
            }

            // Separate state from the main image, for the reason given above.
            var errorLoadBadgeImage by remember { mutableStateOf(false) }
            if (!errorLoadBadgeImage && banner.badgeImageUrl != null) {
                // Follows the same expansion rule as the main image.
                val expanded = banner.isExpanded
                BannerBadgeImage(
                    badgeUrl = banner.badgeImageUrl,
                    expanded = expanded,
                    onErrorLoadCallback = { errorLoadBadgeImage = true }
                )
            }

            // The title is not animated; it stays visible in both states.
            BannerTitle(banner)
            // Hidden while collapsed whenever a title exists.
            BannerSubtitle(banner)
            // Buttons come last and are gated on isExpanded.
            BannerButtons(
                banner = banner,
                onHandleAction = onHandleAction,
                callbacks = callbacks
            )
        }

        // As the last child of a TopEnd Box, the button is drawn over the column at the top-right.
        // The title and subtitle reserve 24.dp at the end when they would be the top row, so they
        // do not run under it.
        BannerIconButton(banner, callbacks)
    }
}

/**
 * Full-bleed background image, cropped to fill its bounds; onErrorLoad lets the caller remove it.
 */
@Composable
private fun BannerPattern(
    url: String,
    onErrorLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is needed only to build the ImageRequest.
    val context = LocalContext.current
    // The image is decorative, so it gets no content description. On failure it calls back once,
    // and the caller then drops this composable.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .build(),
        modifier = modifier,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        onError = { onErrorLoad() }
    )
}

/**
 * Centred main image inside the collapsible area, with 16.dp below it.
 */
@Composable
private fun BannerMainImage(
    mainImageUrl: String,
    expanded: Boolean,
    onErrorLoadCallback: () -> Unit
) {
    // When expanded turns false, the image fades out and shrinks vertically instead of vanishing.
    AnimatedCollapsableVisibility(visible = expanded) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Read inside the animated content, so it uses the current composition's context.
            val context = LocalContext.current
            // No size is set, so the image takes its intrinsic size within the full-width Box.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(mainImageUrl)
                    .build(),
                contentDescription = null,
                onError = { onErrorLoadCallback() }
            )
        }
    }
}

/**
 * Small badge image fixed at 28.dp tall, with 4.dp below, shown only while expanded.
 */
@Composable
private fun BannerBadgeImage(
    badgeUrl: String,
    expanded: Boolean,
    onErrorLoadCallback: () -> Unit
) {
    // Uses the same fade-and-resize transition as the main image, so both appear and disappear
    // together.
    AnimatedCollapsableVisibility(visible = expanded) {
        val context = LocalContext.current
        // Only the height is fixed; the width follows the loaded image.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(badgeUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .height(28.dp),
            onError = { onErrorLoadCallback() }
        )
    }
}

/**
 * Draws the coloured title across the full width when present, and draws nothing otherwise.
 */
@Composable
private fun BannerTitle(banner: BannerUiModel) {
    // Image URLs count as "present" here even if they fail to load, because the LegacyBanner error
    // flags are not visible to this function.
    if (banner.coloredTitle != null) {
        // Если нет картинки, то текст первый элемент в колонке
        val isTitleFirstInColumn =
            banner.mainImageUrl == null && banner.badgeImageUrl == null || banner.isCollapsed
        // With no image URLs, or with isCollapsed true (the images are hidden), the title is the
        // top row and gets 24.dp end padding so it clears the icon button. With a main image and
        // isCollapsed false, there is no end padding.
        Box(
            modifier = (
                if (isTitleFirstInColumn) Modifier.then(Modifier.padding(end = 24.dp))
                else Modifier
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The style is fixed; only the colour comes from the model.
            ColoredText(banner.coloredTitle, textStyle = TutuTextStyles.directBold17)
        }
    }
}

/**
 * Draws the subtitle under the title, hiding it while collapsed unless it is the only text.
 */
@Composable
private fun BannerSubtitle(banner: BannerUiModel) {
    // With no subtitle there is nothing to animate, so it returns before creating any visibility
    // state.
    if (banner.coloredSubtitle == null) return
    // Сабтекст первый в колонке, если над ним ничего не показано
    val isSubtitleFirstInColumn =
        banner.coloredTitle == null && banner.mainImageUrl == null && banner.badgeImageUrl == null ||
            banner.coloredTitle == null && banner.isCollapsed
    // Example: title present and isExpanded false gives visible = false, so only the title shows.
    // With no title, the subtitle is always visible.
    val visible = banner.coloredTitle == null || banner.isExpanded
    // A visibility change fades and resizes, matching the images and buttons.
    AnimatedCollapsableVisibility(visible = visible) {
        // The subtitle is the top row when nothing sits above it. Example: no title, a main image
        // URL, and isCollapsed true meet the second clause, so it gets 24.dp end padding.
        ColoredText(
            modifier = Modifier
                .then(
                    if (isSubtitleFirstInColumn) {
                        // The end padding keeps the text clear of the top-end icon button.
                        Modifier.padding(top = 2.dp, end = 24.dp)
                    } else {
                        // The 2.dp top gap is kept in both cases.
                        Modifier.padding(top = 2.dp)
                    }
                )
                .fillMaxWidth(),
            coloredText = banner.coloredSubtitle,
            textStyle = TutuTextStyles.direct15
        )
    }
}

/**
 * Chooses the corner icon from displayType. AlwaysVisible gets none, Closeable gets a close icon,
 * and Collapsable gets expand or collapse.
 */
@Composable
private fun BannerIconButton(banner: BannerUiModel, callbacks: Callbacks) {
    // Binding type lets the Collapsable branch read its value and expanded properties.
    when (val type = banner.displayType) {
        is Block.Banner.DisplayType.AlwaysVisible -> { /* Do nothing */
        }

        is Block.Banner.DisplayType.Closeable -> {
            // The banner's own background colour is drawn as a circle behind the icon, unlike the
            // TiledBanner close button.
            BannerIconButton(
                iconRes = R.drawable.bdui_ic_close,
                contentDescriptionRes = R.string.bdui_cont_descr_close_banner,
                backgroundColor = banner.backgroundColor,
                onClick = { callbacks.onCloseBanner(banner.uuid, banner.uuidElement) }
            )
        }

        is Block.Banner.DisplayType.Collapsable -> {
            // There is no else branch, so if both flags are false no button is drawn.
            when {
                // Checked first, so if value and expanded are both true the expand icon wins.
                type.value -> {
                    // Tapping only calls Callbacks; the visible state changes when a new model
                    // arrives.
                    BannerIconButton(
                        iconRes = R.drawable.bdui_ic_expand,
                        contentDescriptionRes = R.string.bdui_cont_descr_expand_banner,
                        backgroundColor = banner.backgroundColor,
                        onClick = { callbacks.onExpandBanner(banner.uuid, banner.uuidElement) }
                    )
                }

                // Reached only when value is false.
                type.expanded -> {
                    // Sends both uuid and uuidElement, like the other banner callbacks.
                    BannerIconButton(
                        iconRes = R.drawable.bdui_ic_collapse,
                        contentDescriptionRes = R.string.bdui_cont_descr_collapse_banner,
                        backgroundColor = banner.backgroundColor,
                        onClick = { callbacks.onCollapseBanner(banner.uuid, banner.uuidElement) }
                    )
                }
            }
        }
    }
}

/**
 * A generic icon button. When iconKite is given it replaces iconRes. A null backgroundColor draws
 * no circle, and tint defaults to the ambient content colour with its alpha.
 */
@Composable
private fun BannerIconButton(
    @DrawableRes
    iconRes: Int,
    iconKite: Icon? = null,
    @StringRes
    contentDescriptionRes: Int,
    backgroundColor: ColorUiModel?,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    onClick: () -> Unit
) {
    // The material IconButton provides the touch target and ripple; the icon only fills its
    // content.
    IconButton(onClick = onClick) {
        // Fully qualified to avoid a clash with the imported ru.torbetra.icon.Icon type.
        androidx.compose.material.Icon(
            painter = iconKite?.let { rememberPainter(it) } ?: painterResource(iconRes),
            contentDescription = stringResource(id = contentDescriptionRes),
            modifier = Modifier.then(
                if (backgroundColor != null) {
                    // The circle is applied to the icon itself, not the whole button, so the touch
                    // area stays larger than the drawn disc.
                    Modifier.background(backgroundColor.resolve(), CircleShape)
                } else {
                    // An empty Modifier keeps the chain unchanged.
                    Modifier
                }
            ),
            tint = tint
        )
    }
}

/**
 * A shared transition for collapsible parts: fade plus vertical expand on show, fade plus vertical
 * shrink on hide.
 */
@Composable
private fun AnimatedCollapsableVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The caller's modifier goes on the AnimatedVisibility, so padding passed in stays even while
    // hidden.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = content
    )
}

/**
 * Draws nothing when buttons is null; otherwise shows them in a flow that animates on
 * banner.isExpanded.
 */
@Composable
internal fun BannerButtons(
    modifier: Modifier = Modifier,
    banner: BannerUiModel,
    onHandleAction: (Action) -> Unit,
    callbacks: Callbacks,
) {
    if (banner.buttons != null) {
        // Even non-collapsible banners hide their buttons when isExpanded is false.
        AnimatedCollapsableVisibility(modifier = modifier, visible = banner.isExpanded) {
            // Each click first reports uuidElement and the action to analytics, then runs the
            // action, so the report happens before any navigation.
            ButtonsFlow(
                buttons = banner.buttons,
                actionHandler = { action, uuidElement ->
                    callbacks.onClickOnBannerButton(uuidElement, action)
                    onHandleAction(action)
                },
                size = ButtonSize._300,
                modifier = Modifier.padding(
                    top = 8.dp,
                )
            )
        }
    }
}

/**
 * Adds a click handler only when the banner has an action; otherwise it returns the receiver
 * unchanged, so there is no ripple or click semantics.
 */
private fun Modifier.bannerClickableIfNeeded(
    banner: BannerUiModel,
    callbacks: Callbacks,
    onHandleAction: (Action) -> Unit,
): Modifier {
    // Copying into a local lets the compiler treat it as non-null inside the lambda.
    val action = banner.action
    return if (action !== null) {
        then(
            clickable(
                onClick = {
                    callbacks.onBannerClicked(banner.uuidElement, action)
                    onHandleAction(action)
                }
            )
        )
    } else {
        // No action means the banner stays non-interactive.
        this
    }
}

/**
 * A design-time preview of only BannerTitle and BannerSubtitle, using a collapsible model with
 * every optional field filled.
 */
@Preview
@Composable
private fun PreviewBanner() {
    // Never changed in the preview; its negation is passed to Collapsable.
    val isAllInfoExpanded = rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current
    // Remembered so the mock loader is built once per preview composition.
    val imageLoader = remember {
        FakeImageLoader(context).apply {
            // Each mock is keyed by the same string the model uses for its image URL, so loads
            // resolve to local drawables.
            setMock("https://images.example/icon/banner_image", context.getDrawable(R.drawable.bdui_mock_image_default)!!)
            setMock("https://images.example/icon/banner_badge", context.getDrawable(R.drawable.bdui_mock_badge_default)!!)
            setMock("https://images.example/icon/pattern", context.getDrawable(R.drawable.bdui_mock_pattern_default)!!)
        }
    }
    // impressionDurationMs is 0, so the model needs no display time before an impression counts.
    val banner = BannerUiModel(
        uuid = UUID.randomUUID(),
        backgroundColor = PlainColor("#FFF1BD"),
        displayType = Block.Banner.DisplayType.Collapsable(isAllInfoExpanded.value.not()),
        coloredTitle = ColoredTextUiModel("Заголовок"),
        coloredSubtitle = ColoredTextUiModel("Длинныe длинныe длинныe длинныe длинныe длинныe детали"),
        buttons = persistentListOf(
            ButtonUiModel(
                text = ColoredTextUiModel("Кнопка", HexColor("#ffffff")),
                action = Action.InternalLink("deeplink"),
                fillColor = HexColor("#000000"),
                strokeColor = null
            ),
            ButtonUiModel(
                text = ColoredTextUiModel("Кнопка"),
                action = Action.InternalLink("deeplink"),
                fillColor = HexColor("#00ffffff"),
                strokeColor = HexColor("#000000")
            )
        ),
        mainImageUrl = "https://images.example/icon/banner_image",
        badgeImageUrl = "https://images.example/icon/banner_badge",
        backgroundPatternUrl = "https://images.example/icon/pattern",
        impressionDurationMs = 0
    )

    // Every AsyncImage in this subtree uses the mock loader instead of the default one.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        TutuTheme {
            Column {
                // Only these two are shown, so the preview exercises the first-row padding and
                // subtitle visibility rules alone.
                BannerTitle(banner)
                BannerSubtitle(banner)
            }
        }
    }
}
