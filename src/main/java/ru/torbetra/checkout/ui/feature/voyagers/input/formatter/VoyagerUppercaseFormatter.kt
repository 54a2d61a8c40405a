/*
 * Uppercases the text of voyager fields that the checker marks as needing it for the field and the
 * voyager's document type, and returns a new Voyager through copyTextField. formatAllFields folds
 * formatField over every VoyagerField entry, so each step starts from the previous step's result.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.formatter

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.voyagers.input.VoyagerUppercaseChecker
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerUppercaseFormatter @Inject constructor(
    private val uppercaseChecker: VoyagerUppercaseChecker
) {

    fun formatField(voyager: Voyager, field: VoyagerField): Voyager {
        // A field with no text, where get returns null, leaves the voyager unchanged.
        val fieldText = voyager.get(field) ?: return voyager
        return if (uppercaseChecker.isNeedUppercase(field, voyager.documentInfo.type)) {
            val capitalText = fieldText.uppercase()
            voyager.copyTextField(field, capitalText)
        } else {
            return voyager
        }
    }

    fun formatAllFields(voyager: Voyager): Voyager {
        return VoyagerField.entries.fold(voyager) { acc: Voyager, field: VoyagerField ->
            formatField(acc, field)
        }
    }
}
