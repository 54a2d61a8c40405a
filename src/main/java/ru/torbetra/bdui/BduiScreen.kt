/*
 * Renders a server-driven area screen in Compose. The stateful BduiScreen builds a DI component
 * and view model for each area name, collects the view state and passes it to the stateless
 * BduiScreen, which shows a loading, error, content or empty layout. In the content layout every
 * section records its offset in a shared ItemsPositions. The column's position callback reads
 * those offsets to choose the highlighted nav bar tab. One-shot effects from the view model are
 * collected in a LaunchedEffect and handled by onEffect, whose scroll requests read the same
 * ItemsPositions.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package ru.torbetra.bdui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.cancel
import ru.torbetra.bdui.di.DaggerBduiComponent
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.BduiViewModel
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.NavBarUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.composable.AreaLoadingBox
import ru.torbetra.bdui.ui.composable.AreaNavBar
import ru.torbetra.bdui.ui.composable.BduiStatusBlock
import ru.torbetra.bdui.ui.composable.EmptyBox
import ru.torbetra.bdui.ui.composable.ItemsPositions
import ru.torbetra.bdui.ui.composable.Section
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.composable.getPermissionStates
import ru.torbetra.bdui.ui.composable.requestPermission
import ru.torbetra.bdui.ui.composable.updateScrollPosition
import ru.torbetra.bdui.ui.utils.copyTextToClipboard
import ru.torbetra.bdui.ui.utils.showCustomSnackbar
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Passed as maxLines to showCustomSnackbar, so longer snackbar texts are cut at five lines.
 */
private const val SNACK_BAR_MAX_COUNT_LINES = 5
/**
 * Space above and below the status block in the error and empty layouts.
 */
private val AREA_STATUS_BLOCK_VERTICAL_PADDING = 40.dp

/**
 * Stateful entry point that owns the component, the view model and the effect collection, then
 * delegates drawing to the stateless overload.
 */
@Suppress("LongParameterList")
@Composable
fun BduiScreen(
    modifier: Modifier = Modifier,
    config: BduiSolutionConfig,
    dependencies: BduiSolutionDependencies,
    composableDependencies: BduiComposableDependencies,
    verticalPadding: Dp,
    sectionGap: Dp,
    backgroundShape: Shape? = null,
    scrollState: ScrollState? = null,
    bottomSheetState: BottomSheetState? = null,
    scrollEnabled: Boolean = true
) {
    val areaName = config.areaName.value

    // Keyed only on the area name, so a new config or new dependencies under the same area name
    // keep the component built first.
    val bduiComponent = remember(areaName) {
        DaggerBduiComponent.factory().create(config, dependencies, composableDependencies)
    }

    // The key gives each area its own ViewModel in the store. The initializer runs only when no
    // ViewModel exists for that key, so bduiComponent.viewModel is read only then.
    val bduiViewModel = viewModel<BduiViewModel>(key = areaName, initializer = { bduiComponent.viewModel })
    val callbacks: Callbacks = bduiViewModel // в BduiViewModel реализованы функции колбэков

    // Keyed on the component, so the feature scope of each component is cancelled when it is
    // replaced or leaves composition.
    DisposableEffect(bduiComponent) {
        onDispose {
            bduiComponent.featureCoroutineScope.scope.cancel()
        }
    }

    val state = bduiViewModel.viewStateFlow.collectAsState()
    // Remembered without a key. Section layout writes offsets into it, and the nav bar logic and
    // onEffect read them back.
    val itemState: ItemsPositions = remember { ItemsPositions() }
    val context = LocalContext.current

    BduiScreen(
        modifier,
        state.value,
        composableDependencies,
        callbacks,
        itemState,
        scrollState,
        bottomSheetState,
        scrollEnabled,
        verticalPadding,
        sectionGap,
        config,
        backgroundShape
    )

    // Built on every composition so that GetSystemPermission effects can look up the
    // PermissionState for their category.
    val permissionsState: Map<Action.System.Category, PermissionState> =
        getPermissionStates(callbacks, dependencies.systemSettingsManager)

    // Effects are handled only while this collector runs, which is while the screen is in
    // composition.
    LaunchedEffect(bduiViewModel) {
        bduiViewModel.uiEffectFlow.collect { effect ->
            onEffect(
                effect,
                callbacks,
                context,
                permissionsState,
                itemState
            )
        }
    }
}

/**
 * Stateless layout that chooses what to draw from the view state and the config's enable flags.
 */
