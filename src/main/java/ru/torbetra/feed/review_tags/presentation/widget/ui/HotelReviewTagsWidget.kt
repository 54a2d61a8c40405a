/*
 * Renders a card that summarises hotel reviews as clickable tags. The public composable obtains a
 * ViewModel from a component built from the config, dependencies and output handler, collects its
 * view state, and hands that state to a stateless overload together with ViewModel method
 * references. The overload draws nothing for `Empty`. For `Content` it draws a rounded card with a
 * title, a tags container with a show-more button per tag group, and an optional read-all button.
 * Every click goes straight back to the ViewModel, and a preview renders the stateless overload
 * with sample data.
 */
package ru.torbetra.feed.review_tags.presentation.widget.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuTextButton
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel
import ru.torbetra.feed.review_tags.presentation.base.ui.BubbleMessageSurface
import ru.torbetra.feed.review_tags.presentation.base.ui.TagsContainer
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetComponent
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetConfig
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetDependencies
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetOutputHandler
import ru.torbetra.feed.review_tags.presentation.widget.model.HotelReviewTagsWidgetViewModel
import ru.torbetra.feed.review_tags.presentation.widget.model.HotelReviewTagsWidgetViewState
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import kotlinx.collections.immutable.persistentListOf

@Composable
public fun HotelReviewTagsWidget(
    config: HotelReviewTagsWidgetConfig,
    dependencies: HotelReviewTagsWidgetDependencies,
    outputHandler: HotelReviewTagsWidgetOutputHandler,
    modifier: Modifier = Modifier
) {
    // The initializer lambda runs only when the current ViewModelStoreOwner holds no instance yet.
    // On later recompositions the first ViewModel is reused, even if `config`, `dependencies` or
    // `outputHandler` change.
    val viewModel = viewModel {
        HotelReviewTagsWidgetComponent(
            config = config,
            dependencies = dependencies,
            outputHandler = outputHandler,
        ).viewModel
    }
    // Collection runs only while the lifecycle is at least STARTED. Reading through the `by`
    // delegate subscribes this composable to the flow, so each new state triggers recomposition.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Forwards to the stateless overload and wires each callback to a ViewModel method. Keeping
    // this split lets the preview render the UI without a ViewModel.
    HotelReviewTagsWidget(
        state = state,
        onTagClick = viewModel::onTagClicked,
        onShowMorePositiveTagsClick = viewModel::onShowMorePositiveTagsClick,
        onShowMoreNegativeTagsClick = viewModel::onShowMoreNegativeTagsClick,
        onReadAllReviewClick = viewModel::onShowAllReviewsClick,
        modifier = modifier
    )
}

/**
 * The `when` is exhaustive over the sealed view state and routes to the content layout or to
 * nothing.
 */
