/*
 * Lays out a horizontal pager with optional backward and forward scroll buttons, a pages counter
 * slot and a pagination bar slot, all inside one custom Layout. Carousel tags each child with a
 * layout id. carouselMeasurePolicy finds the children by those ids, narrows the pager when the
 * buttons sit outside it and shortens it to leave room for the pagination bar. It then places the
 * buttons on the pager's vertical center, the counter at its bottom end and the bar beneath it.
 * The buttons report their positions back through onGloballyPositioned into two offsets, which a
 * tap detector on the whole layout reads so that taps beyond either button also scroll. All
 * scrolling goes through a CarouselScrollButtonScope built over the shared CarouselState.
 */
package ru.torbetra.kite.carousel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.paginationbar.LocalPaginationBarColor
import ru.torbetra.kite.paginationbar.LocalPaginationBarSize
import ru.torbetra.kite.paginationbar.PaginationBarColor
import ru.torbetra.kite.paginationbar.PaginationBarSize

/**
 * Cubic Bézier curve with its first control point at the origin and its second at (0.58, 1), so
 * motion starts at speed and slows into the end.
 */
private val EaseOut: Easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f)

/**
 * A 300 ms tween on the EaseOut curve, declared public so it is reachable outside this file.
 */
val ScrollAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 300, easing = EaseOut)

/**
 * Tags set with Modifier.layoutId on each child and matched by the measure policy; a tag with no
 * matching child makes firstOrNull return null, so that element is neither measured nor placed.
 */
private const val HorizontalPagerLayoutId = "HorizontalPagerLayoutId"
private const val LeftScrollButtonLayoutId = "LeftScrollButtonLayoutId"
private const val RightScrollButtonLayoutId = "RightScrollButtonLayoutId"
private const val PagesCounterLayoutId = "PagesCounterLayoutId"
private const val PaginationBarLayoutId = "PaginationBarLayoutId"

/**
 * A Pager that scrolls screen by screen horizontally. Pages are lazily composed. Scrolling is
 * controlled by the [state] which could be used to read the current settled [PagerState.currentPage]
 * or observe the scroll position/direction, for example.
 *
 * The scrolling is also enabled with touch gestures from user.
 * The scrolling animations and interactions can be further customized by setting the
 * corresponding parameters in [PagerState] and [pageNestedScrollConnection].
 *
 * @param state the state object to be used to control or observe the pager's state.
 * @param modifier A modifier instance to be applied to this Pager outer layout.
 * @param contentPadding a padding around the whole content. This will add padding for the
 * content after it has been clipped, which is not possible via [modifier] param. You can use it
 * to add a padding before the first page or after the last one. Use [pageSpacing] to add spacing
 * between pages.
 * @param pageSize Use this to change how big the pages are in [Carousel]. See [PageSize.Fill],
 * [PageSize.Fixed] or [PageSize.Fill].
 * @param beyondViewportPageCount Pages to compose and layout before and after the list of pages
 * that represent items near the viewport. You can preload items and be ready to scroll. The not
 * prefetched items will be composed when they appear in [Carousel]'s viewport.
 * @param pageSpacing The amount of space to be used to separate the pages in this
 * Pager
 * @param verticalAlignment How pages are aligned vertically in the Pager
 * @param flingBehavior Logic describing fling behavior.
 * @param userScrollEnabled whether or not scrolling in this Pager is enabled
 * @param reverseLayout reverse scrolling direction and layout.
 * @param key a stable and unique key representing the item. See [PagerState.pageCount]. Using the same
 * key for multiple items in the list is not allowed. Type of the key should be saveable
 * via Bundle on Android. If null is passed the position in the list will represent the key.
 * When you specify the key the scroll position will be maintained based on the key, which
 * means if you add/remove items before the current visible item the item with the given key
 * will be kept as the first visible one.
 * @param pageNestedScrollConnection A [NestedScrollConnection] that dictates how this pager behaves
 * with nested scrolling.
 * @param onScrollButtonClick A callback that allows moving two pages manually.
 * For example, by click on [CarouselScrollButton]. Within it, [this] is a [CarouselScrollButtonScope].
 * Use [CarouselScrollButtonScope.animatedScroll] for pager control. For example,
 * let's make the page change two pages instead of one.
 *
 * **Note:** Default implementation: scroll +/- 1 page.
 *
 * Sample:
 * ```
 * onScrollButtonClick = { scrollDirection ->
 *     this.animatedScroll(scrollDirection, 2)
 * }
 * ```
 *
 * @param snapPosition the position that the page should be snapped to given its offset from the
 * center. This determines "when" we should fling to the next page & also where the page container
 * will be anchored. See [SnapPosition.Start], [SnapPosition.Center] or [SnapPosition.End].
 * @param scrollButtonConfiguration The configuration of the scroll buttons.
 * If no config is set, the control will not be rendered.
 * @param paginationBarSlot The pagination.
 * @param pagesCounterSlot The page counter.
 * @param pageContent A block which describes the content of a page. It receives the unique
 * position of the page computed by [CarouselState.calcUniquePagePosition] and the page index.
 */
