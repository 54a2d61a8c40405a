/*
 * Draws the screen where a rating is picked, switching between a data view, an error view and
 * shimmer placeholders according to the view state collected from OrderReviewMarkViewModel. In the
 * data view, a horizontal pager of smile images and a slider share one integer position. Moving
 * the slider scrolls the pager, and a page change writes back into the slider and reports
 * onMarkSmileChanged. A finished user drag of the pager reports onMarkSmilesInteractionComplete,
 * and releasing the slider reports onSliderValueChanged. Smile sizes, gaps and pager padding all
 * come from the screen width through the helper functions at the end, and the loading placeholders
 * reuse that math so their circles line up with the real pager.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.ImmutableList
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import ru.torbetra.design.compose.TutuPalette
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenComponent
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenConfig
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkErrorButtonAction
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkItemUiModel
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewModel
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewState
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewStateBuilder
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.ext.findUrl
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.icon.rememberPainter

/**
 * Thumb, active track and active ticks use the same color value, so the filled part of the slider
 * reads as one piece; the inactive track and inactive ticks get their own values.
 */
@Composable
private fun markSliderColors(defaults: SliderDefaults): SliderColors = defaults.colors(
    thumbColor = Color(0xFF8ECF00),
    activeTrackColor = Color(0xFF8ECF00),
    inactiveTrackColor = Color(0x1A0073FF),
    activeTickColor = Color(0xFF8ECF00),
    inactiveTickColor = Color(0x00FFFFFF)
)

/**
 * The same color sits at both ends of the shimmer gradient, with the mid color between them, so
 * the sweep starts and ends on the same tone.
 */
private val shimmerStartColor = TutuPalette.fogLight
private val shimmerMidColor = Color.Transparent
/**
 * Builds a fresh copy of the library's default theme on every call, changing only the gradient
 * colors and tilting the sweep by 25 degrees.
 */
private fun getShimmerTheme(): ShimmerTheme {
    return defaultShimmerTheme.copy(
        shaderColors = listOf(shimmerStartColor, shimmerMidColor, shimmerStartColor),
        rotation = 25f
    )
}

/**
 * Public entry point: obtains the view model, turns its state flow into Compose state and hands
 * the state plus the view model's handlers to the stateless overload below.
 */
@Composable
fun OrderReviewMarkScreen(
    config: OrderReviewMarkScreenConfig,
    dependencies: OrderReviewMarkScreenDependencies,
    modifier: Modifier = Modifier
) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no instance yet, so
    // later recompositions with a different config or dependencies reuse the existing view model
    // and its component.
    val viewModel = viewModel<OrderReviewMarkViewModel> {
        OrderReviewMarkScreenComponent(config, dependencies).viewModel
    }
    // collectAsState starts from the flow's current value and recomposes this function on each new
    // emission.
    val state by viewModel.stateFlow.collectAsState()
    OrderReviewMarkScreen(
        state = state,
        onMarkSmileChanged = viewModel::onMarkSmileChanged,
        onMarkSmilesInteractionComplete = viewModel::onMarkSmilesPagerInteractionComplete,
        onSliderValueChanged = viewModel::onSliderValueChanged,
        onNextClick = viewModel::onNext,
        onBack = viewModel::onBack,
        onErrorButtonClick = viewModel::onErrorButtonClick,
        onUrlClick = { url -> viewModel.onUrlClick(url.value) },
        modifier = modifier
    )
}

/**
 * Stateless overload that the preview also calls; it only maps the view state to UI and forwards
 * user events through the callbacks. Data shows the content plus a Next button, Error shows the
 * error body with no bottom bar, and every other state shows placeholders.
 */
