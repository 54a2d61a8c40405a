/*
 * Renders an offer card as one clickable, impression-tracked panel, with a text cell and optional
 * small image on the left and a price column on the right. HorizontalOffer builds a single
 * modifier chain and hands it to Panel: clip to the panel shape, a debounced click that forwards
 * card.action and card.uuid, then a one-time impression report. The private helpers Prices,
 * ImageMini, Title, TitleDate and Subtitle each draw one optional part of the model and emit
 * nothing when that part is null. OfferPreview builds a sample model, routes image loading to a
 * fake loader whose URLs map to bundled drawables, and renders through OfferPreviewContent inside
 * TutuTheme.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import java.util.UUID
import ru.torbetra.bdui.R
import ru.torbetra.bdui.analytics.impressions.ImpressionConfig
import ru.torbetra.bdui.analytics.impressions.singleImpression
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.bdui.ui.utils.debounceClickable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.priceblock.PriceBlock
import ru.torbetra.kite.priceblock.PriceLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.text.normal
import ru.torbetra.kite.token.TypographyTokens
import timber.log.Timber

@Composable
fun HorizontalOffer(
    card: OfferCardUiModel,
    modifier: Modifier = Modifier,
    onHandleAction: (Action, UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks
) {
    // Remembered so the same interaction source, and with it the ripple's press state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val ripple = ripple(bounded = true)

    // One panel size feeds both the clip here and the Panel shape below, so the bounded ripple and
    // the drawn background share the same outline.
    val panelSize = PanelSize._500

    // The clip comes before the click handling so the ripple is cut to the panel shape. Taps go
    // through debounceClickable with an interval of 500, and each accepted tap reports the card's
    // action together with its uuid.
    val clickableModifier = modifier
        .clip(panelSize.shape())
        .debounceClickable(
            interactionSource = interactionSource,
            indication = ripple,
            debounceInterval = 500,
            onClick = { card.action?.let { onHandleAction(it, card.uuid) } }
        )

    // A single-impression config built from the card's own duration and a visibility threshold of
    // 0.5.
    val impressionConfig = ImpressionConfig.singleImpression(
        impressionDurationMs = card.impressionDurationMs,
        visibleRatio = 0.5f
    )
    // The impression is attached to the already clickable chain and keyed on the card. It reports
    // card.uuidElement, which is a different field from the uuid sent with clicks.
    val panelModifierOne = clickableModifier.singleImpression(
        card,
        impressionConfig
    ) {
        callbacks.onCardImpressed(card.uuidElement)
    }

    val backgroundColor = card.backgroundColor.resolve()
    val shape = panelSize.shape()

    Panel(modifier = panelModifierOne, shape = shape, color = backgroundColor) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text cell all the width left after Prices measures, so the
            // prices keep their natural width and long titles wrap or ellipsize instead.
            Box(modifier = Modifier.weight(1f)) {
                // The cell starts from a fresh Modifier, so the caller's modifier stays on the panel only
                Cell(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                    size = CellSize.Small,
                    contrast = CellContrast.Plain,
                    addonSize = CellAddonSize.Small,
                    leftAddon = {
                        card.mainImage?.let { ImageMini(it) }
                    },
                ) {
                    // The three rows are stacked top, middle, bottom, and any null one is skipped;
                    // a card with only bottomText shows just the subtitle.
                    card.coloredTitle?.let { Title(this, it) }
                    card.coloredTitleDate?.let { TitleDate(this, it) }
                    card.coloredSubtitle?.let { Subtitle(this, it) }
                }
            }

            Prices(card)
        }
    }
}

/**
 * Lays out the right-hand, end-aligned price column with padding that mirrors the cell's top and
 * end padding.
 */
