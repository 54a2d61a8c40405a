/*
 * Immutable UI state for hotel order cancellation conditions, where each nullable field is an
 * optional section. The nested reason types are Parcelable, so the reason list can travel through
 * a Bundle, and the user's choice comes back as a SelectedReason.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.MoneyTransferUiModel

/**
 * The Immutable annotation lets Compose treat instances as stable, so recomposition can skip
 * unchanged values.
 */
@Immutable
data class HotelCancellationConditionsUiModel(
    val possibilityOfCancellation: PossibilityOfCancellationUiModel,
    val moneyTransfer: MoneyTransferUiModel?,
    val promocodeText: TextUiModel?,
    val amountReturnedMoneyText: TextUiModel?,
    val detailsOfCancellation: TextUiModel?,
    val refundInfoText: ImmutableList<TextUiModel>?,
    val automaticCancelNotAvailableText: MarkdownTextUiModel?,
    val actionButtonText: TextUiModel,
    val cancellationReasons: ReasonsScreenUiModel?,
) {
    @Immutable
    @Parcelize
    data class ReasonsScreenUiModel(
        val reasons: List<ReasonUiModel>,
    ) : Parcelable {

        @Immutable
        @Parcelize
        data class ReasonUiModel(
            val name: String,
            val title: TextUiModel,
            val description: TextUiModel?,
            val type: Type,
        ) : Parcelable {
            /**
             * Keep stops code shrinking from removing or renaming these enum constants.
             */
            @Keep
            enum class Type {
                ITEM, COMMENT
            }

            /**
             * Only COMMENT yields true; ITEM gives false.
             */
            internal val isCommentType get() = type == Type.COMMENT
        }

        /**
         * Unlike its sibling types this is not Parcelable, so it cannot be put in a Bundle as is.
         */
        @Immutable
        data class SelectedReason(
            val name: NonEmptyString,
            val comment: NonEmptyString?,
        )
    }

    @Immutable
    data class PossibilityOfCancellationUiModel(
        val text: TextUiModel,
        val isFreeCancellation: Boolean,
    )
}
