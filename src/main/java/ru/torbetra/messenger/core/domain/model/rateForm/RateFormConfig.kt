/*
 * Rating form layout for a form type: at least one question, each a star rating or comment.
 */
package ru.torbetra.messenger.core.domain.model.rateForm

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.messenger.core.domain.model.FormType

data class RateFormConfig(
    val formType: FormType,
    val rates: NonEmptyList<Rate>,
) {
    data class Rate(
        val type: Type,
        val name: String,
        val question: String,
        val rating: Int = 0,
    ) {
        enum class Type {
            STAR_RATING,
            COMMENT
        }
    }
}
