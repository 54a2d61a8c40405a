/*
 * Turns on the showing of a voyager form's field errors: for one field (once the user has been to
 * it), for some fields, or for all of them (when the form is sent). A shown error stays shown.
 */
package ru.torbetra.checkout.ui.voyagers.reducer.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldErrorVisibilityReducer @Inject constructor() {

    fun enableForField(fieldVisibility: Map<VoyagerField, Boolean>, field: VoyagerField): Map<VoyagerField, Boolean> =
        enableForFields(fieldVisibility, listOf(field))

    fun enableForFields(fieldVisibility: Map<VoyagerField, Boolean>, fields: Collection<VoyagerField>): Map<VoyagerField, Boolean> =
        fieldVisibility + fields.associateWith { true }

    fun enableForAllFields(fieldVisibility: Map<VoyagerField, Boolean>): Map<VoyagerField, Boolean> =
        enableForFields(fieldVisibility, VoyagerField.entries)
}
