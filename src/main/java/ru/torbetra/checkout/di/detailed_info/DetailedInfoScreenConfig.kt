/*
 * Carries what the detailed-info screen shows: a title, at least one paragraph, optional extra
 * info and the screen it was opened from; the class and its nested types are Serializable.
 */
package ru.torbetra.checkout.di.detailed_info

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Handed to the component as a bound instance, so any class in the screen graph can inject it.
 */
internal data class DetailedInfoScreenConfig(
    val title: TextUiModel,
    val paragraphs: NonEmptyList<DetailedInfo>,
    val additionalInfo: AdditionalInfo = AdditionalInfo.Empty,
    val fromScreen: VisibleSource.Screen,
) : Serializable {

    /**
     * A closed set of extras, and callers that pass none get Empty.
     */
    sealed interface AdditionalInfo : Serializable {

        data object Empty : AdditionalInfo

        /**
         * Extra data for an automatic later payment: when the payment runs, the check-in time and
         * the total price.
         */
        data class AutoPayLater(
            val autoPayDateTime: ZonedDateTime,
            val checkInDateTime: ZonedDateTime,
            val totalPrice: Price,
        ) : AdditionalInfo
    }
}
