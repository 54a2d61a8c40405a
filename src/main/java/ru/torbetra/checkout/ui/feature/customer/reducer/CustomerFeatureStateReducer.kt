/*
 * Builds each new CustomerFeatureState for the customer form from the current state and one
 * event's payload, and returns a copy in which only the affected properties change. Partner info
 * and the shortcut list come from injected builders. Field error visibility is delegated to
 * CustomerFieldErrorVisibilityReducer. Shortcut handling links three pieces of state: the
 * customer's names, each shortcut's isMatching flag and lastClickedShortcutSlotHash. New customers
 * and typed edits clear the hash, so a later reduceShortcutsMatching call unmarks every shortcut.
 */
package ru.torbetra.checkout.ui.feature.customer.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerPartnerInfoBuilder
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerShortcutBuilder
import ru.torbetra.checkout.ui.feature.customer.model.Shortcut
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerValidationState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class CustomerFeatureStateReducer @Inject constructor(
    private val shortcutsBuilder: CustomerShortcutBuilder,
    private val partnerInfoBuilder: CustomerPartnerInfoBuilder,
    private val fieldErrorVisibilityReducer: CustomerFieldErrorVisibilityReducer,
) {

    fun reduceCartItemLoaded(
        state: CustomerFeatureState,
        cartItem: CartItem,
    ): CustomerFeatureState {
        return state.copy(
            partnerInfo = partnerInfoBuilder.build(cartItem = cartItem)
        )
    }

    /**
     * A fresh customer forgets the clicked shortcut, so no shortcut stays marked once matching is
     * recomputed.
     */
    fun reduceNewCustomer(
        state: CustomerFeatureState,
        customer: Customer
    ) = state.copy(customer = customer, lastClickedShortcutSlotHash = null)

    /**
     * Clearing the hash means any manual edit, even retyping the same name, breaks the link to the
     * clicked shortcut.
     */
    fun reduceOnFieldTextChanged(
        state: CustomerFeatureState,
        field: CustomerField,
        fieldValue: String
    ): CustomerFeatureState {
        return state.copy(
            customer = state.customer.copyWithNewFieldText(field, fieldValue),
            lastClickedShortcutSlotHash = null
        )
    }

    fun reduceCustomerValidation(
        state: CustomerFeatureState,
        validationResult: Either<ValidatedCustomer, Map<CustomerField, ValidationErrorType>>,
    ): CustomerFeatureState {
        // Left carries the validated customer; Right carries the per-field error map used for the
        // Invalid state.
        val validationState = when (validationResult) {
            is Either.Left -> CustomerValidationState.Valid(validationResult.value)
            is Either.Right -> CustomerValidationState.Invalid(validationResult.value)
        }
        return state.copy(validationState = validationState)
    }

    fun reduceFieldFocusChanged(
        state: CustomerFeatureState,
        field: CustomerField,
        hasFocus: Boolean
    ): CustomerFeatureState {
        val newFocusedField = if (hasFocus) field else null
        // On focus gain, takeIf keeps the visibility as it is. On focus loss, takeIf yields null,
        // and the elvis branch enables errors for that field, so errors appear only after the user
        // leaves the field.
        return state.copy(
            fieldErrorVisibility = state.fieldErrorVisibility
                .takeIf { hasFocus }
                ?: fieldErrorVisibilityReducer.enableForCustomerField(
                    state.fieldErrorVisibility,
                    field
                ),
            focusedField = newFocusedField
        )
    }

    fun reduceOnShortcutClicked(
        state: CustomerFeatureState,
        shortcutSlotHash: VoyagerSlot.Hash
    ): CustomerFeatureState {
        // An unknown hash finds nothing. The names become empty strings, no shortcut ends up
        // matching, and the hash is still stored.
        val clickedShortcut = state.shortcuts.find { it.slotHash == shortcutSlotHash }
        val modifiedCustomer = state.customer.copy(
            lastName = clickedShortcut?.lastName ?: "",
            firstName = clickedShortcut?.firstName ?: ""
        )
        // Exactly the shortcut with the clicked hash is marked matching; all others are set to
        // false.
        val shortcuts = state.shortcuts
            .map { shortcut -> shortcut.copy(isMatched = shortcut.slotHash == shortcutSlotHash) }
        return state.copy(
            customer = modifiedCustomer,
            shortcuts = shortcuts,
            lastClickedShortcutSlotHash = shortcutSlotHash
        )
    }

    /**
     * Copies the voyager's names and records the slot hash but leaves each shortcut's isMatching
     * as it was. That flag changes only after reduceShortcutsMatching recomputes it.
     */
    fun substituteNames(
        state: CustomerFeatureState,
        slotHash: VoyagerSlot.Hash,
        voyager: Voyager,
    ): CustomerFeatureState {
        val modifiedCustomer = state.customer.copy(
            lastName = voyager.lastName,
            firstName = voyager.firstName,
        )
        return state.copy(
            customer = modifiedCustomer,
            lastClickedShortcutSlotHash = slotHash
        )
    }

    /**
     * The builder receives the whole state, not just the voyagers, so the new list can depend on
     * the current customer and shortcuts.
     */
    fun reduceShortcuts(
        state: CustomerFeatureState,
        voyagers: Map<VoyagerSlot, Voyager>,
    ): CustomerFeatureState {
        return state.copy(
            shortcuts = shortcutsBuilder.build(
                state = state,
                voyagers = voyagers
            )
        )
    }

    /**
     * A shortcut is marked only if it was the last one clicked and its names still equal the
     * customer's, as checked below.
     */
    fun reduceShortcutsMatching(state: CustomerFeatureState): CustomerFeatureState {
        val modifiedShortcuts = state.shortcuts.map {
            val isMatched = checkShortcutMatching(it, state)
            it.copy(isMatched = isMatched)
        }
        return state.copy(
            shortcuts = modifiedShortcuts
        )
    }

    fun reduceNewEmailPhone(
        state: CustomerFeatureState,
        email: String,
        phone: String,
    ): CustomerFeatureState {
        // Email and phone are replaced without touching lastClickedShortcutSlotHash, so shortcut
        // matching survives this update.
        return state.copy(customer = state.customer.copy(phone = phone, email = email))
    }

    fun enableErrorVisibilityForAllFields(state: CustomerFeatureState): CustomerFeatureState {
        return state.copy(
            fieldErrorVisibility = fieldErrorVisibilityReducer.enableForAllCustomerFields(
                state.fieldErrorVisibility
            )
        )
    }

    fun reduceSubmitToPartnerChanged(state: CustomerFeatureState): CustomerFeatureState {
        // Toggles the submit-to-partner flag, for example from true to false. Unavailable partner
        // info passes through unchanged.
        val partnerInfo = when (val partnerInfo = state.partnerInfo) {
            is CustomerFeatureState.PartnerInfo.Available ->
                CustomerFeatureState.PartnerInfo.Available(!partnerInfo.isSubmitToPartner)
            is CustomerFeatureState.PartnerInfo.Unavailable -> partnerInfo
        }
        return state.copy(
            partnerInfo = partnerInfo
        )
    }

    fun reduceFieldEditingDisabled(state: CustomerFeatureState): CustomerFeatureState {
        // No method in this reducer sets the flag back to false.
        return state.copy(isFieldEditingDisabled = true)
    }

    /**
     * Example: click shortcut S, whose names are "A" and "B", and both checks hold. Changing the
     * first name to "C" by typing clears the hash. Even without that, the names no longer equal
     * S's, so the result is false.
     */
    private fun checkShortcutMatching(
        shortcut: Shortcut,
        state: CustomerFeatureState
    ): Boolean {
        val isClicked = (shortcut.slotHash == state.lastClickedShortcutSlotHash)
        val isUnchanged = shortcut.lastName == state.customer.lastName &&
                shortcut.firstName == state.customer.firstName
        return isClicked && isUnchanged
    }
}
