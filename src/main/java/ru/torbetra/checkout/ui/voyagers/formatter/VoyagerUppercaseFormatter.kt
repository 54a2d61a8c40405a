/*
 * Uppercases voyager field text wherever VoyagerUppercaseChecker requires it for that field and
 * the voyager's document type. It returns a voyager built with copyWithNewFieldText and does not
 * change the one passed in.
 */
package ru.torbetra.checkout.ui.voyagers.formatter

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.voyagers.model.VoyagerUppercaseChecker
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class VoyagerUppercaseFormatter @Inject constructor(
    private val uppercaseChecker: VoyagerUppercaseChecker
) {

    fun formatField(voyager: Voyager, field: VoyagerField): Voyager {
        val needUppercase = uppercaseChecker.isNeedUppercase(field, voyager.document.type)
        val text = voyager.get(field)
        // Null text is left alone, and the same voyager instance comes back whenever nothing
        // changes.
        return if (text != null && needUppercase) {
            val upper = text.uppercase()
            voyager.copyWithNewFieldText(field, text = upper)
        } else {
            voyager
        }
    }

    /**
     * Each step gets the voyager produced for the previous field, so changes add up across all
     * fields. The document type is read from that running voyager each time.
     */
    fun formatVoyager(voyager: Voyager): Voyager = VoyagerField.entries.fold(voyager) { target, field ->
        formatField(voyager = target, field)
    }
}