@Composable
private fun OrderReviewMarkScreen(
    state: OrderReviewMarkViewState,
    onMarkSmileChanged: (markSmileValue: Int) -> Unit,
    onMarkSmilesInteractionComplete: (markSmileValue: Int) -> Unit,
    onSliderValueChanged: (markSmileValue: Int) -> Unit,
    onNextClick: () -> Unit,
    onBack: () -> Unit,
    onErrorButtonClick: (OrderReviewMarkErrorButtonAction) -> Unit,
    onUrlClick: (NonEmptyString) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scoping the theme here makes every shimmer() modifier below, including those in
    // OrderReviewMarkLoading, use this gradient instead of the library default.
    CompositionLocalProvider(LocalShimmerTheme provides getShimmerTheme()) {
        // The bottom bar follows the same three-way split as the body, so the Next button exists
        // only while data is shown.
        Scaffold(
            modifier = modifier,
            topBar = { TopBar(onBack = onBack) },
            bottomBar = {
                when (state) {
                    is OrderReviewMarkViewState.Data -> TutuFilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        onClick = onNextClick,
                        size = TutuButtonDefaults.mediumSize(),
                        colors = TutuButtonDefaults.filledButtonColors()
                    ) {
                        Text(text = stringResource(R.string.fdor_continue))
                    }
                    is OrderReviewMarkViewState.Error -> Unit
                    else -> ShimmerBox(
                        modifier = Modifier
                            .height(48.dp)
                            .padding(horizontal = 24.dp)
                    )
                }
            },
            backgroundColor = TutuTheme.colors.icecream,
        ) { values ->
            when (state) {
                is OrderReviewMarkViewState.Data -> OrderReviewMarkContent(
                    data = state,
                    values = values,
                    onMarkSmileChanged = onMarkSmileChanged,
                    onMarkSmilesInteractionComplete = onMarkSmilesInteractionComplete,
                    onSliderValueChanged = onSliderValueChanged
                )
                is OrderReviewMarkViewState.Error -> OrderReviewMarkError(
                    error = state,
                    values = values,
                    onButtonClick = { onErrorButtonClick(state.buttonAction) },
                    onUrlClick = onUrlClick
                )
                else -> OrderReviewMarkLoading(values = values)
            }
        }
    }
}

/**
 * Back-only app bar with an empty title; its background matches the Scaffold background, so the
 * bar has no visible edge.
 */
@Composable
internal fun TopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = TutuTheme.colors.icecream
    )
}

/**
 * Emits two Columns into the Scaffold content slot, which places its children at the same origin,
 * so they overlap. The first holds the header texts at the top; the second fills the whole area
 * and centers the rating controls.
 */