@Suppress("LongParameterList")
@Composable
fun BduiScreen(
    modifier: Modifier = Modifier,
    viewState: AreaViewState,
    composableDependencies: BduiComposableDependencies,
    callbacks: Callbacks,
    itemsPositions: ItemsPositions,
    scrollState: ScrollState?,
    bottomSheetState: BottomSheetState?,
    scrollEnabled: Boolean,
    verticalPadding: Dp,
    sectionGap: Dp,
    config: BduiSolutionConfig,
    backgroundShape: Shape? = null
) {
    // Branch order sets priority: loading beats an error, an error beats sections, and only a
    // state with none of these reaches the empty layout.
    when {
        viewState.isLoading -> {
            // With the loading state disabled, an EmptyBox stands in for the spinner.
            if (config.isLoadingStateEnabled) AreaLoadingBox(modifier) else EmptyBox()
        }

        // viewState.error is a stable val, so the smart cast lets the branch read error.model
        // without a null check.
        viewState.error != null -> {
            if (config.isErrorStateEnabled) {
                BduiStatusBlock(
                    model = viewState.error.model,
                    modifier = modifier.padding(vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING),
                    onButtonClick = { callbacks.onReloadAreaClick() }
                )
            } else {
                EmptyBox()
            }
        }

        // A non-null but empty sections list still takes this branch and draws an empty column.
        viewState.sections != null -> {
            // Remembered on the sections, so the nav bar is recomputed only when they change.
            val navBar = remember(viewState.sections) {
                provideNavBar(viewState)
            }

            // UUID of the highlighted nav bar tab, where null highlights no tab. The layout
            // callback below updates it.
            val avtiveUuid = remember {
                mutableStateOf<UUID?>(null)
            }

            Box(
                contentAlignment = Alignment.TopCenter,
                modifier = Modifier
            ) {
                // The background is drawn only when the server sends a color, and the shape falls
                // back to a rectangle.
                val updatedModifier = if (viewState.backgroundColor == null) {
                    modifier
                } else {
                    modifier.then(
                        Modifier.background(viewState.backgroundColor.resolve(), backgroundShape ?: RectangleShape)
                    )
                }
                // Scrolling is added only when the caller supplies a ScrollState. The nav bar
                // below also needs that state.
                val scrollModifier = if (scrollState == null) {
                    updatedModifier
                } else {
                    updatedModifier.then(Modifier.verticalScroll(scrollState, scrollEnabled))
                }
                // Remembered on its inputs so the lambda is not rebuilt on each recomposition. It
                // runs whenever the column's placement changes, including during scroll, when the
                // column's window y turns negative.
                val onGloballyPositionedCallback = remember(navBar, itemsPositions, bottomSheetState) {
                    { layoutCoordinates: LayoutCoordinates ->
                        itemsPositions.parentPosition = layoutCoordinates.positionInWindow().y
                        if (navBar != null) {
                            // The highlight is recomputed only with no bottom sheet, or with a
                            // sheet that is fully expanded and not moving. Otherwise it is
                            // cleared.
                            if (bottomSheetState == null ||
                                (bottomSheetState.isExpanded && !bottomSheetState.isInProgress)
                            ) {
                                val currentSectionUUID = findCurrentShownSectionUUID(
                                    navBar,
                                    itemsPositions
                                )
                                // When no section matches, the previous highlight stays.
                                if (currentSectionUUID != null) {
                                    avtiveUuid.value = currentSectionUUID
                                }
                            } else {
                                avtiveUuid.value = null
                            }
                        }
                    }
                }

                Column(
                    modifier = scrollModifier
                        .onGloballyPositioned(onGloballyPositionedCallback),
                    verticalArrangement = Arrangement.spacedBy(16.dp + 4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each section gets its padding, then updateScrollPosition stores its offset
                    // under its UUID in itemsPositions. Those offsets feed the tab highlight and
                    // ScrollToElement.
                    viewState.sections.forEachIndexed { index, sectionState ->
                        val sectionModifier = when {
                            // The first section gets 28 dp of extra top padding when a nav bar is
                            // present, because the nav bar is drawn over the top of the Box. With
                            // one section only this branch applies, so it also takes the bottom padding.
                            index == 0 -> {
                                Modifier.padding(
                                    top = if (navBar != null) {
                                        28.dp + verticalPadding
                                    } else {
                                        verticalPadding
                                    },
                                    bottom = if (index == viewState.sections.lastIndex) verticalPadding else 0.dp
                                )
                            }

                            index == viewState.sections.lastIndex -> {
                                Modifier.padding(bottom = verticalPadding)
                            }

                            else -> {
                                Modifier
                            }
                        }.updateScrollPosition(sectionState.uuid, itemsPositions)
                        Section(
                            modifier = sectionModifier,
                            section = sectionState,
                            callbacks = callbacks,
                            dependencies = composableDependencies,
                            horizontalPaddings = sectionGap
                        )
                    }
                }

                // The nav bar sits over the column inside the Box and is shown only when a
                // ScrollState exists for its tab taps to drive.
                if (navBar != null && scrollState != null) {
                    AreaNavBar(
                        model = navBar,
                        callbacks = callbacks,
                        selectedUUID = avtiveUuid.value,
                        itemsPositions = itemsPositions,
                        bottomSheetState = bottomSheetState,
                        scrollState = scrollState
                    )
                }
            }
        }

        else -> {
            // The empty model is built from local resources, since the server sent nothing to
            // display.
            if (config.isEmptyStateEnabled) {
                val emptyModel = StatusBlockUiModel(
                    title = StatusBlockUiModel.Text(
                        TextResource(R.string.bdui_empty_area_title)
                    ),
                    subtitle = StatusBlockUiModel.Text(
                        TextResource(R.string.bdui_empty_area_subtitle)
                    ),
                    button = StatusBlockUiModel.Button.Default(
                        TextResource(R.string.bdui_update)
                    ),
                    icon = StatusBlockUiModel.Icon.DrawableResource(R.drawable.bdui_ic_magic)
                )

                BduiStatusBlock(
                    model = emptyModel,
                    modifier = modifier.padding(vertical = AREA_STATUS_BLOCK_VERTICAL_PADDING),
                    onButtonClick = { callbacks.onReloadAreaClick() }
                )
                // Runs once each time this branch enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    callbacks.onEmptyAreaState()
                }
            }
        }
    }
}

