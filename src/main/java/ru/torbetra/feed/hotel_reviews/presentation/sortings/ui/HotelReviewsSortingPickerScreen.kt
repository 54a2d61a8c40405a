/*
 * Shows a bottom sheet where the user picks one hotel-review sorting and confirms it. The public
 * composable gets a view model built from the config and dependencies, collects its state, and
 * hands that state and the callbacks to a stateless private overload. Tapping a row passes that
 * row's item to setOptionSelected. The radio marks come only from each item's isSelected in the
 * state, and the submit button calls onSubmitClicked. A preview renders the stateless overload
 * with fixed items.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.MediumRadioButton
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelReviewsSortingItem
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenComponent
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig
import ru.torbetra.feed.hotel_reviews.presentation.sortings.model.HotelReviewsSortingPickerViewModel
import ru.torbetra.feed.hotel_reviews.presentation.sortings.model.HotelReviewsSortingPickerViewState
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.solution.foundation.presentation.ui.compose.TutuModalBottomSheet
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve

/**
 * UI Sortings для ленты отзывов.
 */
@Composable
fun HotelReviewsSortingPickerScreen(
    config: HotelReviewsSortingPickerScreenConfig,
    dependencies: HotelReviewsSortingPickerDependencies,
    onDismissRequest: () -> Unit,
) {
    // The initializer lambda runs only when the owner's ViewModelStore has no instance of this
    // type yet. Recompositions reuse the stored view model, so the component is built only on that
    // first creation.
    val viewModel = viewModel<HotelReviewsSortingPickerViewModel> {
        val component = HotelReviewsSortingPickerScreenComponent(config, dependencies)

        component.viewModel
    }

    // Collection pauses while the lifecycle is below STARTED. Reading the delegated state
    // recomposes this function whenever the flow emits.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Overload resolution picks the private stateless version by its parameter types, which lets
    // the preview render it without a view model.
    HotelReviewsSortingPickerScreen(
        state = state,
        onSelectOption = viewModel::setOptionSelected,
        onSubmitClicked = viewModel::onSubmitClicked,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun HotelReviewsSortingPickerScreen(
    state: HotelReviewsSortingPickerViewState,
    onSelectOption: (HotelReviewsSortingItem) -> Unit,
    onSubmitClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Dismissing the sheet is forwarded unchanged to the caller's onDismissRequest.
    TutuModalBottomSheet(
        title = stringResource(id = R.string.fdrt_hotel_reviews_sorting_screen_title),
        onDismissRequest = onDismissRequest
    ) {
        // navigationBarsPadding keeps the submit button above the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(vertical = 8.dp, horizontal = 0.dp),
        ) {
            // One row per option, in list order. An empty list leaves only the submit button.
            for (sortingOption in state.sortingOptions) {
                // The lambda captures this loop's item, so the callback receives the exact option
                // that was tapped.
                SortingOption(
                    item = sortingOption,
                    onClick = {
                        onSelectOption.invoke(sortingOption)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The button only calls onSubmitClicked. Nothing in this function calls
            // onDismissRequest on submit.
            TutuBrandButton(
                onClick = onSubmitClicked,
                modifier = Modifier
                    .padding(vertical = 12.dp, horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(text = "Применить")
            }
        }
    }
}

@Composable
private fun SortingOption(item: HotelReviewsSortingItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row is the click target, and Role.RadioButton makes accessibility services
    // announce it as a radio option.
    Row(
        modifier = modifier
            .clickable(role = Role.RadioButton, onClick = onClick)
            .padding(vertical = 6.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // onClick = null makes the radio button itself non-interactive, so a tap is handled once
        // by the row. The mark changes only after new state arrives with an updated isSelected.
        MediumRadioButton(
            selected = item.isSelected,
            onClick = null,
        )
        // weight(1f) gives the title all the width left over, so long titles wrap instead of
        // pushing the spacer out.
        Text(
            text = item.title.resolve(),
            style = TutuTextStyles.roboto15,
            modifier = Modifier.weight(1f)
        )
        // The title ends 40 dp from the row's end edge: the 8 dp spacedBy gap, plus this 16 dp
        // spacer, plus the row's 16 dp horizontal padding.
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
@Preview
private fun HotelReviewsSortingPickerScreenPreview() {
    // Three items with the second selected show both radio states. The no-op callbacks mean taps
    // change nothing in the preview.
    HotelReviewsSortingPickerScreen(
        state = HotelReviewsSortingPickerViewState(
            sortingOptions = persistentListOf(
                HotelReviewsSortingItem(
                    title = PlainText("Сначала новые"),
                    isSelected = false,
                    sorting = HotelReviewsSorting.NEWEST,
                ),
                HotelReviewsSortingItem(
                    title = PlainText("Сначала с низкой оценкой"),
                    isSelected = true,
                    sorting = HotelReviewsSorting.RATING_ASC,
                ),
                HotelReviewsSortingItem(
                    title = PlainText("Сначала с высокой оценкой"),
                    isSelected = false,
                    sorting = HotelReviewsSorting.RATING_DESC,
                ),
            )
        ),
        onSelectOption = {},
        onSubmitClicked = {},
        onDismissRequest = {},
    )
}
