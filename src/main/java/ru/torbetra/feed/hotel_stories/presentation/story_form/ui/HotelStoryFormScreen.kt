/*
 * Shows a form for picking a hotel story category. It connects a view model's state and one-shot
 * effects to a stateless Compose screen. The public entry point gets the view model, forwards
 * OpenEditor effects to the caller, and passes state plus view-model callbacks to an internal
 * overload. That overload picks a loading, error or content layout. The content is a scrollable
 * column: a category list, a second instruction step, a submit button gated by state, and legal
 * text whose tapped links are reported by URL.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategory
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormComponent
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenDependencies
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoriesCategoryListItem
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormEffect
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewModel
import ru.torbetra.feed.hotel_stories.presentation.story_form.model.HotelStoryFormViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.CommonErrorInfo
import ru.torbetra.foundation.ext.findUrl
import ru.torbetra.foundation.ext.toHtmlAnnotatedString
import ru.torbetra.foundation.presentation.model.PlainText

/**
 * Stateful entry point. It owns the view model and effect collection, and delegates all drawing to
 * the internal overload below.
 */
@Composable
fun HotelStoryFormScreen(
    config: HotelStoryFormScreenConfig,
    dependencies: HotelStoryFormScreenDependencies,
    onOpenEditor: (payload: HotelStoryPayload) -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory lambda runs only when the ViewModelStore has no instance for this owner yet. The
    // component is therefore built once per owner, and later config or dependencies values passed
    // here are not used to rebuild it.
    val viewModel = viewModel<HotelStoryFormViewModel> {
        HotelStoryFormComponent(config, dependencies).viewModel
    }

    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it. The onOpenEditor seen here is the one captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collect(
            FlowCollector {
                // OpenEditor is the only effect branch handled, and it hands its payload straight
                // to the caller's navigation callback.
                when (it) {
                    is HotelStoryFormEffect.OpenEditor -> onOpenEditor(it.payload)
                }
            }
        )
    }
    // Each new state emitted by the view model triggers recomposition of the screen below.
    val state by viewModel.stateFlow.collectAsState()

    // Every user action is routed back to the view model through a method reference. This overload
    // therefore holds no logic of its own.
    HotelStoryFormScreen(
        state = state,
        onClose = viewModel::onClose,
        onFaqClick = viewModel::onFaqClick,
        onSubmit = viewModel::onSubmitCategory,
        onOpenLink = viewModel::onOpenLink,
        onSelectCategory = viewModel::onSelectCategory,
        onRetry = viewModel::onRetry,
        modifier = modifier,
    )
}

/**
 * Stateless overload that draws purely from the given state and callbacks. The previews drive it
 * with fixed states.
 */
@Composable
internal fun HotelStoryFormScreen(
    state: HotelStoryFormViewState,
    onClose: () -> Unit,
    onFaqClick: () -> Unit,
    onSubmit: () -> Unit,
    onOpenLink: (String) -> Unit,
    onSelectCategory: (HotelStoriesCategoryListItem) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar stays visible in every state. Each branch pads by paddingValues so its body
    // starts below the bar.
    Scaffold(
        modifier = modifier,
        topBar = { TopBarBar(onClose = onClose, onFaqClick = onFaqClick, Modifier.fillMaxWidth()) },
        backgroundColor = TutuTheme.colors.icecream,
    ) { paddingValues ->
        when (state) {
            is HotelStoryFormViewState.Loading -> Loading(modifier.fillMaxSize().padding(paddingValues))

            is HotelStoryFormViewState.Error -> Error(
                type = state.type,
                onRetry = onRetry,
                modifier = modifier.fillMaxSize().padding(paddingValues)
            )

            is HotelStoryFormViewState.Content -> Content(
                content = state,
                onSubmit = onSubmit,
                onOpenLink = onOpenLink,
                onSelectCategory = onSelectCategory,
                modifier = modifier.fillMaxSize().padding(paddingValues)
            )
        }
    }
}

@Composable
private fun Loading(modifier: Modifier) {
    // Centers the spinner inside the full area the Scaffold body receives.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = TutuTheme.colors.curacao)
    }
}

@Composable
private fun Error(type: CommonError, onRetry: () -> Unit, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // CommonErrorInfo gets a plain Modifier so it sizes itself, and the surrounding Box
        // centers it. onRetry is passed through unchanged.
        CommonErrorInfo(type, onRetry, Modifier)
    }
}

