/*
 * Renders a rating form screen whose state comes from a view model built through a Dagger
 * component. RateFormScreen collects that view model's state and passes it to RateFormContent,
 * which picks loading, error or success content from the rates result. Star taps go back to the
 * view model with the item's list index, and the submit button sends the comment text. The comment
 * text is kept in this composable's saveable state, not in the view model, and leaves the screen
 * only when the submit button is pressed.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.mainlayout.MainLayout
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.messenger.R
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenErrorContent
import ru.torbetra.messenger.presentation.ui.base.view.FullScreenLoaderContent
import ru.torbetra.messenger.presentation.ui.rateForm.DaggerRateFormScreenComponent
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenDependencies
import ru.torbetra.messenger.presentation.ui.rateForm.model.RateFormViewModel
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormViewState

/**
 * Entry composable that ties the view model to the stateless content below. Every user action is
 * forwarded to a view model method, and nothing is drawn until the first non-null state arrives.
 */
@Composable
fun RateFormScreen(
    screenDependencies: RateFormScreenDependencies,
    config: RateFormScreenConfig,
) {
    // viewModel() runs this factory only when the current ViewModelStoreOwner has no
    // RateFormViewModel yet. The Dagger component is therefore built once per owner, and config or
    // dependencies passed on later recompositions do not reach an existing view model.
    val viewModel = viewModel<RateFormViewModel> {
        DaggerRateFormScreenComponent.factory().create(
            config = config,
            screenDependencies = screenDependencies
        ).viewModel
    }
    // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest state
    // when it returns to the foreground.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // The system back gesture goes to the same onClose as the close icon, so both exits take one
    // path through the view model.
    BackHandler(onBack = viewModel::onClose)

    // While the flow holds null, the composable emits nothing: no nav bar, loader or back button.
    viewState?.let { viewStateValue ->
        RateFormContent(
            state = viewStateValue,
            onStarClick = { name, index, rating -> viewModel.onChangeRate(name, index, rating) },
            onAddReviewClicked = viewModel::onSendRates,
            onClose = viewModel::onClose,
            onReloadButtonClick = viewModel::onReloadButtonClick,
        )
    }
}