@Composable
private fun HotelReviewTagsWidget(
    state: HotelReviewTagsWidgetViewState,
    onTagClick: (HotelReviewTagUiModel) -> Unit,
    onShowMorePositiveTagsClick: () -> Unit,
    onShowMoreNegativeTagsClick: () -> Unit,
    onReadAllReviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        // Emits no layout at all, so `modifier` goes unused and the widget takes up no space.
        HotelReviewTagsWidgetViewState.Empty -> Unit
        is HotelReviewTagsWidgetViewState.Content -> {
            Content(
                content = state,
                onTagClick = onTagClick,
                onShowMorePositiveTagsClick = onShowMorePositiveTagsClick,
                onShowMoreNegativeTagsClick = onShowMoreNegativeTagsClick,
                onReadAllReviewClick = onReadAllReviewClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * Lays out a single column card. The title, the tag groups and the optional action button are
 * stacked from the top and aligned to the start edge.
 */
@Composable
private fun Content(
    content: HotelReviewTagsWidgetViewState.Content,
    onTagClick: (HotelReviewTagUiModel) -> Unit,
    onShowMorePositiveTagsClick: () -> Unit,
    onShowMoreNegativeTagsClick: () -> Unit,
    onReadAllReviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size or margins sit outside the card. `background`
    // comes before `padding`, so the 16dp-rounded icecream fill covers the padded area and the
    // padding becomes inner spacing.
    Column(
        modifier = modifier
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 14.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The extra 8dp start padding places the title 24dp from the card's left edge (16dp card
        // padding plus 8dp).
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = content.title.resolve(),
            style = TutuTextStyles.directBold20,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // `expandThreshold` is passed as `previewTagsCount`, and each group gets its own show-more
        // slot wired to its own callback. This keeps positive and negative expansion independent
        // in the ViewModel.
        TagsContainer(
            model = content.tagsContent,
            bubbleSurface = BubbleMessageSurface.LIGHT,
            expandThreshold = content.expandThreshold,
            onTagClick = onTagClick,
            positiveEllipsizeContent = {
                ShowMoreTagsButton(
                    onClick = onShowMorePositiveTagsClick,
                )
            },
            negativeEllipsizeContent = {
                ShowMoreTagsButton(
                    onClick = onShowMoreNegativeTagsClick
                )
            },
        )
        // The null check guards both the spacer and the button, so no 14dp gap is left when there
        // is no action text.
        if (content.actionButtonText != null) {
            Spacer(modifier = Modifier.height(14.dp))
            // Uses the small button size, and the label is resolved from the presentation text
            // model at composition time.
            TutuTextButton(
                onClick = onReadAllReviewClick,
                size = TutuButtonDefaults.smallSize(),
                content = {
                    Text(text = content.actionButtonText.resolve())
                }
            )
        }
    }
}

/**
 * Renders a compact round plus button for expanding a tag group.
 */
@Composable
private fun ShowMoreTagsButton(
    onClick: () -> Unit,
) {
    // Turning off minimum interactive size enforcement stops Material from growing the IconButton
    // to its minimum touch target. The visible pill stays at the 24dp icon plus 3dp padding on
    // each side, which is 30dp.
    CompositionLocalProvider(
        value = LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // Modifier order matters here. The first padding, 8dp start and 10dp top, acts as an outer
        // margin outside the fog background. The trailing 3dp padding sits inside the background,
        // around the icon.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(start = 8.dp, top = 10.dp)
                .background(
                    color = TutuTheme.colors.fog,
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(3.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows the content state with four positive and four negative tags, a threshold of 4 and a
 * read-all button. All callbacks are no-ops.
 */
@Preview(showBackground = true)
@Composable
private fun HotelReviewTagsWidgetContentPreview() {
    // Calls the private stateless overload directly, so the preview needs no ViewModel, component
    // or lifecycle owner.
    HotelReviewTagsWidget(
        state = HotelReviewTagsWidgetViewState.Content(
            title = PlainText("Собрали самое важное из отзывов"),
            tagsContent = HotelReviewTagsContainerUiModel(
                positiveTags = persistentListOf(
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Вкусная еда · 15"),
                        group = HotelReviewTagsGroup.POSITIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Хорошая звукоизоляция · 11"),
                        group = HotelReviewTagsGroup.POSITIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Свежий ремонт · 11"),
                        group = HotelReviewTagsGroup.POSITIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Чистые номера · 9"),
                        group = HotelReviewTagsGroup.POSITIVE,
                    ),
                ),
                negativeTags = persistentListOf(
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Медленный интернет · 7"),
                        group = HotelReviewTagsGroup.NEGATIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Нет лифта · 2"),
                        group = HotelReviewTagsGroup.NEGATIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Холодно в номере · 2"),
                        group = HotelReviewTagsGroup.NEGATIVE,
                    ),
                    HotelReviewTagUiModel(
                        name = NonEmptyString.unsafeCreate("1"),
                        text = PlainText("Проблемы с кондиционером · 2"),
                        group = HotelReviewTagsGroup.NEGATIVE,
                    ),
                ),
            ),
            actionButtonText = PlainText("Читать все отзывы · 57"),
            expandThreshold = 4,
        ),
        onTagClick = {},
        onShowMorePositiveTagsClick = {},
        onShowMoreNegativeTagsClick = {},
        onReadAllReviewClick = {},
    )
}
