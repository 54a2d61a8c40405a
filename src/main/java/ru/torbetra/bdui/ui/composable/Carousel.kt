/*
 * Renders a horizontally paged carousel of server-described cards whose list must be all marketing
 * cards or all offer cards. The first card alone decides the fixed page width and the side-element
 * scale. Each card reports its measured height into a shared state, and every card gets the
 * tallest height seen so far as its animated minimum height, so the row evens out. Dragging is
 * read from the carousel state's interaction source to report one swipe, and card actions are
 * passed on with that card's uuidElement. The preview stacks one carousel per marketing size, with
 * a fake image loader.
 */
package ru.torbetra.bdui.ui.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import java.util.UUID
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.R
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.Action.InternalLink
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.ButtonUiModel
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel
import ru.torbetra.bdui.presentation.models.card.MarketingCardUiModel.Image
import ru.torbetra.bdui.presentation.models.card.OfferCardUiModel
import ru.torbetra.bdui.ui.tools.FakeImageLoader
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.kite.carousel.CarouselDefaults
import ru.torbetra.kite.carousel.rememberCarouselState
import ru.torbetra.kite.carousel.scaleSideElement

@Composable
fun Carousel(
    carousel: CarouselUiModel,
    modifier: Modifier = Modifier,
    onHandleAction: (Action, UUID) -> Unit = { _, _ -> },
    callbacks: Callbacks
) {
    // An empty list emits nothing, which also keeps the later first() call from throwing.
    if (carousel.cards.isEmpty()) return
    // Only lists made entirely of marketing cards or entirely of offer cards are shown
    val isCardsType =
        carousel.cards.all { it is MarketingCardUiModel } || carousel.cards.all { it is OfferCardUiModel }
    // A mixed list falls through this branch, so nothing is drawn for it.
    if (isCardsType) {
        val density = LocalDensity.current
        val firstCard = carousel.cards.first()
        // The page count is given as a lambda, so the carousel state reads the current list size
        // whenever it needs it.
        val cardState = rememberCarouselState({ carousel.cards.size })
        // This flag is remembered without keys, so it survives recomposition and a new model
        // passed into the same slot. It resets only when this composable leaves the composition.
        val draggedState = remember { mutableStateOf(false) }
        val isDragged by cardState.interactionSource.collectIsDraggedAsState()

        // The swipe callback fires only for the first drag
        if (isDragged && draggedState.value.not()) {
            // The flag is written during composition, so a later recomposition that still sees
            // isDragged as true skips the callback.
            draggedState.value = true
            callbacks.onSwipeCarousel(carousel.uuidElement)
        }

        // Scale and width come from the first card only, so all pages share one size even if later
        // cards declare another.
        val isMarketingCard = firstCard is MarketingCardUiModel
        val scale = if (isMarketingCard && (firstCard as MarketingCardUiModel).size == MarketingCardUiModel.Size.LARGE) {
            0.9f
        } else {
            1f
        }
        // PageSize.Fixed below uses this value, so every page has the same width.
        val cardWidth = if (isMarketingCard) {
            calculateMarketingWidth((firstCard as MarketingCardUiModel).size)
        } else {
            calculateOfferWidth((firstCard as OfferCardUiModel).size)
        }
        // Keyed on the first card, so a new first card resets the tallest-height value. Marketing
        // carousels start at 0 px and offer carousels start at the offer minimum height. The
        // onSizeChanged callbacks only ever raise this value with maxOf.
        val biggestCardHeightPx = remember(firstCard) {
            mutableIntStateOf(
                if (isMarketingCard) {
                    0
                } else {
                    with(density) { CardsConstants.OFFER_CARD_MIN_HEIGHT.roundToPx() }
                }
            )
        }

        // Converts the pixel maximum to dp and animates toward it. For example, if cards measure
        // 300 px and 340 px, the state becomes 340. heightIn then stretches the 300 px card to at
        // least 340 px over the animation.
        val animatedCardsHeight by animateDpAsState(
            with(density) { biggestCardHeightPx.intValue.toDp() },
            label = "CardsHeight"
        )

        // Ten pages beyond the viewport are kept composed, so off-screen cards are measured early
        // and add their heights. A fling snaps at most ten pages. Pages are keyed by each card's
        // uuid. Only marketing cards get scaleSideElement, with the scale chosen above.
        ru.torbetra.kite.carousel.Carousel(
            state = cardState,
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = CardsConstants.HORIZONTAL_PADDING),
            pageSize = PageSize.Fixed(cardWidth),
            beyondViewportPageCount = 10,
            verticalAlignment = Alignment.Top,
            flingBehavior = CarouselDefaults.flingBehavior(
                state = cardState,
                snapDistance = PagerSnapDistance.atMost(CardsConstants.DEFAULT_PAGE_SNAP_DISTANCE)
            ),
            key = { carousel.cards[it].uuid }
        ) { carouselContentIndex, pageIndex ->
            when (val card = carousel.cards[carouselContentIndex]) {
                is MarketingCardUiModel -> MarketingCard(
                    card,
                    Modifier
                        .fillMaxWidth()
                        .scaleSideElement(scale, pageIndex, cardState)
                        .heightIn(animatedCardsHeight)
                        .onSizeChanged { size ->
                            biggestCardHeightPx.intValue = maxOf(size.height, biggestCardHeightPx.intValue)
                        },
                    onAction = {
                        onHandleAction.invoke(it, card.uuidElement)
                    },
                    callbacks = callbacks
                )
                is OfferCardUiModel -> VerticalOfferCard(
                    card,
                    Modifier
                        .fillMaxWidth()
                        .heightIn(animatedCardsHeight)
                        .onSizeChanged { size ->
                            biggestCardHeightPx.intValue = maxOf(size.height, biggestCardHeightPx.intValue)
                        },
                    onHandleAction = {
                        onHandleAction.invoke(it, card.uuidElement)
                    },
                    callbacks = callbacks
                )
            }
        }
    }
}