@Composable
internal fun OrderReviewMarkContent(
    data: OrderReviewMarkViewState.Data,
    values: PaddingValues,
    onMarkSmileChanged: (markSmileValue: Int) -> Unit,
    onMarkSmilesInteractionComplete: (markSmileValue: Int) -> Unit,
    onSliderValueChanged: (markSmileValue: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Applying the Scaffold padding keeps the header clear of the top bar.
    Column(
        modifier = modifier.padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.fdor_mark_screen_title),
            style = TutuTextStyles.headerM
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = data.hotelInfo.resolve(),
            style = TutuTextStyles.direct15
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = TutuTheme.colors.halva,
            text = data.periodAndGuestInfo.resolve(),
            style = TutuTextStyles.paragraphM
        )
    }
    // Rebuilds the Scaffold padding side by side, using the layout direction for start and end,
    // and adds 64 dp on top so the centered rating controls start below the header column drawn
    // over the same area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = values.calculateStartPadding(LocalLayoutDirection.current),
                top = values.calculateTopPadding() + 64.dp,
                end = values.calculateEndPadding(LocalLayoutDirection.current),
                bottom = values.calculateBottomPadding()
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // initialPage is read only when the pager state is first created, so a later change of
        // selectedRatingPosition does not move the pager by itself; the page count is read through
        // the list's count.
        val smilesPagerState = rememberPagerState(
            initialPage = data.selectedRatingPosition,
            pageCount = data.markSmiles::count
        )
        // True only while a drag gesture on the pager is active, which separates user swipes from
        // the programmatic scrollToPage calls below.
        val isDragged by smilesPagerState.interactionSource.collectIsDraggedAsState()
        // Remembers, across the start and end of one scroll, whether that scroll began under the
        // user's finger.
        var isScrolledByUser by remember { mutableStateOf(false) }

        // Reports the settled page only for scrolls that the user started by dragging.
        LaunchedEffect(key1 = smilesPagerState, block = {
            snapshotFlow { smilesPagerState.isScrollInProgress }.collect { isScrollInProgress ->
                if (isScrollInProgress) {
                    // isDragged is checked at the moment scrolling starts. A fling that goes on
                    // after the finger lifts keeps the flag set until motion stops. Example: the
                    // user swipes from page 2 toward 3 and lets go; the flag turns true at the
                    // start, and when the fling settles the callback receives 3.
                    if (isDragged) isScrolledByUser = true
                } else if (isScrolledByUser) {
                    // The flag is cleared before reporting, so a following scrollToPage from the
                    // slider, which starts with no drag, is not reported as a user interaction.
                    isScrolledByUser = false
                    onMarkSmilesInteractionComplete(smilesPagerState.currentPage)
                }
            }
        })
        // Single source of truth for the selected position: the slider writes it while moving, and
        // the pager writes it when its current page changes.
        val sliderValue = remember { mutableIntStateOf(data.selectedRatingPosition) }

        // Reading the value during composition makes it the effect key, so each new value cancels
        // the running effect and starts one whose snapshotFlow first emits the current value and
        // scrolls the pager there without animation. Example: the slider is dragged to 2.6, which
        // rounds to 3; the effect restarts and calls scrollToPage(3). The pager's page-change
        // callback then writes 3 again, which is no change, so the loop stops.
        val _sliderValue = sliderValue.intValue
        LaunchedEffect(key1 = _sliderValue, block = {
            snapshotFlow { sliderValue.intValue }.collect { sliderPosition ->
                smilesPagerState.scrollToPage(sliderPosition)
            }
        })

        // A page change caused by swiping moves the slider thumb to the same position before the
        // change is forwarded.
        SmilesPager(
            state = smilesPagerState,
            list = data.markSmiles,
            onMarkSmileChanged = { markSmile ->
                sliderValue.intValue = markSmile
                onMarkSmileChanged(markSmile)
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = data.ratingValuePositionText.resolve(),
            style = TutuTextStyles.paragraphL,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = data.ratingValueText.resolve(),
            style = TutuTextStyles.headerM,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        // onValueChange rounds each raw float to the nearest integer, so the stored position is
        // always whole and the thumb jumps between integer values. onValueChangeFinished reports
        // only the value at release, once per gesture.
        Slider(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = sliderValue.intValue.toFloat(),
            onValueChangeFinished = {
                onSliderValueChanged(sliderValue.intValue)
            },
            onValueChange = { sliderValue.intValue = it.roundToInt() },
            valueRange = data.sliderPossibleValues,
            steps = (data.markSmiles.size - 2).coerceAtLeast(0),
            colors = markSliderColors(defaults = SliderDefaults),
        )
        // Both labels take weight 1f, so each gets half of the row, with the minimum label aligned
        // to the start and the maximum to the end, under the slider's ends.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = data.sliderMinValueText.resolve(),
                textAlign = TextAlign.Start,
                style = TutuTextStyles.paragraphM
            )
            Text(
                modifier = Modifier.weight(1f),
                text = data.sliderMaxValueText.resolve(),
                textAlign = TextAlign.End,
                style = TutuTextStyles.paragraphM
            )
        }
    }
}

/**
 * Centered error block of icon, title, a subtitle that may contain HTML links, and one action
 * button. Which action the button carries is decided by the caller from the error state.
 */
@Composable
internal fun OrderReviewMarkError(
    error: OrderReviewMarkViewState.Error,
    values: PaddingValues,
    onButtonClick: () -> Unit,
    onUrlClick: (NonEmptyString) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(values).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = error.icon.rememberPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = error.title.resolve(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            style = TutuTextStyles.directBold20,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))

        // The converted text is kept in a local value so the click handler below looks up links in
        // exactly the annotated string that was drawn.
        val subtitle = error.subtitle.resolve()
            .toHtmlAnnotatedString(linkColor = TutuTheme.colors.link)
        // onClick receives the character offset of the tap. A tap with no URL at that offset
        // returns early, and only a non-null result of NonEmptyString.createOrNull is passed to
        // onUrlClick.
        ClickableText(
            text = subtitle,
            style = TutuTextStyles.paragraphM.copy(textAlign = TextAlign.Center),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            onClick = { offset ->
                (subtitle.findUrl(offset) ?: return@ClickableText)
                    .let(NonEmptyString.Companion::createOrNull)
                    ?.let(onUrlClick)
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Unlike the bottom-bar button, this one is not full width: it wraps its text inside 40 dp
        // of side padding.
        TutuFilledButton(
            modifier = Modifier.padding(horizontal = 40.dp),
            onClick = onButtonClick,
            size = TutuButtonDefaults.mediumSize(),
            colors = TutuButtonDefaults.filledButtonColors()
        ) {
            Text(text = error.buttonText.resolve())
        }
    }
}

