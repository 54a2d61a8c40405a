/*
 * Drives autocomplete suggestions for the checkout form: voyager names, saved voyagers,
 * citizenship and customer email domains. Initialization loads the suggestion lists into state,
 * and setup decides whether saved-voyager suggestions are allowed for the cart item's product. The
 * handle*StateChanged callbacks react to focus and text changes in the customer and voyager forms
 * and pick one kind of suggestion through the reducer. Voyager and email suggestions exclude each
 * other: while one is shown, changes from the other form are ignored. A click on an item emits a
 * selection event, hides the suggest and asks to clear focus.
 */
package ru.torbetra.checkout.ui.feature.suggest

import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalytics
import ru.torbetra.checkout.core.ab.CheckoutSolutionAbCampaigns
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.SuggestRepo
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.ui.feature.suggest.builder.SuggestFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.suggest.model.Suggestion
import ru.torbetra.checkout.ui.feature.suggest.reducer.SuggestFeatureStateReducer
import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState
import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState.SuggestState
import ru.torbetra.checkout.ui.voyagers.mapper.DocumentInfoMapper
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Screen-scoped feature whose initial state comes from the builder and whose base MviFeature is
 * given the main dispatcher; every state change goes through intent and reduce.
 */
@ScreenScope
internal class SuggestFeature @Inject constructor(
    stateBuilder: SuggestFeatureStateBuilder,
    private val stateReducer: SuggestFeatureStateReducer,
    private val analytics: SuggestFeatureAnalytics,
    private val suggestRepo: SuggestRepo,
    private val cartRepo: CartRepo,
    private val savedVoyagersProvider: SavedVoyagersProvider,
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val documentInfoMapper: DocumentInfoMapper,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<SuggestFeatureState, SuggestFeatureEvent>(
        stateBuilder.buildInitial(),
        dispatchersProvider.main,
    ),
    SuggestFeatureIntents {

    /**
     * Set only by setup and kept outside the MVI state. It stays false until setup finds the cart
     * item, so saved voyagers are not suggested before then or when the item is missing from the
     * cache.
     */
    private var isVoyagersSuggestEnabled: Boolean = false

    override fun onInitialize() {
        super.onInitialize()

        // The five lists are fetched one after another inside a single intent, then applied in one
        // reduce so the state receives them together.
        intent {
            val lastNameSuggestions = suggestRepo.getLastNameSuggestions()
            val firstNameSuggestions = suggestRepo.getFirstNameSuggestions()
            val middleNameSuggestions = suggestRepo.getMiddleNameSuggestions()
            val countryNameSuggestions = suggestRepo.getCountryNameSuggestions()
            val emailDomainSuggestions = suggestRepo.getEmailDomainSuggestions()

            reduce {
                stateReducer.reduceSuggestionsLoaded(
                    state = this,
                    lastNames = lastNameSuggestions,
                    firstNames = firstNameSuggestions,
                    middleNames = middleNameSuggestions,
                    countryNames = countryNameSuggestions,
                    emailDomains = emailDomainSuggestions,
                )
            }
        }
    }

    override fun setup(cartItemId: CartItemId) {
        intent {
            // When the item is not in the cache, the intent ends here and the flag keeps its
            // previous value.
            val cartItem =
                cartRepo.findCartItemInCache(cartItemId = cartItemId) ?: return@intent

            // Exhaustive over the product: air, train and hotels always enable voyager
            // suggestions, while for buses the result of the A/B campaign check decides.
            isVoyagersSuggestEnabled = when (cartItem.offerPack.product) {
                Product.Transport.Avia, Product.Transport.Train -> true

                is Product.Hotels -> true

                Product.Transport.Bus ->
                    abCampaignsManager.checkVariantIsOnAndSave(
                        abCampaign = CheckoutSolutionAbCampaigns.BusVoyagersSuggestEnabled
                    )
            }
        }
    }

    override fun handleLoginStateChanged(loginFeatureState: LoginFeatureState) {
        intent {
            // Any login change clears the saved voyagers; the passed login state itself is not
            // read.
            reduce(stateReducer::reduceSavedVoyagersCleared)
        }
    }

    // Suggest customer email

    override fun handleCustomerStateChanged(customerFeatureState: CustomerFeatureState) {
        intent {
            val suggestState = state.suggestState

            if (suggestState is SuggestState.Present.Voyager) {
                // Don't suggest email when voyager fields suggestion is in progress
                return@intent
            }

            // The when is exhaustive, and null means no customer field has focus. Only the email
            // field gets suggestions, and every other case hides any open suggest.
            when (customerFeatureState.focusedField) {
                CustomerField.EMAIL -> {
                    suggestEmails(customerFeatureState.customer.email)
                }

                CustomerField.LAST_NAME,
                CustomerField.FIRST_NAME,
                CustomerField.PHONE,
                null -> {
                    hideSuggest()
                }
            }
        }
    }

    override fun onSuggestItemClicked(index: Int) {
        intent {
            // Nothing happens when no suggest is shown or the index is out of range, for example a
            // click at index 3 when only two items are listed.
            val suggestState = state.suggestState as? SuggestState.Present ?: return@intent
            val suggestion = suggestState.suggestions.getOrNull(index) ?: return@intent

            // The event depends on both the state kind and the suggestion kind. Mismatched pairs
            // send no event and no analytics, but still fall through to hiding the suggest below.
            when (suggestState) {
                is SuggestState.Present.Voyager -> {
                    when (suggestion) {
                        is Suggestion.Name -> {
                            analytics.sendSuggestNameClickEvent(
                                voyagerIndex = suggestState.voyagerIndex,
                                field = suggestState.field,
                                fieldValue = suggestState.fieldValue,
                                suggestCount = suggestState.suggestions.size,
                                clickedSuggestItemIndex = index,
                            )
                            sendEvent(
                                SuggestFeatureEvent.OnVoyagerNameSelected(
                                    voyagerIndex = suggestState.voyagerIndex,
                                    field = suggestState.field,
                                    fieldValue = suggestion.value,
                                )
                            )
                        }

                        is Suggestion.Voyager -> {
                            analytics.sendSuggestVoyagerClickEvent(
                                voyagerIndex = suggestState.voyagerIndex,
                                field = suggestState.field,
                                fieldValue = suggestState.fieldValue,
                                suggestCount = suggestState.suggestions.size,
                                clickedSuggestItemIndex = index,
                            )
                            sendEvent(
                                SuggestFeatureEvent.OnVoyagerSelected(
                                    voyagerIndex = suggestState.voyagerIndex,
                                    voyager = suggestion.value,
                                )
                            )
                        }

                        is Suggestion.Email -> {
                            // Not used here, only for SuggestState.Present.CustomerEmail
                        }
                    }
                }

                is SuggestState.Present.CustomerEmail -> {
                    when (suggestion) {
                        is Suggestion.Email -> {
                            analytics.sendSuggestEmailClickEvent()
                            sendEvent(
                                SuggestFeatureEvent.OnCustomerEmailSelected(
                                    email = suggestion.value,
                                )
                            )
                        }

                        is Suggestion.Name,
                        is Suggestion.Voyager,
                        -> {
                            // Not used here, only for SuggestState.Present.Voyager
                        }
                    }
                }
            }

            // Runs after every handled click, including mismatched pairs, so the list always
            // closes once an item is tapped.
            hideSuggest()

            // Sent after the suggest is hidden, so focus and keyboard are released only after the
            // list has closed.
            sendEvent(SuggestFeatureEvent.OnClearFocusAndHideKeyboard)
        }
    }

    // Suggest fields for voyager

    override fun handleVoyagersStateChanged(voyagersFeatureState: List<VoyagerDataItem>) {
        intent {
            if (state.suggestState is SuggestState.Present.CustomerEmail) {
                // Don't suggest voyagers when customer email suggestion is in progress
                return@intent
            }

            // Only the first voyager with a focused field is considered. When no voyager has
            // focus, any open suggest is hidden.
            val voyagerDataItem = voyagersFeatureState
                .firstOrNull { it.focusedField != null }
            if (voyagerDataItem == null) {
                hideSuggest()
                return@intent
            }

            // The filter above already guarantees a non-null field; the elvis only narrows the
            // type.
            val focusedField = voyagerDataItem.focusedField ?: return@intent
            // A null field value becomes an empty string. Because every string starts with an
            // empty prefix, an empty field matches every candidate in the lookups.
            val fieldValue = voyagerDataItem.voyager
                .get(field = focusedField)
                .orEmpty()

            val voyagerIndex = voyagerDataItem.voyagerDataItemIndex
            // The selected document type is used only when saved voyagers are suggested.
            val selectedDocType = documentInfoMapper
                .mapToDomain(document = voyagerDataItem.voyager.document)
                .type

            // Collected into a set so that the comparison with the previous types in
            // suggestVoyagersOrNames ignores order and duplicates.
            val availableDocTypes = voyagerDataItem.availableDocumentTypes
                .mapTo(destination = mutableSetOf(), transform = documentInfoMapper::mapToDomainType)

            when (focusedField) {
                VoyagerField.LAST_NAME,
                VoyagerField.FIRST_NAME,
                VoyagerField.MIDDLE_NAME,
                -> {
                    suggestVoyagersOrNames(
                        voyagerField = focusedField,
                        voyagerFieldValue = fieldValue,
                        voyagerIndex = voyagerIndex,
                        selectedDocumentType = selectedDocType,
                        availableDocumentTypes = availableDocTypes,
                    )
                }

                VoyagerField.DOCUMENT_CITIZENSHIP -> {
                    suggestCitizenships(
                        voyagerFieldValue = fieldValue,
                        voyagerIndex = voyagerIndex,
                    )
                }

                // Fields without suggestions close any open suggest rather than leaving a stale
                // list for another field.
                VoyagerField.SEX,
                VoyagerField.DATE_OF_BIRTH,
                VoyagerField.DOCUMENT,
                VoyagerField.DOCUMENT_NUMBER,
                VoyagerField.DOCUMENT_EXPIRATION_DATE,
                VoyagerField.SERVICEMAN_CATEGORY,
                VoyagerField.MILITARY_SERVICE_START_DATE,
                VoyagerField.BONUS_CARD_COMPANY,
                VoyagerField.BONUS_CARD_NUMBER,
                -> {
                    hideSuggest()
                }
            }
        }
    }

    /**
     * Reloads the saved voyagers whenever the available document types change, then shows one
     * result in priority order: saved voyagers, then names, otherwise none.
     */
    private suspend fun suggestVoyagersOrNames(
        voyagerField: VoyagerField,
        voyagerFieldValue: String,
        voyagerIndex: Int,
        selectedDocumentType: DocumentInfo.Type,
        availableDocumentTypes: Set<DocumentInfo.Type>,
    ) {
        // Update saved voyagers when new availableDocumentTypes
        val oldAvailableDocumentTypes = state.savedVoyagers?.availableDocumentTypes
        // Set equality check. A null previous value, meaning voyagers were never loaded, always
        // differs, so the first focus on a name field loads them.
        if (oldAvailableDocumentTypes != availableDocumentTypes) {
            val savedVoyagers = savedVoyagersProvider.provide(
                availableDocumentTypes = availableDocumentTypes,
            )

            reduce { val state = this
                stateReducer.reduceSavedVoyagersUpdated(
                    state = state,
                    availableDocumentTypes = availableDocumentTypes,
                    voyagers = savedVoyagers
                )
            }
        }

        // Both lookups run before the reduce. lookupNameSuggestions throws for non-name fields,
        // which is why only LAST_NAME, FIRST_NAME and MIDDLE_NAME reach this method.
        val voyagersSuggest = lookupVoyagerSuggestions(voyagerField, voyagerFieldValue)
        val namesSuggest = lookupNameSuggestions(voyagerField, voyagerFieldValue)

        reduce { val state = this
            when {
                // Saved voyagers take priority when enabled. With an empty field every saved
                // voyager matches, so focusing an empty last-name field lists them all; typing
                // "Iv" keeps only voyagers whose last name starts with "iv" in any case.
                voyagersSuggest != null && isVoyagersSuggestEnabled -> {
                    analytics.sendSuggestVoyagerShownEvent(
                        voyagerIndex = voyagerIndex,
                        field = voyagerField,
                        suggestCount = voyagersSuggest.size,
                    )
                    stateReducer.reduceSuggestVoyagers(
                        state = state,
                        suggestVoyagers = voyagersSuggest,
                        field = voyagerField,
                        fieldValue = voyagerFieldValue,
                        voyagerIndex = voyagerIndex,
                        selectedDocumentType = selectedDocumentType
                    )
                }

                // Name suggestions need at least one typed character. An empty field with voyager
                // suggestions disabled therefore clears the suggest.
                voyagerFieldValue.isNotEmpty() && namesSuggest != null -> {
                    analytics.sendSuggestNameShownEvent(
                        voyagerIndex = voyagerIndex,
                        field = voyagerField,
                        suggestCount = namesSuggest.size,
                    )
                    // Shown only when voyager suggestions were not chosen above.
                    stateReducer.reduceSuggestNames(
                        state = state,
                        suggestNames = namesSuggest,
                        field = voyagerField,
                        fieldValue = voyagerFieldValue,
                        voyagerIndex = voyagerIndex,
                    )
                }

                else -> stateReducer.reduceNoSuggestItems(state)
            }
        }
    }

    private suspend fun suggestCitizenships(
        voyagerFieldValue: String,
        voyagerIndex: Int,
    ) {
        // An empty value yields the whole country list. Otherwise it yields the prefix matches, or
        // null when nothing matches, which clears the suggest.
        val countriesSuggest = lookupCountryNameSuggestions(fieldCountryName = voyagerFieldValue)

        reduce { val state = this
            if (countriesSuggest == null) {
                stateReducer.reduceNoSuggestItems(state)
            } else {
                analytics.sendSuggestCitizenshipShownEvent(
                    voyagerIndex = voyagerIndex,
                    suggestCount = countriesSuggest.size,
                )
                stateReducer.reduceSuggestCitizenships(
                    state = state,
                    countryNameSuggestions = countriesSuggest,
                    fieldValue = voyagerFieldValue,
                    voyagerIndex = voyagerIndex,
                )
            }
        }
    }

    // Suggest customer email

    private suspend fun suggestEmails(fieldEmailValue: String) {
        // Trimmed and split on '@'. For " ivan@ex " this gives name "ivan" and domain "ex". For
        // "ivan" there is no domain and the suggest is hidden. For "a@b@c" only "a" and "b" are
        // used.
        val emailParts = fieldEmailValue.trim().split('@')
        // A blank part before '@' counts as no name, so "@ex" shows nothing.
        val fieldEmailName = emailParts.getOrNull(index = 0)?.ifBlank { null }

        val fieldEmailDomain = emailParts.getOrNull(index = 1)?.ifBlank { null }
        // With no domain typed, the lookup is skipped and the suggest is hidden.
        val emailDomainsSuggest = fieldEmailDomain?.let {
            lookupEmailDomainSuggestions(fieldEmailDomain = it)
        }

        if (fieldEmailName == null || emailDomainsSuggest == null) {
            hideSuggest()
        } else {
            // The shown event is sent before the reduce, on every input change that still has
            // matches.
            analytics.sendSuggestEmailShownEvent()
            reduce { val state = this
                stateReducer.reduceSuggestEmails(
                    state = state,
                    emailUsername = fieldEmailName,
                    emailDomainSuggestions = emailDomainsSuggest,
                )
            }
        }
    }

    // Hide suggest

    private suspend fun hideSuggest() {
        // Skips the reduce when nothing is shown, so repeated focus changes do not produce
        // redundant state updates.
        if (state.suggestState !is SuggestState.Empty) {
            reduce(stateReducer::reduceNoSuggestItems)
        }
    }

    // Lookup suggests

    private fun lookupVoyagerSuggestions(
        voyagerField: VoyagerField,
        voyagerFieldValue: String,
    ): NonEmptyList<Voyager>? {
        // Returns null when saved voyagers were never loaded or the list is empty, so voyager
        // suggestions are skipped.
        val savedVoyagers = state.savedVoyagers?.voyagers
            ?.takeIf(List<Voyager>::isNotEmpty)
            ?: return null

        return lookupSuggest(value = voyagerFieldValue, suggestions = savedVoyagers) {
            it.get(field = voyagerField)
        }
    }

    private fun lookupNameSuggestions(
        voyagerField: VoyagerField,
        voyagerFieldValue: String,
    ): NonEmptyList<String>? {
        // Picks the preloaded list for the field. Any other field is a caller error and throws.
        val nameSuggestion = when (voyagerField) {
            VoyagerField.LAST_NAME -> state.lastNames

            VoyagerField.FIRST_NAME -> state.firstNames

            VoyagerField.MIDDLE_NAME -> state.middleNames

            else -> throw IllegalArgumentException("Invalid field=$voyagerField")
        }

        return lookupSuggest(value = voyagerFieldValue, suggestions = nameSuggestion) { name -> name }
    }

    /**
     * Unlike the name lookup, an empty value here returns the full list, or null if the list
     * itself is empty.
     */
    private fun lookupCountryNameSuggestions(fieldCountryName: String): NonEmptyList<String>? {
        return if (fieldCountryName.isNotEmpty()) {
            val countrySuggest = state.countryNames
            lookupSuggest(value = fieldCountryName, suggestions = countrySuggest) { name -> name }
        } else {
            state.countryNames.toNonEmptyListOrNull()
        }
    }

    private fun lookupEmailDomainSuggestions(fieldEmailDomain: String): NonEmptyList<String>? {
        // A case-insensitive exact match means the domain is already complete. For "EXAMPLE.com"
        // against a stored "example.com", null is returned and the suggest closes.
        val emailDomainMatch = state.emailDomains
            .any { it.equals(fieldEmailDomain, ignoreCase = true) }
        if (emailDomainMatch) return null

        // Reached only when the typed domain is a proper prefix of stored domains or matches none
        // of them.
        return lookupSuggest(value = fieldEmailDomain, suggestions = state.emailDomains) { it }
    }

    /**
     * Shared prefix matcher used by every lookup; valueField extracts the string to compare from
     * each candidate.
     */
    private fun <T> lookupSuggest(
        value: String,
        suggestions: Collection<T>,
        valueField: (T) -> String?,
    ): NonEmptyList<T>? {
        // Keeps candidates whose extracted value starts with the input, ignoring case, in their
        // original order. A null extracted value never matches, and an empty result turns into
        // null.
        return suggestions
            .filter { valueField(it)?.startsWith(value, ignoreCase = true) ?: false }
            .toNonEmptyListOrNull()
    }
}