@Composable
private fun RateFormContent(
    state: RateFormViewState,
    onStarClick: (String, Int, RateFormViewState.RateUiModel.StarRating) -> Unit,
    onAddReviewClicked: (String) -> Unit,
    onClose: () -> Unit,
    onReloadButtonClick: () -> Unit,
) {
    // rememberSaveable keeps the typed comment across recomposition and configuration change.
    // Typing does not notify the view model; the text is read only when the submit button is
    // clicked.
    var commentText by rememberSaveable { mutableStateOf("") }

    // imePadding lifts the layout, including the bottom bar with the submit button, above the soft
    // keyboard while the comment field is focused.
    MainLayout(
        modifier = Modifier.imePadding(),
        topBar = {
            NavBar(
                title = { Text(text = stringResource(R.string.msgsn_rate_form_title)) },
                navigation = {
                    SecondaryNeutralIconButton(
                        onClick = onClose,
                        size = ButtonSize._300,
                        shape = CircleShape,
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            if (state.ratesResult is RateFormViewState.RatesResult.Success){
                // The button appears only in the Success state, and addReviewEnabled from the view
                // model decides whether it responds. The lambda reads commentText at click time,
                // so the latest typed text is sent.
                TutuBrandButton(
                    onClick = {onAddReviewClicked.invoke(commentText)},
                    enabled = state.addReviewEnabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    Text(text = stringResource(R.string.msgsn_rate_form_add_review_btn_text))
                }
            }
        },
        contentAdditionalPaddings = PaddingValues(16.dp),
    ) { paddingValues ->
        when (val result = state.ratesResult) {
            // Loading fills the content area with a full-screen loader, and the bottom bar stays
            // empty.
            RateFormViewState.RatesResult.Loading -> FullScreenLoaderContent()

            is RateFormViewState.RatesResult.Success -> {
                // paddingValues come from MainLayout so the list clears the nav bar and bottom
                // bar.
                ReviewsMainContent(
                    list = result.rates,
                    commentText = commentText,
                    onStarClick = onStarClick,
                    modifier = Modifier.padding(paddingValues),
                    onCommentChanged = { commentText = it }
                )
            }

            is RateFormViewState.RatesResult.Error -> {
                // Error replaces the list with a retry view, and the retry goes to the view
                // model's reload handler.
                FullScreenErrorContent(
                    onActionButtonClick = onReloadButtonClick,
                )
            }

            else -> {}
        }
    }
}

/**
 * Lays out the rate items in list order. Star items become rating bars and comment items become a
 * text field; other types draw nothing.
 */
@Composable
private fun ReviewsMainContent(
    list: ImmutableList<RateFormViewState.RateUiModel>,
    commentText: String,
    onStarClick: (String, Int, RateFormViewState.RateUiModel.StarRating) -> Unit,
    onCommentChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling is needed because several rating bars plus the 160dp comment field can be taller
    // than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // index counts every item, comment items included, so it matches the item's position in
        // the view model's list. In the preview, the second star row reports index 1.
        list.forEachIndexed { index, rating ->
            when (rating.type) {
                RateFormViewState.RateUiModel.Type.STAR_RATING -> {
                    // The rating bar reports only a name and a rating; the list index is added
                    // here before the call reaches the view model.
                    RateFormRatingBar(
                        model = rating,
                        onStarClick = { name, rate -> onStarClick(name, index, rate) },
                    )

                    // A 24dp gap follows each star row, including the last one before the comment
                    // field.
                    Spacer(modifier = Modifier.height(24.dp))
                }

                RateFormViewState.RateUiModel.Type.COMMENT -> {
                    // Every COMMENT item receives the same commentText and change callback, so two
                    // comment items would show and edit one shared text.
                    CommentTextField(rating, commentText, onCommentChanged)
                }
                else -> {}
            }
        }
    }
}

/**
 * Draws the item's description as a bold heading above a fixed-height outlined field. The field's
 * value and edits are fully controlled by the caller's state.
 */
@Composable
private fun CommentTextField(
    rating: RateFormViewState.RateUiModel,
    commentText: String,
    onCommentChanged: (String) -> Unit
) {
    // description
    Text(
        text = rating.description.resolve(),
        style = TutuTextStyles.directBold17,
    )

    // A 10dp gap separates the heading from the field border.
    Spacer(modifier = Modifier.height(10.dp))

    // comment
    OutlinedTextField(
        value = commentText,
        onValueChange = onCommentChanged,
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        textStyle = TutuTextStyles.direct15,
        placeholder = {
            Text(
                text = stringResource(R.string.msgsn_rate_form_share_impressions_hint_text),
                style = TutuTextStyles.direct15,
                color = TutuTheme.colors.sashagrey
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            cursorColor = TutuTheme.colors.blackberry,
            focusedBorderColor = TutuTheme.colors.sashagrey,
            unfocusedBorderColor = TutuTheme.colors.sashagrey,
        )
    )
}

@Preview
@Composable
private fun RateFormContentPreview() {
    // The preview shows the Success branch with two star rows, one at zero and one at three, and
    // one comment item. addReviewEnabled is true, so the bottom button is drawn enabled.
    RateFormContent(
        state = RateFormViewState(
            ratesResult = RateFormViewState.RatesResult.Success(
                rates = persistentListOf(
                    RateFormViewState.RateUiModel(
                        type = RateFormViewState.RateUiModel.Type.STAR_RATING,
                        description = PlainText("Оцените уровень комфорта"),
                        starRating = RateFormViewState.RateUiModel.StarRating.zero(),
                    ),
                    RateFormViewState.RateUiModel(
                        type = RateFormViewState.RateUiModel.Type.STAR_RATING,
                        description = PlainText("Оцените обслуживание"),
                        starRating = RateFormViewState.RateUiModel.StarRating.createOrNull(3)!!,
                    ),
                    RateFormViewState.RateUiModel(
                        type = RateFormViewState.RateUiModel.Type.COMMENT,
                        description = PlainText("Оставьте комментарий"),
                        starRating = RateFormViewState.RateUiModel.StarRating.zero(),
                    )
                )
            ),
            addReviewEnabled = true,
        ),
        onStarClick = { _, _, _ -> },
        onAddReviewClicked = { },
        onClose = {},
        onReloadButtonClick = {}
    )
}