/**
 * Shows the smiles as fixed-size pages sized from the screen width, reports every change of the
 * current page with a haptic tick, and scales each page by its distance from the center.
 */
@Composable
private fun SmilesPager(
    state: PagerState,
    list: ImmutableList<OrderReviewMarkItemUiModel.MarkSmilePagerUiModel>,
    onMarkSmileChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp.dp
    val centerSmileSize = getCenterSmileSize(screenWidthDp)
    val sideSmileSize = getSideSmileSize(centerSmileSize)
    val spacingBetweenSmiles = getSpacingSizeBetweenSmiles(screenWidthDp, centerSmileSize, sideSmileSize)
    // Equal start and end padding of half the leftover width keeps the current page centered.
    // Example: on a 400 dp screen the center smile is 170 dp, the side smile 102 dp, the gap 13 dp
    // and this padding (400 - 170) / 2 = 115 dp.
    val pageContentPadding = (screenWidthDp - centerSmileSize) / 2

    val haptic = LocalHapticFeedback.current
    // Keyed on the pager state, so the collection restarts only if a different PagerState is
    // passed in.
    LaunchedEffect(key1 = state) {
        // Starting at -1, which is never a page index, makes the first emission, the initial page,
        // always reported and followed by a haptic tick.
        var previousPage = -1
        // currentPage switches as soon as a drag passes the middle between two pages, so the
        // callback and the tick fire once for every page crossed, not only when scrolling settles.
        snapshotFlow { state.currentPage }.collect { position ->
            if (previousPage != position) {
                onMarkSmileChanged(position)
                haptic.performHapticFeedback(
                    hapticFeedbackType = HapticFeedbackType.TextHandleMove
                )
                previousPage = position
            }
        }
    }

    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(start = pageContentPadding, end = pageContentPadding),
        pageSize = PageSize.Fixed(centerSmileSize),
        pageSpacing = spacingBetweenSmiles,
    ) { page ->
        Box(
            modifier = Modifier.graphicsLayer {
                // Pages shrink towards the side smile size as they move away from the center.
                val pageOffset = ((state.currentPage - page) + state.currentPageOffsetFraction)
                    .absoluteValue
                    .coerceIn(0f, 1f)
                // Example: a page half a step from the center has pageOffset 0.5 and scale 1 - 0.4
                // * 0.5 = 0.8. The clamp above keeps pages farther than one step at 0.6 instead of
                // shrinking further or flipping to a negative scale.
                val scale = 1f - (1f - SIDE_SMILE_TO_CENTER_SMILE_SIZE_RATIO) * pageOffset
                scaleX = scale
                scaleY = scale
            }
        ) {
            // page is always below the pager's count, which is read from this same list, so the
            // index stays in range.
            Image(
                painter = list[page].icon.rememberPainter(),
                contentDescription = null
            )
        }
    }
}

/**
 * Mirrors the layout of OrderReviewMarkContent with two overlapping columns: header bars at the
 * top and, below the same 64 dp offset, a row of three circles plus bars under it. Every block
 * gets its own shimmer() so the theme provided above animates it.
 */
