/*
 * Builds the view states for the order review rating screen: loading, idle, data and error. The
 * smile list is built once per builder instance from every rating classification and is reused by
 * every Data state. buildData combines the first-step flow info (hotel name, stay dates and guest
 * count) with the user's selected rating to fill the texts and slider values. buildError maps each
 * load error variant to an icon, a title, a subtitle, a button label and a button action. The
 * builder holds no mutable state, so its methods can be called in any order and any number of
 * times.
 */
package ru.torbetra.feed.order_review.presentation.mark.model

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.order_review.R
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.AMAZING
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.BAD
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.FABULOUS
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.GOOD
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.GREAT
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.NORM
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.SO_SO
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.TERRIBLE
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.VERY_BAD
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue.Classification.WORST
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkItemUiModel.MarkSmilePagerUiModel
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * The injected date formatter is used only for the check-in and check-out dates in buildData.
 */
class OrderReviewMarkViewStateBuilder @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    // One smile per rating classification, in classification order
    private val marksSmiles: ImmutableList<MarkSmilePagerUiModel> =
        OrderReviewRatingValue.Classification.entries.mapTo(immutableListBuilder<MarkSmilePagerUiModel>()) { ratingClassification ->
            val marksSmilesResId = when (ratingClassification) {
                // This when is exhaustive over the enum with no else branch. Adding a
                // classification fails compilation until a drawable is mapped here, which keeps
                // the smile list the same length as the classification entries.
                WORST -> R.drawable.fdor_pouting_face
                TERRIBLE -> R.drawable.fdor_tired_face
                VERY_BAD -> R.drawable.fdor_crying_face
                BAD -> R.drawable.fdor_disappointed_face
                SO_SO -> R.drawable.fdor_neutral_face
                NORM -> R.drawable.fdor_relieved_face
                GOOD -> R.drawable.fdor_smiling_face
                GREAT -> R.drawable.fdor_grinning_face
                FABULOUS -> R.drawable.fdor_smiling_face_with_hearts
                AMAZING -> R.drawable.fdor_smiling_face_with_heart_eyes
            }

            // Each drawable resource id is wrapped in an Icon. The list position is then the only
            // link between a smile and its classification.
            MarkSmilePagerUiModel(icon = Icon(marksSmilesResId))
        }.build()

    /**
     * Loading and Idle carry no data, so the same objects are returned on every call.
     */
    fun buildLoading(): OrderReviewMarkViewState.Loading = OrderReviewMarkViewState.Loading

    fun buildIdle(): OrderReviewMarkViewState.Idle = OrderReviewMarkViewState.Idle

    /**
     * Each text is returned as a resource model with its format arguments and is not resolved to a
     * string here. The guest count is used both as the plural quantity and as the format argument,
     * so 3 selects the plural form for 3 and also inserts 3. The position text uses the raw rating
     * value, while the slider gets zeroBasedValue against the zero-based range, so the two views
     * of one rating must stay consistent. The min and max labels reuse the WORST and AMAZING
     * strings from buildRatingValueText.
     */
    fun buildData(
        orderReviewCreationInfoFirstStep: OrderReviewCreationFlowInfo.FirstStep,
        userInput: OrderReviewCreationUserInput,
    ): OrderReviewMarkViewState.Data =
        OrderReviewMarkViewState.Data(
            hotelInfo = TextResource(
                id = R.string.fdor_mark_screen_what_about_hotel,
                orderReviewCreationInfoFirstStep.hotelName,
            ),
            periodAndGuestInfo = CompositeText(
                TextResource(
                    id = R.string.fdor_mark_screen_checkin_checkout,
                    threeLetterMonthDateFormatter.format(orderReviewCreationInfoFirstStep.checkInDateTime, false),
                    threeLetterMonthDateFormatter.format(orderReviewCreationInfoFirstStep.checkOutDateTime, false),
                ),
                PluralTextResource(
                    id = R.plurals.fdor_mark_screen_guests_count,
                    quantity = orderReviewCreationInfoFirstStep.numberOfGuests,
                    orderReviewCreationInfoFirstStep.numberOfGuests,
                ),
                separator = TextResource(id = R.string.fdor_mark_screen_dates_guests_separator),
            ),
            markSmiles = marksSmiles,
            ratingValuePositionText = buildRatingValuePositionText(userInput.selectedRating.value),
            ratingValueText = buildRatingValueText(userInput.selectedRating.getClassification()),
            sliderPossibleValues = OrderReviewRatingValue.ZERO_BASED_POSSIBLE_VALUES_FLOAT_RANGE,
            selectedRatingPosition = userInput.selectedRating.getZeroBasedValue(),
            sliderMinValueText = TextResource(R.string.fdor_mark_screen_the_worst),
            sliderMaxValueText = TextResource(R.string.fdor_mark_screen_amazing),
        )

    /**
     * The return type is the general view state, but every path returns Error. All five whens
     * below switch on the Load subtypes without an else, so adding a subtype forces a decision in
     * each one.
     */
    fun buildError(error: OrderReviewCreationFlowInfoError.Load): OrderReviewMarkViewState {
        // Picks the icon for the error bubble. Common errors split further on their CommonError
        // value, and WrongIdentity and NotStayed share the bed icon.
        val bubbleText = when (error) {
            is OrderReviewCreationFlowInfoError.Load.Common -> when (error.value) {
                // Any CommonError other than NO_INTERNET falls through to the warning triangle,
                // the same icon Unknown gets.
                CommonError.NO_INTERNET -> Icons.wifi_slash
                else -> Icons.exclamation_mark_triangle
            }

            is OrderReviewCreationFlowInfoError.Load.AlreadyExist -> Icons.bubble_text
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity,
            is OrderReviewCreationFlowInfoError.Load.NotStayed,
            -> Icons.bed_double

            is OrderReviewCreationFlowInfoError.Load.Unknown -> Icons.exclamation_mark_triangle
        }

        // The title follows the same split as the icon, except that WrongIdentity and NotStayed
        // each get their own text here.
        val title = when (error) {
            is OrderReviewCreationFlowInfoError.Load.Common -> when (error.value) {
                // NO_INTERNET gets dedicated texts, and every other Common value shares the
                // generic common texts.
                CommonError.NO_INTERNET -> TextResource(R.string.fdor_error_no_internet_title)
                else -> TextResource(R.string.fdor_error_common_title)
            }

            is OrderReviewCreationFlowInfoError.Load.AlreadyExist -> TextResource(R.string.fdor_error_already_exists_title)
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity -> TextResource(R.string.fdor_error_wrong_identity_title)
            is OrderReviewCreationFlowInfoError.Load.NotStayed -> TextResource(R.string.fdor_error_not_stayed_title)
            is OrderReviewCreationFlowInfoError.Load.Unknown -> TextResource(R.string.fdor_error_something_went_wrong_title)
        }

        // Each subtitle pairs with the title chosen for the same case, so a new case needs both
        // strings.
        val subtitle = when (error) {
            is OrderReviewCreationFlowInfoError.Load.Common -> when (error.value) {
                // Mirrors the title branch, so a Common error always shows a title and subtitle
                // from the same family.
                CommonError.NO_INTERNET -> TextResource(R.string.fdor_error_no_internet_subtitle)
                else -> TextResource(R.string.fdor_error_common_subtitle)
            }

            is OrderReviewCreationFlowInfoError.Load.AlreadyExist -> TextResource(R.string.fdor_error_already_exists_subtitle)
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity -> TextResource(R.string.fdor_error_wrong_identity_subtitle)
            is OrderReviewCreationFlowInfoError.Load.NotStayed -> TextResource(R.string.fdor_error_not_stayed_subtitle)
            is OrderReviewCreationFlowInfoError.Load.Unknown -> TextResource(R.string.fdor_error_something_went_wrong_subtitle)
        }

        // Picks the button label. Common gets reload, Unknown gets close, and the three remaining
        // cases share the clear label.
        val button = when (error) {
            is OrderReviewCreationFlowInfoError.Load.Common -> TextResource(R.string.fdor_error_button_reload)
            is OrderReviewCreationFlowInfoError.Load.Unknown -> TextResource(R.string.fdor_error_button_close)
            is OrderReviewCreationFlowInfoError.Load.AlreadyExist,
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity,
            is OrderReviewCreationFlowInfoError.Load.NotStayed,
            -> TextResource(R.string.fdor_error_button_clear)
        }

        // Common maps to Reload, and the other four map to CloseScreen, as Unknown's close label
        // says. Each action wraps the original error, so the click handler can see what failed.
        val action = when (error) {
            is OrderReviewCreationFlowInfoError.Load.Common -> OrderReviewMarkErrorButtonAction.Reload(error)

            is OrderReviewCreationFlowInfoError.Load.Unknown,
            is OrderReviewCreationFlowInfoError.Load.AlreadyExist,
            is OrderReviewCreationFlowInfoError.Load.WrongIdentity,
            is OrderReviewCreationFlowInfoError.Load.NotStayed,
            -> OrderReviewMarkErrorButtonAction.CloseScreen(error)
        }

        // Combines the five choices into one Error state. Each field was chosen independently from
        // the same error, so changing the mapping for one case can mean editing several of the
        // whens above.
        return OrderReviewMarkViewState.Error(
            icon = bubbleText,
            title = title,
            subtitle = subtitle,
            buttonText = button,
            buttonAction = action,
        )
    }

    /**
     * The rating value is passed as the only format argument to the "of ten" string, e.g. a value
     * of 7 is inserted as 7.
     */
    private fun buildRatingValuePositionText(ratingValue: Int): TextUiModel =
        TextResource(R.string.fdor_mark_screen_of_ten, ratingValue)

    /**
     * Maps a classification to its label, with one string per enum entry. The exhaustive when has
     * no else, so a new classification must get a label here as well as a smile.
     */
    private fun buildRatingValueText(ratingClassification: OrderReviewRatingValue.Classification): TextUiModel {
        val ratingTextResId = when (ratingClassification) {
            // This resource is also the min label in buildData, so the lowest classification and
            // the slider's left end read the same.
            WORST -> R.string.fdor_mark_screen_the_worst
            TERRIBLE -> R.string.fdor_mark_screen_terrible
            VERY_BAD -> R.string.fdor_mark_screen_very_bad
            BAD -> R.string.fdor_mark_screen_bad
            SO_SO -> R.string.fdor_mark_screen_so_so
            NORM -> R.string.fdor_mark_screen_norm
            GOOD -> R.string.fdor_mark_screen_good
            GREAT -> R.string.fdor_mark_screen_great
            FABULOUS -> R.string.fdor_mark_screen_fabulous
            // This resource is also the max label in buildData, matching the slider's right end.
            AMAZING -> R.string.fdor_mark_screen_amazing
        }

        // Only the resource id is returned, so the text is resolved later by whatever renders the
        // state.
        return TextResource(ratingTextResId)
    }
}
