/*
 * Turns the voyagers entered elsewhere in checkout into shortcuts for filling the customer form.
 * Each slot whose age type allows shortcuts and whose voyager has non-empty first and last names
 * becomes one shortcut, in the map's iteration order, and every other slot is dropped. A shortcut
 * is marked matched only when it is the last clicked one and the customer's names still equal that
 * voyager's.
 */
package ru.torbetra.checkout.ui.feature.customer.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.customer.model.Shortcut
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.customer.utils.isAvailableForShortcut
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CustomerShortcutBuilder @Inject constructor() {

    fun build(
        state: CustomerFeatureState,
        voyagers: Map<VoyagerSlot, Voyager>
    ): List<Shortcut> {
        return voyagers.toList()
            .mapNotNull { (slot, voyager) ->
                val slotHash = slot.hash
                val shortcutNotAvailable = !slot.types.ageType.isAvailableForShortcut()
                    || voyager.firstName.isEmpty()
                    || voyager.lastName.isEmpty()
                if (shortcutNotAvailable) {
                    return@mapNotNull null
                }
                val lastClickedSlotHash = state.lastClickedShortcutSlotHash
                val isLastClickedShortcutNotNull = null != lastClickedSlotHash
                // With no click recorded, the hash is null and no shortcut matches.
                val isEquallyClickedOnShortcut = isLastClickedShortcutNotNull && lastClickedSlotHash == slotHash
                val shortcut = Shortcut(
                    slotHash = slotHash,
                    lastName = voyager.lastName,
                    firstName = voyager.firstName,
                    isMatched = isEquallyClickedOnShortcut
                            && state.customer.firstName == voyager.firstName
                            && state.customer.lastName == voyager.lastName
                )
                shortcut
            }
    }
}