/**
 * Reads the screen width from LocalConfiguration, which is why this is a composable: the width is
 * recomputed when the configuration changes.
 */
@Composable
private fun calculateMarketingWidth(size: MarketingCardUiModel.Size): Dp {
    val conf = LocalConfiguration.current
    val screenW = conf.screenWidthDp.dp
    return when (size) {
        // A LARGE card fills the screen minus padding on both sides. For example, a 360dp screen
        // with 16dp padding gives 328dp.
        MarketingCardUiModel.Size.LARGE -> {
            screenW - CardsConstants.HORIZONTAL_PADDING * 2
        }

        MarketingCardUiModel.Size.SMALL -> {
            // Two cards share the width left after one horizontal padding, two element gaps and
            // the visible part of the next card. For example, with a 360dp screen, 16dp padding,
            // 8dp gaps and a 24dp visible part: (360 - (16 + 16 + 24)) / 2 = 152dp.
            val count = 2
            (screenW - (CardsConstants.HORIZONTAL_PADDING + (CardsConstants.ELEMENTS_PADDING * count) + CardsConstants.LAST_ELEMENT_VISIBLE_PART)) / count
        }
    }
}

@Composable
private fun calculateOfferWidth(size: OfferCardUiModel.Size): Dp {
    val conf = LocalConfiguration.current
    val screenW = conf.screenWidthDp.dp
    return when (size) {
        OfferCardUiModel.Size.MEDIUM_HORIZONTAL -> {
            // One card fills the screen except one horizontal padding, one gap and the visible
            // part of the next card.
            screenW - (CardsConstants.HORIZONTAL_PADDING + CardsConstants.ELEMENTS_PADDING + CardsConstants.LAST_ELEMENT_VISIBLE_PART)
        }
        OfferCardUiModel.Size.MEDIUM_VERTICAL -> {
            // Uses the same two-per-screen formula as SMALL marketing cards.
            val count = 2
            (screenW - (CardsConstants.HORIZONTAL_PADDING + (CardsConstants.ELEMENTS_PADDING * count) + CardsConstants.LAST_ELEMENT_VISIBLE_PART)) / count
        }
    }
}

/**
 * Rendered at 480dp wide, so the widths computed from LocalConfiguration are based on that screen
 * width.
 */
@Preview(widthDp = 480)
@Composable
fun CarouselPreview() {
    val mockColor = HexColor("#ffffff")
    val card = MarketingCardUiModel(
        uuid = UUID.randomUUID(),
        coloredTitle = ColoredTextUiModel(
            text = "Промокод 500\u00a0₽ на любой отель"
        ),
        coloredSubtitle = ColoredTextUiModel(
            text = "2\u00a0520\u00a0₽"
        ),
        buttons = persistentListOf(
            ButtonUiModel(
                text = ColoredTextUiModel("Применить"),
                action = InternalLink("deeplink"),
                fillColor = mockColor,
                strokeColor = null,
            ),
            ButtonUiModel(
                text = ColoredTextUiModel("Условия"),
                action = InternalLink("deeplink"),
                fillColor = mockColor,
                strokeColor = null,
            )
        ),
        badgeImageUrl = null,
        mainImage = Image(
            url = "http://storage.com/image",
            type = Image.Behaviour.FIT
        ),
        backgroundColor = PlainColor("#FFFBECB9"),
        action = InternalLink("deep-link"),
        backgroundPatternUrl = "http://storage.com/background_pattern",
        size = MarketingCardUiModel.Size.LARGE,
        impressionDurationMs = 0
    )
    val context = LocalContext.current
    // Remembered so the mocks are registered only once. Each of the two image URLs used by the
    // card maps to a local drawable, and !! throws if a drawable cannot be loaded.
    val imageLoader = remember {
        FakeImageLoader(context).apply {
            setMock(
                url = "http://storage.com/image",
                mockDrawable = AppCompatResources.getDrawable(context, R.drawable.bdui_mock_image_500)!!
            )
            setMock(
                url = "http://storage.com/background_pattern",
                mockDrawable = AppCompatResources.getDrawable(context, R.drawable.bdui_mock_rubles_background)!!
            )
        }
    }
    // Cards load images through LocalImageLoader, so providing the fake loader here makes them
    // show the mock drawables.
    CompositionLocalProvider(LocalImageLoader provides imageLoader) {
        TutuTheme {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Draws one carousel per marketing size, stacked in a scrolling column.
                for (item in MarketingCardUiModel.Size.entries) {
                    // IntrinsicSize.Max on the height lets the carousel take its tallest child's
                    // intrinsic height.
                    Carousel(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 8.dp)
                            .height(IntrinsicSize.Max),
                        carousel = CarouselUiModel(
                            uuidElement = UUID.randomUUID(),
                            cards = buildImmutableList {
                                // Each of the five copies gets a fresh uuid, so the carousel keys
                                // stay distinct. Even indices 0, 2 and 4 drop their buttons, which
                                // gives cards of different heights and exercises the
                                // tallest-height logic.
                                repeat(5) {
                                    add(
                                        card.copy(
                                            uuid = UUID.randomUUID(),
                                            buttons = if (it % 2 == 0)
                                                null
                                            else
                                                card.buttons,
                                            size = item
                                        )
                                    )
                                }
                            }
                        ),
                        callbacks = CallbackStub()
                    )
                }
            }
        }
    }
}