/**
 * Maps one UI effect to its Android-side action, using the context, the permission states and the
 * stored section offsets.
 */
internal fun onEffect(
    effect: BduiUIEffect,
    callbacks: Callbacks,
    context: Context,
    permissionsState: Map<Action.System.Category, PermissionState>,
    itemsPositions: ItemsPositions
) {
    when (effect) {
        is BduiUIEffect.CopyToBuffer -> {
            // onTextCopied is reported only when copyTextToClipboard returns true.
            if (context.copyTextToClipboard(effect.text)) {
                callbacks.onTextCopied(effect.message)
            }
        }

        is BduiUIEffect.GetSystemPermission -> {
            requestPermission(effect, permissionsState, callbacks, context)
        }

        is BduiUIEffect.ShowSnackBar -> {
            showSnackBar(context, effect)
        }

        is BduiUIEffect.ScrollToElement -> {
            // Offsets exist only for sections that have been laid out, so a UUID with no offset is
            // ignored.
            val y = itemsPositions.elementOffsets[effect.uuid]
            if (y != null) {
                // Passes both the column's window y and the element's offset, and the callback
                // works out the scroll amount.
                callbacks.onScrollBy(itemsPositions.parentPosition, y)
            }
        }
    }
}

/**
 * The snackbar needs an Activity, so the context is unwrapped first. If no Activity is found,
 * nothing is shown.
 */
private fun showSnackBar(context: Context, effect: BduiUIEffect.ShowSnackBar) {
    // Follows baseContext through nested ContextWrappers until it reaches an Activity or a context
    // that is not a wrapper.
    tailrec fun Context.getActivityOrNull(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivityOrNull()
        else -> null
    }

    context.getActivityOrNull()?.let {
        it.showCustomSnackbar(
            text = effect.text,
            duration = effect.duration,
            maxLines = SNACK_BAR_MAX_COUNT_LINES,
            actionText = effect.actionText,
            action = { effect.action?.invoke() }
        )
    }
}

/**
 * Takes the first section with isSticky == true, where null counts as not sticky, then the first
 * NavBarUiModel block in it whose items all scroll to elements. An empty item list passes `all`.
 * findCurrentShownSectionUUID relies on this filter for its cast.
 */
private fun provideNavBar(areaState: AreaViewState): NavBarUiModel? {
    return areaState.sections?.firstOrNull { section ->
        section.isSticky == true
    }?.blocks?.filterIsInstance<NavBarUiModel>()?.firstOrNull {
        it.items.all { item -> item.action is Action.ScrollToElement }
    }
}

/**
 * Walks neighbouring pairs of stored offsets in the map's iteration order, since nothing is sorted
 * here. With fewer than two entries the loop never runs and the result is null.
 */
private fun findCurrentShownSectionUUID(uiModel: NavBarUiModel, state: ItemsPositions): UUID? {
    var currentShownSectionUuid: UUID? = null
    val sortedMap = state.elementOffsets.entries.toList()
    // Once the column scrolls up its window y is negative, for example -350, so the absolute value
    // gives the scrolled distance, here 350.
    val absParentPos = abs(state.parentPosition)
    for (i in 0 until sortedMap.size - 1) {
        val currentEntry = sortedMap[i]
        val nextEntry = sortedMap[i.inc()]
        // Example with offsets A=0, B=300, C=800 and a distance of 350: the pair (A, B) misses,
        // and (B, C) matches with 50 < 450, so B wins. Ties go to the next entry, and a later
        // matching pair overwrites an earlier one.
        if ((absParentPos in currentEntry.value..nextEntry.value)) {
            currentShownSectionUuid = if ((absParentPos - currentEntry.value) <
                (nextEntry.value - absParentPos)
            ) {
                currentEntry.key
            } else {
                nextEntry.key
            }
        }
    }
    // A section is returned only if some nav bar item targets it. The cast holds because
    // provideNavBar kept only items with ScrollToElement actions.
    return if (uiModel.items.any { (it.action as Action.ScrollToElement).uuid == currentShownSectionUuid }) {
        currentShownSectionUuid
    } else {
        null
    }
}

/**
 * True while the sheet is being dragged or animating between states, meaning its current value
 * differs from its target value.
 */
@OptIn(ExperimentalMaterialApi::class)
private val BottomSheetState.isInProgress: Boolean
    get() = currentValue != targetValue