@Composable
fun Carousel(
    state: CarouselState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = CarouselDefaults.pageSpacing,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = CarouselDefaults.flingBehavior(state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
        state = state,
        orientation = Orientation.Horizontal
    ),
    snapPosition: SnapPosition = SnapPosition.Start,
    onScrollButtonClick: CarouselScrollButtonScope.(scrollDirection: CarouselScrollDirection) -> Unit = {
        animatedScroll(it, 1)
    },
    scrollButtonConfiguration: CarouselScrollButtonConfiguration? = null,
    paginationBarSlot: (@Composable () -> Unit)? = null,
    pagesCounterSlot: (@Composable () -> Unit)? = null,
    pageContent: @Composable (uniquePagePosition: Int, page: Int) -> Unit,
) {
    // This scope is cancelled when Carousel leaves composition; it is handed to the button scope
    // together with the state.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Rebuilt only when the coroutine scope or the state instance changes, so button clicks and
    // edge taps share one scope object and its autoScrollActive flag.
    val scrollButtonScope = remember(coroutineScope, state) { CarouselScrollButtonScope(coroutineScope, state) }
    // Reading canScrollBackward here subscribes to it, so the key changes when the pager reaches
    // or leaves the first page; with no button configuration both flags stay false, which also
    // disables edge taps.
    val canLeftClick = remember(state.canScrollBackward, scrollButtonConfiguration) {
        state.canScrollBackward && scrollButtonConfiguration != null
    }
    val canRightClick = remember(state.canScrollForward, scrollButtonConfiguration) {
        state.canScrollForward && scrollButtonConfiguration != null
    }
    val size = CarouselSize
    // The returned policy is remembered inside carouselMeasurePolicy, so a new object is made only
    // when its inputs change.
    val rowMeasurePolicy = carouselMeasurePolicy(
        size = size,
        contentPadding = contentPadding,
        scrollButtonsIsOutside = scrollButtonConfiguration?.isOutside == true,
    )
    // Converted once here because the onGloballyPositioned callbacks below have no Density
    // receiver.
    val layoutArrowPaddingHorizontalPx = with(density) { size.layoutArrowPaddingHorizontal.roundToPx() }
    // Hit-test bounds in the Layout's own pixel space: a tap at or left of the first bound, or at
    // or right of the second, counts as an edge tap. Both bounds stay 0 until the buttons report
    // their positions.
    var leftScrollAreaOffset by remember { mutableIntStateOf(0) }
    var rightScrollAreaOffset by remember { mutableIntStateOf(0) }

    Layout(
        modifier = modifier
            // Taps beside the scroll buttons scroll the carousel as well
            .pointerInput(canLeftClick, canRightClick, leftScrollAreaOffset, rightScrollAreaOffset) {
                detectTapGestures { offset: Offset ->
                    when {
                        // The backward check runs first, so where the two areas overlap on a
                        // narrow carousel, a tap there scrolls backward.
                        canLeftClick && offset.x <= leftScrollAreaOffset -> {
                            scrollButtonScope.animatedScroll(CarouselScrollDirection.Backward)
                        }

                        canRightClick && offset.x >= rightScrollAreaOffset -> {
                            scrollButtonScope.animatedScroll(CarouselScrollDirection.Forward)
                        }
                    }
                }
            },
        measurePolicy = rowMeasurePolicy,
        content = {
            HorizontalPager(
                modifier = Modifier.layoutId(HorizontalPagerLayoutId),
                state = state,
                contentPadding = contentPadding,
                pageSize = pageSize,
                beyondViewportPageCount = beyondViewportPageCount,
                pageSpacing = pageSpacing,
                verticalAlignment = verticalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled && !scrollButtonScope.autoScrollActive,
                reverseLayout = reverseLayout,
                key = key,
                pageNestedScrollConnection = pageNestedScrollConnection,
                snapPosition = snapPosition,
                pageContent = { page ->
                    pageContent(state.calcUniquePagePosition(page), page)
                },
            )
            if (scrollButtonConfiguration != null) {
                // Clicks go through the caller's onScrollButtonClick with the button scope as
                // receiver, while edge taps on the layout call animatedScroll directly and never
                // reach that callback.
                CarouselScrollButton(
                    onClick = {
                        scrollButtonScope.onScrollButtonClick(CarouselScrollDirection.Backward)
                    },
                    enabled = canLeftClick,
                    scrollDirection = CarouselScrollDirection.Backward,
                    config = scrollButtonConfiguration,
                    modifier = Modifier
                        .layoutId(LeftScrollButtonLayoutId)
                        .onGloballyPositioned {
                            // The area ends at the button's right edge, and for inside buttons it
                            // extends by the arrow padding as well. Example: with 8 px padding, a
                            // 40 px button placed at x 8 gives a bound of 8 + 40 + 8 = 56.
                            leftScrollAreaOffset = it.positionInParent().x.toInt() + it.size.width
                            if (!scrollButtonConfiguration.isOutside) {
                                leftScrollAreaOffset += layoutArrowPaddingHorizontalPx
                            }
                        }
                )
                CarouselScrollButton(
                    onClick = {
                        scrollButtonScope.onScrollButtonClick(CarouselScrollDirection.Forward)
                    },
                    enabled = canRightClick,
                    scrollDirection = CarouselScrollDirection.Forward,
                    config = scrollButtonConfiguration,
                    modifier = Modifier
                        .layoutId(RightScrollButtonLayoutId)
                        .onGloballyPositioned {
                            // Mirror of the left bound: taps from the button's left edge onward
                            // scroll forward, and for inside buttons the area starts the arrow
                            // padding further left.
                            rightScrollAreaOffset = it.positionInParent().x.toInt()
                            if (!scrollButtonConfiguration.isOutside) {
                                rightScrollAreaOffset -= layoutArrowPaddingHorizontalPx
                            }
                        }
                )
            }
            if (pagesCounterSlot != null) {
                // propagateMinConstraints passes the zero minimums that the measure policy gives
                // this Box straight on to the slot content.
                Box(
                    modifier = Modifier.layoutId(PagesCounterLayoutId),
                    propagateMinConstraints = true,
                ) { pagesCounterSlot() }
            }
            if (paginationBarSlot != null) {
                Box(
                    modifier = Modifier.layoutId(PaginationBarLayoutId),
                    propagateMinConstraints = true,
                ) {
                    // The pagination slot reads PaginationBarSize._100 and
                    // PaginationBarColor.Default from these locals, whatever an enclosing provider
                    // set.
                    CompositionLocalProvider(
                        LocalPaginationBarSize provides PaginationBarSize._100,
                        LocalPaginationBarColor provides PaginationBarColor.Default,
                    ) { paginationBarSlot() }
                }
            }
        },
    )
}