@Composable
private fun Prices(card: OfferCardUiModel) {
    PriceBlock(
        modifier = Modifier.padding(top = 12.dp, end = 16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        // The current price gets the compact paragraph style with accent typography. The previous
        // price below it keeps the default style, and both take their colors from the model.
        card.coloredPriceCurrent?.let {
            PriceLabelValue(
                { Text(text = it.text.resolve()) },
                labelColor = it.color.hexColor,
                labelStyle = TypographyStyle.Accent
            )
        }
        card.coloredPricePrevious?.let {
            PriceLabelValue(
                { Text(text = it.text.resolve()) },
                labelColor = it.color.hexColor
            )
        }
        // The discount is drawn as a badge, so its model color is not used here.
        card.coloredDiscount?.let {
            PriceLabelValue(
                label = null,
                rightAddon = { Text(text = it.text.resolve()) }
            )
        }
    }
}

/**
 * Loads the card image with Coil and draws it only for the ICON behaviour. For FIT nothing is
 * emitted, even though the painter is still created.
 */
@Composable
private fun ImageMini(
    image: OfferCardUiModel.Image,
) {
    val context = LocalContext.current
    // Size.ORIGINAL asks Coil to decode at the source's own pixel size rather than the small icon
    // size it is shown at.
    val request = ImageRequest.Builder(context)
        .data(image.url)
        .size(Size.ORIGINAL)
        .build()

    // Load failures are only logged at verbose level, so a broken URL leaves an empty icon slot
    // rather than crashing.
    val painter = rememberAsyncImagePainter(
        model = request,
        onError = {
            Timber.v(it.result.throwable)
        },
    )

    when (image.type) {
        OfferCardUiModel.Image.Behaviour.FIT -> Unit
        OfferCardUiModel.Image.Behaviour.ICON -> {
            // Tint Unspecified keeps the image's own colors instead of the Icon's default tint.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(RichIconSize._200.iconSize),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Primary row, capped at two lines with an ellipsis, in the accent compact style.
 */
@Composable
private fun Title(scope: LabelValueListScope, title: ColoredTextUiModel) {
    scope.PrimaryLabelValue({
        Text(
            text = title.text.resolve(),
            color = title.color.hexColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyTokens.compact500.accent,
        )
    })
}

/**
 * Uses the same primary style as Title but with no line limit or overflow rule.
 */
@Composable
private fun TitleDate(scope: LabelValueListScope, titleDate: ColoredTextUiModel) {
    scope.PrimaryLabelValue({
        Text(
            text = titleDate.text.resolve(),
            color = titleDate.color.hexColor,
            style = TypographyTokens.compact500.accent,
        )
    })
}

/**
 * Secondary row in normal text400, allowed up to three lines before it ellipsizes.
 */
@Composable
private fun Subtitle(scope: LabelValueListScope, subtitle: ColoredTextUiModel) {
    scope.SecondaryLabelValue({
        Text(
            text = subtitle.text.resolve(),
            color = subtitle.color.hexColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TypographyTokens.text400.normal,
        )
    })
}

@Composable
fun OfferPreview() {
    val uuid = UUID.randomUUID()
    val backgroundColor = PlainColor("#FFFBECB9")
    val departure = ColoredTextUiModel(text = "Санкт-Петербург — Москва")
    val arrivalDate = ColoredTextUiModel(text = "6 мая в 08:00")
    val arrivalDescription = ColoredTextUiModel(
        text = "1ч · прямой · без багажа · невозвратный",
        color = HexColor("#646996")
    )

    val priceNew = ColoredTextUiModel(text = "2\u00a0520\u00a0₽")
    val priceOld = ColoredTextUiModel(
        text = "12\u00a0725\u00a0₽",
        color = HexColor("#646996")
    )
    val discount = ColoredTextUiModel(text = "-17%")

    // FIT means ImageMini draws nothing for this image. The ICON image is built separately below
    // and passed alongside the model.
    val minImage = OfferCardUiModel.Image(
        url = "http://storage.com/image",
        type = OfferCardUiModel.Image.Behaviour.FIT
    )
    val action = Action.InternalLink("deep-link")

    // impressionDurationMs is 0 here, so the impression config is built with no duration.
    val model = OfferCardUiModel(
        uuid = uuid,
        backgroundColor = backgroundColor,
        coloredTitle = departure,
        coloredTitleDate = arrivalDate,
        coloredSubtitle = arrivalDescription,
        coloredPriceCurrent = priceNew,
        coloredPricePrevious = priceOld,
        coloredDiscount = discount,
        mainImage = minImage,
        action = action,
        backgroundPatternUrl = "http://storage.com/background_pattern",
        size = OfferCardUiModel.Size.MEDIUM_HORIZONTAL,
        impressionDurationMs = 0
    )

    val largeImage = OfferCardUiModel.Image(
        url = "http://storage.com/large_image",
        type = OfferCardUiModel.Image.Behaviour.ICON
    )

    val context = LocalContext.current
    // Remembered so the loader and its mocks are built once per composition, not on every
    // recomposition. Each !! throws if a drawable resource cannot be loaded.
    val fakeImageLoader = remember {
        FakeImageLoader(context).apply {
            setMock(
                url = minImage.url,
                mockDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bdui_mock_image_500
                )!!
            )
            setMock(
                url = largeImage.url,
                mockDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bdui_mock_image_runners
                )!!
            )
            // This URL matches the model's backgroundPatternUrl, so a pattern request gets a
            // bundled drawable.
            setMock(
                url = "http://storage.com/background_pattern",
                mockDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bdui_mock_rubles_background
                )!!
            )
            setMock(
                url = "http://storage.com/badge",
                mockDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bdui_mock_image_stars
                )!!
            )
        }
    }

    // Overrides LocalImageLoader for everything below, so Coil painters that read this local
    // resolve the mocked URLs to bundled drawables instead of the network.
    CompositionLocalProvider(LocalImageLoader provides fakeImageLoader) {
        TutuTheme {
            OfferPreviewContent(model, largeImage)
        }
    }
}

/**
 * The preview's offer twice: as given, and with the large ICON image in place of its own.
 */
@Composable
private fun OfferPreviewContent(model: OfferCardUiModel, largeImage: OfferCardUiModel.Image) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        HorizontalOffer(card = model, callbacks = CallbackStub())
        HorizontalOffer(card = model.copy(mainImage = largeImage), callbacks = CallbackStub())
    }
}
