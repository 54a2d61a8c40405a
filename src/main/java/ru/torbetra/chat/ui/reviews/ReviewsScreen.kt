/*
 * Shows a review form with one rating bar per criterion, a comment field and a send button, or
 * else a loader or an error panel, depending on the state the view model emits. The entry
 * composable gets its view model through a factory that builds a Dagger component from the
 * dependencies and config, then collects the view model's state flow with lifecycle awareness.
 * Every branch sits inside one shared layout, which pads for the status bar and puts a close icon
 * in the top-right corner. System back and that icon both call the view model's back handler,
 * while star clicks and sends hand the currently shown Content state back to the view model.
 */
package ru.torbetra.chat.ui.reviews

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.chat.core.domain.model.ReviewCriterionsError
import ru.torbetra.chat.core.domain.model.ReviewStarRating
import ru.torbetra.chat.ui.R
import ru.torbetra.kite.loader.Loader
import ru.torbetra.chat.ui.reviews.model.ReviewsScreenState
import ru.torbetra.chat.ui.reviews.view.ReviewsRatingBar
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.errors.ErrorInfoNoInternet
import ru.torbetra.design.compose.errors.ErrorInfoUnknown
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
internal fun ReviewsScreen(
    screenDependencies: ReviewsScreenDependencies,
    screenConfig: ReviewsScreenConfig,
) {
    // The initializer runs only when the current ViewModelStore has no ReviewsViewModel yet, so
    // the component is built once and the view model survives recomposition and configuration
    // changes; later changes to screenDependencies or screenConfig do not reach an existing view
    // model.
    val viewModel = viewModel<ReviewsViewModel>(
        factory =
            viewModelFactory {
                initializer {
                    DaggerReviewsScreenComponent.factory()
                        .create(screenDependencies, screenConfig)
                        .viewModel
                }
            },
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // collection runs while the screen is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Back is always intercepted, so the system never pops this screen by itself; leaving depends
    // entirely on what onBackClick does.
    BackHandler(enabled = true) {
        viewModel.onBackClick()
    }
    // Copying the delegated state into a local val allows smart casts and fixes the exact Content
    // instance that the lambdas pass back to onChangeCriterionReview and onSendReviews.
    when (val screenState = state) {
        is ReviewsScreenState.Content -> ReviewsContent(
            content = screenState,
            onStarClick = { criterionIndex, rating ->
                viewModel.onChangeCriterionReview(criterionIndex, rating, screenState)
            },
            onAddReviewClicked = { comment ->
                viewModel.onSendReviews(comment, screenState)
            },
            onBackClick = viewModel::onBackClick,
        )

        is ReviewsScreenState.Error -> ErrorScreen(
            errorState = screenState.errorType,
            onRefresh = viewModel::onRefreshClick,
            onBackClick = viewModel::onBackClick,
        )

        ReviewsScreenState.Loading -> LoadingScreen(viewModel::onBackClick)
    }
}

@Composable
private fun ReviewsContent(
    content: ReviewsScreenState.Content,
    onStarClick: (index: Int, rating: ReviewStarRating) -> Unit,
    onAddReviewClicked: (comment: String) -> Unit,
    onBackClick: () -> Unit,
) {
    // The comment is kept here rather than in the view model and reaches it only when send is
    // pressed; rememberSaveable keeps it across recreation, but it is dropped once the state
    // leaves Content, because this composable then leaves composition.
    var commentText by rememberSaveable { mutableStateOf("") }

    ReviewsLayout(onBackClick) {
        ReviewsMainContent(
            content = content,
            commentText = commentText,
            onStarClick = onStarClick,
            onCommentChange = {
                commentText = it
            },
        )

        // The button is aligned to the bottom of the layout's Box, so it floats above the
        // scrolling column instead of scrolling with it, and its enabled flag comes straight from
        // the state.
        TutuBrandButton(
            onClick = { onAddReviewClicked(commentText) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 8.dp)
                .align(alignment = Alignment.BottomCenter),
            enabled = content.addReviewEnabled,
        ) {
            Text(text = stringResource(R.string.ctsn_reviews_add_review_text))
        }
    }
}

@Composable
private fun LoadingScreen(onBackClick: () -> Unit) {
    // The loader sits in the same layout, so the close icon stays usable while loading.
    ReviewsLayout(onBackClick) {
        Loader()
    }
}

@Composable
private fun ErrorScreen(errorState: ReviewCriterionsError, onRefresh: () -> Unit, onBackClick: () -> Unit) {
    ReviewsLayout(onBackClick) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Both error panels offer the same retry, which goes to onRefreshClick.
            when (errorState) {
                ReviewCriterionsError.NO_INTERNET -> ErrorInfoNoInternet(onRefresh)
                ReviewCriterionsError.UNKNOWN -> ErrorInfoUnknown(onRefresh)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ReviewsMainContent(
    content: ReviewsScreenState.Content,
    commentText: String,
    onStarClick: (index: Int, rating: ReviewStarRating) -> Unit,
    onCommentChange: (commentText: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // Reading isImeVisible here makes the effect restart each time the keyboard shows or hides.
    val isImeVisible = WindowInsets.isImeVisible
    LaunchedEffect(isImeVisible) {
        // Only on showing does the column scroll to maxValue as measured at that moment, which
        // brings the comment field, the last input, into view; on hiding the effect does nothing.
        if (isImeVisible) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The index reported with a star click is the criterion's position in content.criterions,
        // for example the third bar reports 2.
        content.criterions.forEachIndexed { index, criterion ->
            ReviewsRatingBar(
                model = criterion,
                onStarClick = { newRating ->
                    onStarClick(index, newRating)
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        Text(
            text = stringResource(R.string.ctsn_reviews_comment_text),
            style = TutuTextStyles.directBold17,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The field is fully controlled: each edit goes up through onCommentChange and returns as
        // commentText, so typing shows up only because ReviewsContent stores the new value.
        OutlinedTextField(
            value = commentText,
            onValueChange = onCommentChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            textStyle = TutuTextStyles.direct15,
            placeholder = {
                Text(
                    text = stringResource(R.string.ctsn_reviews_share_impressions_hint_text),
                    style = TutuTextStyles.direct15,
                    color = TutuTheme.colors.sashagrey,
                )
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = TutuTheme.colors.blackberry,
                focusedBorderColor = TutuTheme.colors.sashagrey,
                unfocusedBorderColor = TutuTheme.colors.sashagrey,
            ),
        )
        // add padding on scroll view to prevent collision of last element with button
        Spacer(modifier = Modifier.height(118.dp))
    }
}

@Composable
private fun ReviewsLayout(
    onBackClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The status-bar inset is applied before the 24dp side padding, so the children start below
    // the status bar. The content is placed before the close icon, so the icon is drawn on top of
    // it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        CloseIcon(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onBackClick,
        )
    }
}

@Composable
private fun CloseIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Tapping this icon is, besides system back, the only way to leave the screen, and it calls
    // the same onBackClick.
    TutuIcon(
        painter = rememberPainter(Icons.cross_outline),
        contentDescription = null,
        modifier = modifier
            .clickable(onClick = onClick),
    )
}
