/*
 * Keeps the state of the customer form in checkout and turns user and external events into state
 * changes through the reducer. On initialization it fills the customer from the first usable
 * source. It then watches the state so that every change of the customer is validated again.
 * Events that edit the customer do nothing while field editing is disabled, and those that change
 * it also write it to local storage. Newly shown validation errors go to analytics and telemetry.
 */
package ru.torbetra.checkout.ui.feature.customer

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.domain.customer.mappers.CustomerMapper
import ru.torbetra.checkout.domain.voyagers.CustomerNameSubstitutionChecker
import ru.torbetra.checkout.domain.voyagers.validators.customer.CustomerValidator
import ru.torbetra.checkout.telemetry.feature.customer.CustomerFeatureTelemetry
import ru.torbetra.checkout.ui.feature.customer.builder.CustomerInitialFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.customer.reducer.CustomerFeatureStateReducer
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * The initial state comes from the builder once, at construction, and the feature's scope runs on
 * the main dispatcher from the provider.
 */
@ScreenScope
internal class CustomerFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    initialStateBuilder: CustomerInitialFeatureStateBuilder,
    private val stateReducer: CustomerFeatureStateReducer,
    private val analytics: CustomerFeatureAnalytics,
    private val telemetry: CustomerFeatureTelemetry,
    private val validator: CustomerValidator,
    private val provider: CustomerProvider,
    private val repo: CustomerRepo,
    private val cartRepo: CartRepo,
    private val mapper: CustomerMapper,
    private val nameSubstitutionChecker: CustomerNameSubstitutionChecker,
) : MviFeature<CustomerFeatureState, Nothing>(
    initialState = initialStateBuilder.build(),
    coroutineContext = dispatchersProvider.main
), CustomerFeatureIntents {

    override fun onInitialize() {
        // The cached customer is requested before the state is observed, so the customer it
        // applies also passes through the validation collector below.
        tryToFetchCachedCustomer()

        scope.launch {
            // Only a change of the customer triggers validation. Without this filter, the state
            // emitted by reducing the validation result would start validation again, with no end.
            stateFlow.distinctUntilChangedBy { it.customer }
                .map { it.customer }
                .collect { customer ->
                    validateCustomerAndReduceResult(customer = customer)
                }
        }
    }

    override fun loadPartnerInfo(cartItemId: String) = intent {
        val cartItem = cartRepo.findCartItemInCache(cartItemId = cartItemId) ?: return@intent
        reduce { stateReducer.reduceCartItemLoaded(state = this, cartItem = cartItem) }
    }

    override fun onCustomerFieldTextChanged(field: CustomerField, fieldValue: String) = intentIfEnabled {
        // Typing the value already stored returns early, so it causes no reduce and no write to
        // storage.
        if (state.customer.get(field) == fieldValue) return@intentIfEnabled

        reduce { stateReducer.reduceOnFieldTextChanged(state = this, field = field, fieldValue = fieldValue) }
        // Shortcut matching runs after the new text is in state, so it compares against the
        // updated customer.
        reduce(stateReducer::reduceShortcutsMatching)
        updateLocalStorage()
    }

    override fun onCustomerFieldFocusChanged(field: CustomerField, hasFocus: Boolean) = intent {
        if (hasFocus) {
            analytics.sendFieldClickEvent(customer = state.customer, field = field)
        }
        reduce { stateReducer.reduceFieldFocusChanged(state = this, field = field, hasFocus = hasFocus) }
    }

    override fun onCustomerFieldCleared(field: CustomerField) = intentIfEnabled {
        analytics.sendClearFieldClickEvent(field = field)
        // Clearing goes through the text-change path with an empty value. If the field is already
        // empty, only the analytics event is sent.
        onCustomerFieldTextChanged(field = field, fieldValue = "")
    }

    override fun onCustomerSubmitToPartnerChanged() = intent {
        reduce(stateReducer::reduceSubmitToPartnerChanged)

        // The state is read after the toggle, so the event reports the new selection. Nothing is
        // sent unless partner info is Available.
        val partnerInfo = state.partnerInfo
        if (partnerInfo is CustomerFeatureState.PartnerInfo.Available) {
            analytics.sendSubmitToPartnerClickEvent(isSubmitToPartner = partnerInfo.isSubmitToPartner)
        }
    }

    override fun onCustomerShortcutClicked(shortcutSlotHash: VoyagerSlot.Hash) = intentIfEnabled {
        analytics.sendShortcutClickEvent()
        reduce { stateReducer.reduceOnShortcutClicked(state = this, shortcutSlotHash = shortcutSlotHash) }
        updateLocalStorage()
    }

    override fun handleVoyagersDataChanged(voyagers: NonEmptyMap<VoyagerSlot, Voyager>) = intentIfEnabled {
        // Only the first entry is treated as the changed voyager for name substitution.
        // NonEmptyMap ensures that first() has an entry, while shortcuts below are rebuilt from
        // all entries.
        val changedVoyagerEntry = voyagers.entries.first()
        val changedVoyagerSlot = changedVoyagerEntry.key
        val changedVoyager = changedVoyagerEntry.value

        val canSubstituteFromVoyager = nameSubstitutionChecker.isCanSubstituteFromVoyager(
            customer = state.customer,
            customerLinkedVoyagerSlotHash = state.lastClickedShortcutSlotHash,
            voyagerSlot = changedVoyagerSlot,
            voyager = changedVoyager
        )

        // Names are substituted only when the checker allows it for this slot, given the current
        // customer and the last clicked shortcut.
        if (canSubstituteFromVoyager) {
            reduce { stateReducer.substituteNames(state = this, slotHash = changedVoyagerSlot.hash, voyager = changedVoyager) }
        }

        reduce { stateReducer.reduceShortcuts(state = this, voyagers = voyagers) }
    }

    override fun handleLoginStateChanged(loginFeatureState: Boolean) = intentIfEnabled {
        // Only a change to the logged-in state (true) is handled. Logging out leaves the form as
        // it is.
        if (!loginFeatureState) return@intentIfEnabled

        val initialCustomer = state.customer

        // Nothing to do without a login customer or when it is already the current one
        val loginCustomer = provider.getCustomer().takeUnless { it == Customer.EMPTY || it == initialCustomer } ?: return@intentIfEnabled

        // Try to rewrite only empty customer fields
        if (initialCustomer == Customer.EMPTY) {
            // An empty form takes the whole login customer. A form with only a name filled and
            // blank email and phone gets just the login email and phone. Any other form is left
            // untouched.
            reduce { stateReducer.reduceNewCustomer(state = this, customer = loginCustomer) }
        } else if (initialCustomer.email.isBlank() && initialCustomer.phone.isBlank()) {
            reduce {
                stateReducer.reduceNewEmailPhone(
                    state = this,
                    email = loginCustomer.email,
                    phone = loginCustomer.phone
                )
            }
        } else {
            return@intentIfEnabled
        }

        analytics.sendTutuIdDataAutofillEvent(
            initialCustomer = initialCustomer,
            substitutedCustomer = state.customer
        )
        updateLocalStorage()
    }

    /**
     * Errors visible before all fields are shown are kept, so that analytics reports only the
     * errors this call reveals.
     */
    override fun highlightInvalid() = intent {
        val oldVisibleFieldErrors = state.visibleFieldErrors
        reduce(stateReducer::enableErrorVisibilityForAllFields)
        sendValidationAnalytics(oldVisibleErrors = oldVisibleFieldErrors)
    }

    override fun disableFieldEditing() = intent {
        reduce(stateReducer::reduceFieldEditingDisabled)
    }

    /**
     * Sources are tried in a fixed order: local storage, then the provider, then the saved
     * customer mapped to Customer. The first that survives takeIfNotEmpty wins, and the rest are
     * skipped.
     */
    private fun tryToFetchCachedCustomer() = intent {
        val initialCustomer = state.customer

        // Customer from local storage is primary, others are used as fallback if there is nothing available there
        repo.getFromLocalStorage()?.takeIfNotEmpty()?.let {
            // Each source is applied through setSavedCustomer, so even a customer read from local
            // storage is written back to it.
            setSavedCustomer(customer = it)
            analytics.sendLocalStorageDataAutofillEvent(initialCustomer = initialCustomer, substitutedCustomer = state.customer)
            return@intent
        }

        // Customer can be set by external flow using CustomerProvider
        provider.getCustomer()?.takeIfNotEmpty()?.let {
            setSavedCustomer(customer = it)
            analytics.sendTutuIdDataAutofillEvent(initialCustomer = initialCustomer, substitutedCustomer = state.customer)
            return@intent
        }

        // Customer used previously
        repo.getSavedCustomer()?.let(mapper::map)?.takeIfNotEmpty()?.let {
            setSavedCustomer(customer = it)
            analytics.sendLocalCacheDataAutofillEvent(initialCustomer = initialCustomer, substitutedCustomer = state.customer)
            return@intent
        }
    }

    /**
     * Replaces the whole customer in state and then persists it. The order matters because the
     * storage write reads the current state.
     */
    private suspend fun setSavedCustomer(customer: Customer) {
        reduce { stateReducer.reduceNewCustomer(state = this, customer = customer) }
        updateLocalStorage()
    }

    private fun validateCustomerAndReduceResult(customer: Customer) = intent {
        // The validator is given the customer passed by the collector, not the state, so the
        // result belongs to that emission.
        val oldValidationResult = validator.validate(customer = customer)
        val oldVisibleFieldErrors = state.visibleFieldErrors

        reduce {
            stateReducer.reduceCustomerValidation(
                state = this,
                validationResult = oldValidationResult
            )
        }
        sendValidationAnalytics(oldVisibleErrors = oldVisibleFieldErrors)
    }

    private fun updateLocalStorage() {
        scope.launch {
            // The state is read when this coroutine runs, not at the call, so the latest customer
            // is what gets saved.
            repo.setToLocalStorage(customer = state.customer)
        }
    }

    private fun sendValidationAnalytics(oldVisibleErrors: Map<CustomerField, ValidationErrorType>) {
        // Only fields that became visible are reported. For example, old {EMAIL} and new {EMAIL,
        // PHONE} give {PHONE}. Errors that stay visible are never sent twice.
        val errorsToShow = state.visibleFieldErrors.filterKeys { it !in oldVisibleErrors.keys }
        analytics.sendValidationErrorsShowEvent(errorsToShow)
        telemetry.sendCustomerValidationErrorsMetric(errorsToShow)
    }

    // Skips the intent while field editing is disabled
    private fun intentIfEnabled(transformer: suspend MviFeature<CustomerFeatureState, Nothing>.() -> Unit) {
        // The flag is checked once, when the intent is requested. An intent already requested is
        // not stopped if editing is disabled afterwards.
        if (!state.isFieldEditingDisabled) {
            intent(transformer)
        }
    }
}