@Composable
private fun Content(
    content: HotelStoryFormViewState.Content,
    onSubmit: () -> Unit,
    onOpenLink: (String) -> Unit,
    onSelectCategory: (HotelStoriesCategoryListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll scrolls the whole form as one unit, so a long category list pushes the steps,
    // button and legal text down instead of clipping them.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed spacers set the vertical rhythm between sections: 12, 20, 12, 8 and 16 dp from
        // top to bottom.
        Spacer(modifier = Modifier.height(12.dp))
        Step1(
            categories = content.categories,
            onSelectCategory = onSelectCategory,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Step2()
        Spacer(modifier = Modifier.height(12.dp))
        // The button is disabled whenever state.isSubmitAllowed is false, so onSubmit cannot fire
        // until the state allows it.
        SubmitButton(
            isSubmitAllowed = content.isSubmitAllowed,
            onClick = onSubmit,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Tapped URLs from the legal text go straight to onOpenLink. This composable does not
        // interpret them.
        LegalTerms(onLinkClick = onOpenLink)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun TopBarBar(
    onClose: () -> Unit,
    onFaqClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is intentionally empty. Close sits in the navigation slot on the left, and FAQ
    // sits in the actions slot on the right.
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(
                    painter = rememberPainter(Icons.cross_outline),
                    contentDescription = null,
                )
            }
        },
        actions = {
            IconButton(onClick = onFaqClick) {
                Icon(
                    painter = rememberPainter(Icons.question_mark_circle_outline),
                    contentDescription = null,
                )
            }
        },
        backgroundColor = TutuTheme.colors.icecream,
    )
}

@Composable
private fun Step1(
    categories: ImmutableList<HotelStoriesCategoryListItem>,
    onSelectCategory: (HotelStoriesCategoryListItem) -> Unit,
) {
    // Step1 has no container of its own. Its texts, spacer and list are emitted directly into the
    // caller's Column.
    Text(
        text = stringResource(R.string.fdhs_story_creation_screen_step_1_title),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = TutuTextStyles.directBold17,
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(R.string.fdhs_story_creation_screen_step_1_subtitle),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = TutuTextStyles.roboto15,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The list gets full width so selection rows span the screen. Each row's click reports the
    // item to onSelectCategory.
    HotelStoriesCategoryList(categories, onSelectCategory, Modifier.fillMaxWidth())
}


@Composable
private fun Step2() {
    Text(
        text = stringResource(R.string.fdhs_story_creation_screen_step_2_title),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = TutuTextStyles.directBold17,
    )
    Spacer(modifier = Modifier.height(4.dp))
    // The subtitle resource is parsed as HTML into an AnnotatedString, so any markup inside it
    // renders as styling rather than literal tags.
    Text(
        text = stringResource(R.string.fdhs_story_creation_screen_step_2_subtitle).toHtmlAnnotatedString(),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = TutuTextStyles.roboto15,
    )
}

@Composable
private fun SubmitButton(
    isSubmitAllowed: Boolean,
    onClick: () -> Unit,
) {
    TutuBrandButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        enabled = isSubmitAllowed,
        content = {
            Text(
                text = stringResource(R.string.fdhs_hotel_stories_category_agreement_action),
            )
        },
    )
}

@Composable
private fun LegalTerms(
    onLinkClick: (String) -> Unit,
) {
    val linkColor = TutuTheme.colors.link
    // Converting with linkColor styles the HTML anchors in the theme's link color. The anchors'
    // URLs are also what findUrl later reads.
    val annotatedText = stringResource(R.string.fdhs_hotel_stories_category_agreement_desc)
        .toHtmlAnnotatedString(linkColor)

    // ClickableText reports the character offset of a tap, not a link. The handler maps that
    // offset back to a URL.
    ClickableText(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        onClick = remember(annotatedText, onLinkClick) {
            { offset ->
                annotatedText.findUrl(offset)?.let(onLinkClick)
            }
        }
    )
}

/**
 * The previews call the stateless overload with no-op callbacks, one for each view state.
 */
@Preview
@Composable
private fun HotelStoryFormScreenLoadingPreview() {
    HotelStoryFormScreen(
        state = HotelStoryFormViewState.Loading,
        onClose = {},
        onFaqClick = {},
        onSubmit = {},
        onOpenLink = {},
        onSelectCategory = {},
        onRetry = {},
    )
}

@Preview
@Composable
private fun HotelStoryFormScreenErrorPreview() {
    HotelStoryFormScreen(
        state = HotelStoryFormViewState.Error(CommonError.UNKNOWN),
        onClose = {},
        onFaqClick = {},
        onSubmit = {},
        onOpenLink = {},
        onSelectCategory = {},
        onRetry = {},
    )
}

@Preview
@Composable
private fun HotelStoryFormScreenContentPreview() {
    HotelStoryFormScreen(
        state = previewContentState(),
        onClose = {},
        onFaqClick = {},
        onSubmit = {},
        onOpenLink = {},
        onSelectCategory = {},
        onRetry = {},
    )
}

/**
 * Builds a sample Content state with an empty payload and five categories. The ids run from id:1
 * to id:5 and the labels from Category 1 to Category 5.
 */
private fun previewContentState(): HotelStoryFormViewState.Content {
    val draftStoryCollector = HotelStoryPayload(emptyMap())
    // The selection flag is index == 2, so only the second item (id:2) is marked selected and the
    // other four are not.
    val categories = (1..5).map { index ->
        HotelStoriesCategoryListItem(
            HotelStoriesCategory("id:$index", "Category $index"),
            PlainText("Category $index"),
            index == 2, // Simulate selection for the 2nd item
        )
    }.toImmutableList()

    // Submission is marked allowed so the preview shows the enabled button.
    return HotelStoryFormViewState.Content(
        draftStoryCollector,
        categories = categories,
        isSubmitAllowed = true,
    )
}
