/*
 * Returns a new map on each call with every voyager field set to false, so no field's error is
 * marked visible.
 */
package ru.torbetra.checkout.ui.voyagers.builder.field

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerFieldErrorVisibilityBuilder @Inject constructor() {

    fun build(): Map<VoyagerField, Boolean> {
        return VoyagerField.entries.associateWith { false }
    }
}
