/*
 * Turns validation errors keyed by field into UI error items, each holding the original error and
 * its formatted text. Every field keeps its key, and every error is passed to
 * VoyagerFieldErrorFormatter once.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.ui.voyagers.formatter.validation.voyager.passenger.VoyagerFieldErrorFormatter
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldErrorsMapper @Inject constructor(
    private val fieldErrorFormatter: VoyagerFieldErrorFormatter
) {

    fun map(
        fieldErrors: Map<VoyagerField, ValidationErrorType>
    ): Map<VoyagerField, VoyagerDataItem.FieldError> = buildMap {
        // mapValues creates an intermediate map that is then copied entry by entry into the
        // result.
        fieldErrors.mapValues { (field, error) ->
            val text = fieldErrorFormatter.format(field, error)
            VoyagerDataItem.FieldError(
                type = error,
                text = text
            )
        }.forEach { (field, fieldError) ->
            put(field, fieldError)
        }
    }
}