/**
 * Sizes the pager so that outside buttons and the pagination bar fit around it within the incoming
 * constraints, then places every tagged child relative to the pager's bounds.
 */
@Composable
private fun carouselMeasurePolicy(
    size: CarouselSize,
    contentPadding: PaddingValues,
    scrollButtonsIsOutside: Boolean,
): MeasurePolicy {
    // Screen size is used only as a remember key, so a configuration change such as rotation
    // produces a fresh policy object.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Padding sides and alignments are computed as Ltr; placeRelative still mirrors each placement
    // when the real layout direction is Rtl.
    val layoutDirection = LayoutDirection.Ltr
    return remember(
        screenWidth, screenHeight, size, contentPadding, scrollButtonsIsOutside,
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // Buttons, counter and bar get zero minimums, so a Carousel with a fixed size does
                // not stretch them to its own minimum size.
                val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                val paddingStartPx = contentPadding.calculateStartPadding(layoutDirection).roundToPx()
                val paddingEndPx = contentPadding.calculateEndPadding(layoutDirection).roundToPx()

                //arrowButtons
                val leftScrollButtonPlaceable = measurables.firstOrNull{
                    it.layoutId == LeftScrollButtonLayoutId
                }?.measure(looseConstraints)
                val rightScrollButtonPlaceable = measurables.firstOrNull {
                    it.layoutId == RightScrollButtonLayoutId
                }?.measure(looseConstraints)
                val halfRightArrowButtonSize = (rightScrollButtonPlaceable?.width ?: 0) / 2
                val halfLeftArrowButtonSize = (leftScrollButtonPlaceable?.width ?: 0) / 2
                // Extra space beside the pager exists only when the buttons sit outside and half a
                // button is wider than the content padding. Example: a 48 px button with 16 px
                // start padding gives 24 - 16 = 8 px; with 32 px padding the result is negative
                // and becomes 0.
                val centralElementStartOffset = (halfLeftArrowButtonSize - paddingStartPx)
                    .let { if (scrollButtonsIsOutside && it > 0) it else 0 }
                val centralElementEndOffset = (halfRightArrowButtonSize - paddingEndPx)
                    .let { if (scrollButtonsIsOutside && it > 0) it else 0 }

                //paginationBar
                val paginationBarPlaceable: Placeable? = measurables
                    .firstOrNull { it.layoutId == PaginationBarLayoutId }
                    ?.measure(looseConstraints)
                // The bar's height plus the layout gap is reserved below the pager; without a bar
                // nothing is reserved.
                val paginationBarHeight = if (paginationBarPlaceable != null) {
                    paginationBarPlaceable.height + size.layoutGap.roundToPx()
                } else {
                    0
                }

                // Infinity is passed through unchanged, because subtracting from it would turn an
                // unbounded height into a finite one.
                val pagerMaxHeight =
                    if (constraints.maxHeight == Constraints.Infinity) {
                        constraints.maxHeight
                    } else {
                        (constraints.maxHeight - paginationBarHeight).coerceAtLeast(0)
                    }
                val centralElementsWidth = centralElementStartOffset + centralElementEndOffset
                // The same Infinity pass-through as the height; otherwise both side offsets come
                // out of the width available to the pager.
                val pagerMaxWidth =
                    if (constraints.maxWidth == Constraints.Infinity) {
                        constraints.maxWidth
                    } else {
                        constraints.maxWidth - centralElementsWidth.coerceAtLeast(0)
                    }
                // Minimums are clamped down to the reduced maximums because Constraints requires
                // that min never exceeds max.
                val pagerConstraints = constraints.copy(
                    minWidth = constraints.minWidth.coerceAtMost(pagerMaxWidth),
                    maxWidth = pagerMaxWidth,
                    minHeight = constraints.minHeight.coerceAtMost(pagerMaxHeight),
                    maxHeight = pagerMaxHeight,
                )
                // Measured after the buttons and bar because its bounds depend on their sizes;
                // Compose allows each measurable to be measured only once per pass.
                val pagerPlaceable = measurables.firstOrNull {
                    it.layoutId == HorizontalPagerLayoutId
                }?.measure(pagerConstraints)

                //pageCounter
                val pagesCounterPlaceable = measurables.firstOrNull{
                    it.layoutId == PagesCounterLayoutId
                }?.measure(looseConstraints)

                // The width adds the side offsets back onto the pager, which keeps the total
                // within the incoming maxWidth; the height stacks the pager above the bar and gap.
                val layoutSize = IntSize(
                    width = (pagerPlaceable?.width ?: 0) + centralElementsWidth,
                    height = (pagerPlaceable?.height ?: 0) + paginationBarHeight,
                )
                return layout(layoutSize.width, layoutSize.height) {
                    // Without the pager nothing else is placed
                    if (pagerPlaceable == null) return@layout
                    // The pager is centered horizontally, so with equal offsets on both sides it
                    // begins at centralElementStartOffset.
                    pagerPlaceable.placeRelative(
                        x = Alignment.CenterHorizontally.align(
                            pagerPlaceable.width,
                            layoutSize.width,
                            layoutDirection,
                        ),
                        y = 0
                    )

                    // Outside buttons are pulled left from the offset by half their width, which
                    // centers them on the pager's outer edge; inside buttons sit the arrow padding
                    // in from the left edge. Example: a 48 px button with no padding gives an
                    // offset of 24 and x = 24 - 24 = 0, so its center lands at 24, where the pager
                    // starts. The vertical position is centered on the pager's height, so the bar
                    // below does not pull the button down.
                    leftScrollButtonPlaceable?.let { leftScrollButtonPlaceable ->
                        val relativeX = centralElementStartOffset +
                                if (scrollButtonsIsOutside) -halfLeftArrowButtonSize else
                                    size.layoutArrowPaddingHorizontal.roundToPx()
                        val offset = IntOffset(
                            x = Alignment.Start.align(
                                leftScrollButtonPlaceable.width,
                                layoutSize.width, // totalCarouselWidth
                                layoutDirection,
                            ),
                            y = Alignment.CenterVertically
                                .align(leftScrollButtonPlaceable.height, pagerPlaceable.height)
                        )
                        leftScrollButtonPlaceable.placeRelative(relativeX + offset.x, offset.y)
                    }

                    // relativeX is built in the same way as on the left side and is subtracted
                    // from the end-aligned x, so positive values move the button inward from the
                    // right edge.
                    rightScrollButtonPlaceable?.let { rightScrollButtonPlaceable->
                        val relativeX = centralElementEndOffset +
                                if (scrollButtonsIsOutside) -halfLeftArrowButtonSize else
                                    size.layoutArrowPaddingHorizontal.roundToPx()
                        val offset = IntOffset(
                            x = Alignment.End.align(
                                rightScrollButtonPlaceable.width,
                                layoutSize.width, // totalCarouselWidth
                                layoutDirection,
                            ),
                            y = Alignment.CenterVertically
                                .align(rightScrollButtonPlaceable.height, pagerPlaceable.height)
                        )
                        rightScrollButtonPlaceable.placeRelative(offset.x - relativeX, offset.y)
                    }

                    // Anchored to the pager's bottom end, then moved inward past any
                    // outside-button offset plus the badge end padding, and up by the badge bottom
                    // padding. This keeps the counter over the pager content rather than beside it
                    // or on the bar.
                    pagesCounterPlaceable?.let { pagesCounterPlaceable ->
                        val offset = IntOffset(
                            x = Alignment.End.align(
                                pagesCounterPlaceable.width,
                                layoutSize.width,
                                layoutDirection,
                            ),
                            y = Alignment.Bottom.align(
                                pagesCounterPlaceable.height,
                                pagerPlaceable.height,
                            )
                        )
                        pagesCounterPlaceable.placeRelative(
                            x = offset.x -
                                    (centralElementEndOffset + size.layoutBadgeEndPadding.roundToPx()),
                            y = offset.y -
                                    size.layoutBadgeBottomPadding.roundToPx(),
                        )
                    }

                    // Aligned against the full layout size, so BottomCenter puts the bar in the
                    // strip reserved under the pager.
                    paginationBarPlaceable?.let { paginationBarPlaceable ->
                        paginationBarPlaceable.placeRelative(
                            position = Alignment.BottomCenter.align(
                                IntSize(
                                    width = paginationBarPlaceable.width,
                                    height = paginationBarPlaceable.height,
                                ),
                                layoutSize,
                                layoutDirection,
                            )
                        )
                    }
                }
            }
        }
    }
}
