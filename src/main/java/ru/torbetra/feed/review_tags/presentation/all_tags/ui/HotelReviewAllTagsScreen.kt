/*
 * Shows all of a hotel's review tags in a modal bottom sheet. The public entry point creates the
 * view model through the component, collects its state with lifecycle awareness, and passes it to
 * a private sheet composable. That composable draws the tag list only for the Content state. Tag
 * taps go back to the view model, and dismissal goes to the caller.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsComponent
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsConfig
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsOutputHandler
import ru.torbetra.feed.review_tags.presentation.all_tags.model.HotelReviewAllTagsViewModel
import ru.torbetra.feed.review_tags.presentation.all_tags.model.HotelReviewAllTagsViewState
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.feed.review_tags.presentation.base.ui.BubbleMessageSurface
import ru.torbetra.feed.review_tags.presentation.base.ui.TagsContainer
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TutuModalBottomSheet

@Composable
public fun HotelReviewAllTagsScreen(
    config: HotelReviewAllTagsConfig,
    dependencies: HotelReviewAllTagsDependencies,
    outputHandler: HotelReviewAllTagsOutputHandler,
    onDismissRequest: () -> Unit,
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height, with no
    // half-expanded stop in between.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The initializer runs only when the current ViewModelStoreOwner has no such view model yet.
    // Later recompositions with a different config, dependencies or outputHandler keep the first
    // instance.
    val viewModel: HotelReviewAllTagsViewModel = viewModel(
        initializer = {
            HotelReviewAllTagsComponent(
                config = config,
                dependencies = dependencies,
                outputHandler = outputHandler,
            ).viewModel
        }
    )
    // Collection pauses while the lifecycle is below STARTED, and reading the delegated value
    // triggers recomposition on each new state.
    val state: HotelReviewAllTagsViewState by viewModel.stateFlow.collectAsStateWithLifecycle()

    HotelReviewAllTagsScreenBottomSheet(
        state = state,
        bottomSheetState = modalSheetState,
        onDismissRequest = onDismissRequest,
        onTagClick = viewModel::onTagClicked,
    )
}

@Composable
private fun HotelReviewAllTagsScreenBottomSheet(
    state: HotelReviewAllTagsViewState,
    bottomSheetState: SheetState,
    onDismissRequest: () -> Unit,
    onTagClick: (HotelReviewTagUiModel) -> Unit,
) {
    // Zero insets are passed here, and the navigation-bar inset is added instead by the Spacer at
    // the end of the scrolling column.
    TutuModalBottomSheet(
        title = stringResource(ru.torbetra.feed.ratings.R.string.fdrt_hotel_review_all_tags_title),
        onDismissRequest = onDismissRequest,
        windowInsets = { WindowInsets(0) },
        state = bottomSheetState,
    ) {
        // In the Empty state the sheet shows only its title and no body.
        when (state) {
            is HotelReviewAllTagsViewState.Content -> {
                // This call resolves to the private overload that takes a Content state, not to
                // the public entry point.
                HotelReviewAllTagsScreen(
                    content = state,
                    onTagClick = onTagClick,
                )
            }

            is HotelReviewAllTagsViewState.Empty -> {
                // Nothing
            }
        }
    }
}

@Composable
private fun HotelReviewAllTagsScreen(
    content: HotelReviewAllTagsViewState.Content,
    onTagClick: (HotelReviewTagUiModel) -> Unit,
) {
    // Modifier order matters here: scrolling is outermost, then padding, then background. So the
    // 12 dp rounded background is drawn inside the 20 dp vertical and 16 dp horizontal padding,
    // and both scroll with the tags.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(vertical = 20.dp, horizontal = 16.dp)
            .background(
                color = TutuTheme.colors.icecream_0d7,
                shape = RoundedCornerShape(12.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TagsContainer(
            model = content.content,
            bubbleSurface = BubbleMessageSurface.DARK,
            onTagClick = onTagClick,
        )

        // This Spacer has no size of its own, so its height equals the navigation-bar inset.
        // Scrolling to the end then leaves the last tags clear of the system bar.
        Spacer(
            modifier = Modifier.navigationBarsPadding(),
        )
    }
}