@Composable
internal fun OrderReviewMarkLoading(
    values: PaddingValues,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(values)
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        ShimmerBox(
            modifier = Modifier
                .height(28.dp)
                .padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        ShimmerBox(
            modifier = Modifier
                .height(72.dp)
                .padding(horizontal = 24.dp)
        )
    }
    // Sizes come from the same helper functions as SmilesPager, so the placeholder circles match
    // the real smiles for the current screen width.
    Column(
        modifier = modifier
            .shimmer()
            .fillMaxSize()
            .padding(values)
            .padding(top = 64.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val config = LocalConfiguration.current
        val screenWidthDp = config.screenWidthDp.dp
        val centerSmileSize = getCenterSmileSize(screenWidthDp)
        val sideSmileSize = getSideSmileSize(centerSmileSize)
        val spacingBetweenSmiles = getSpacingSizeBetweenSmiles(screenWidthDp, centerSmileSize, sideSmileSize)

        // The row's width is side + gap + center + gap + side, which by the spacing formula equals
        // the screen width. For example, on a 400 dp screen that is 102 + 13 + 170 + 13 + 102 =
        // 400.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Shifting this circle left by half its width pushes half of it past the row's start
            // edge; the last circle is shifted right by the same amount.
            ShimmerCircle(
                modifier = Modifier
                    .height(sideSmileSize)
                    .width(sideSmileSize)
                    .graphicsLayer { translationX = -(sideSmileSize.toPx() / 2) }
            )
            Spacer(modifier = Modifier.width(spacingBetweenSmiles))

            ShimmerCircle(
                modifier = Modifier
                    .height(centerSmileSize)
                    .width(centerSmileSize)
            )
            Spacer(modifier = Modifier.width(spacingBetweenSmiles))

            ShimmerCircle(
                modifier = Modifier
                    .height(sideSmileSize)
                    .width(sideSmileSize)
                    .graphicsLayer { translationX = (sideSmileSize.toPx() / 2) }
            )
        }
        Spacer(modifier = Modifier.height(18.dp))
        ShimmerBox(
            modifier = Modifier
                .height(52.dp)
                .width(centerSmileSize)
        )
        Spacer(modifier = Modifier.height(56.dp))
        ShimmerBox(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 24.dp)
        )
    }
}

/**
 * A min width of Dp.Infinity is capped at the incoming max width, so the box fills the available
 * width unless an earlier width modifier fixes it. The 28 dp min height applies only when no
 * height was set before it.
 */
@Composable
internal fun ShimmerBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = Dp.Infinity, minHeight = 28.dp)
            .background(
                color = TutuTheme.colors.fog,
                shape = RoundedCornerShape(8.dp),
            ),
    )
}

/**
 * The corner size is given as a percentage of the shorter side, so a box with equal width and
 * height, as in the loading row, is drawn as a circle.
 */
@Composable
private fun ShimmerCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = Dp.Infinity, minHeight = 28.dp)
            .background(
                color = TutuTheme.colors.fog,
                shape = RoundedCornerShape(100),
            ),
    )
}

/**
 * Builds a Data state with the real view state builder, feeding it mock flow info and default user
 * input, and uses a locale provider fixed to Locale.ROOT so the date formatter does not depend on
 * the device. All callbacks are no-ops.
 */
@Preview
@Composable
private fun OrderReviewMarkScreenPreview() {
    var data by remember {
        mutableStateOf(
            OrderReviewMarkViewStateBuilder(
                ThreeLetterMonthDateFormatter(
                    object : LocaleProvider {
                        override val locale = Locale.ROOT
                    }
                )
            ).buildData(
                OrderReviewCreationFlowInfo.mock.firstStep,
                OrderReviewCreationUserInput.default()
            )
        )
    }
    OrderReviewMarkScreen(
        state = data,
        onMarkSmileChanged = {},
        onMarkSmilesInteractionComplete = {},
        onSliderValueChanged = {},
        onNextClick = {},
        modifier = Modifier,
        onBack = {},
        onErrorButtonClick = {},
        onUrlClick = {},
    )
}

/**
 * The center smile takes this share of the screen width, and each side smile this share of the
 * center smile; the pager's scaling uses the second ratio as its smallest scale.
 */
private const val CENTER_SMILE_TO_SCREEN_WIDTH_RATIO = 0.425f
private const val SIDE_SMILE_TO_CENTER_SMILE_SIZE_RATIO = 0.6f

/**
 * Example: on a 360 dp screen the center smile is 153 dp and the side smile 91.8 dp.
 */
private fun getCenterSmileSize(screenWidthDp: Dp) = screenWidthDp * CENTER_SMILE_TO_SCREEN_WIDTH_RATIO
private fun getSideSmileSize(centerSmileSize: Dp) = centerSmileSize * SIDE_SMILE_TO_CENTER_SMILE_SIZE_RATIO
/**
 * Splits what is left after one center and two side smiles into two equal gaps. Example: (360 -
 * 153 - 2 * 91.8) / 2 = 11.7 dp. The result turns negative if the ratios ever make the three
 * smiles wider than the screen.
 */
private fun getSpacingSizeBetweenSmiles(screenWidthDp: Dp, centerSmileSize: Dp, sideSmileSize: Dp) = (screenWidthDp - centerSmileSize - sideSmileSize * 2) / 2
