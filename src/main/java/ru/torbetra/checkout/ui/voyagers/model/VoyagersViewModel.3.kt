/*
 * Runs the passenger-data step of checkout. It turns UI callbacks into view-state updates and
 * screen outputs. Every change goes into remainingViewState, which lives in an injected store. The
 * UI reads stateFlow, which is passed in from outside. A field edit or focus loss follows a fixed
 * order: find the item by index in the current state, map it to the domain, transliterate, reduce,
 * read the item again, then validate. The cart item id is also kept in the SavedStateHandle.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersViewStateBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Implements many feature callback interfaces so one view model handles every block on the screen.
 * Most of the work runs in viewModelScope coroutines that read the state and write it back.
 */
@ScreenScope
@Suppress("LongParameterList")
internal class VoyagersViewModel(
    private val config: VoyagersScreenConfig,
    private val viewStateBuilder: VoyagersViewStateBuilder,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
    private val savedStateHandle: SavedStateHandle,
    private val remainingViewStateStore: ViewStateStore<VoyagersViewState>,
    override val stateFlow: StateFlow<VoyagersViewState>,
    initialCartItemId: CartItem.Id,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
    OfferDetailsFeatureUiCallbacks,
    CustomerFeatureUiCallbacks,
    LoginFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    SuggestFeatureUiCallbacks,
    CheckInFeatureUiCallbacks,
    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    TariffsUiCallbacks,
    FooterItemCallbacks {

    /**
     * Reads and assignments go through remainingViewStateStore. Each reducer call replaces the
     * whole state rather than changing it in place.
     */
    private var remainingViewState by remainingViewStateStore

    // Every change is also written to the saved state handle
    private var currentCartItemId: CartItem.Id = initialCartItemId
        set(value) {
            // The key is written before the backing field. The property initializer does not run
            // the setter, so the constructor's initialCartItemId is not written to the handle.
            // Only later assignments are.
            savedStateHandle["VoyagersViewModel.SAVED_CART_ITEM_ID_KEY"] = value
            field = value
        }

    /**
     * Analytics is sent and the transition metric is cancelled before OnBack is emitted. The
     * screen's owner only gets the output after both have run.
     */
    fun onBackPressed() {
        analytics.sendBackClickEvent()
        telemetry.cancelScreenTransitionMetricMeasure()
        inputOutput.output(VoyagersScreenOutput.OnBack)
    }

    /**
     * The loading state is set for every action, including BACK and CLOSE. It is not only set
     * before a retry.
     */
    fun onErrorActionClicked(item: ErrorViewState) {
        remainingViewState = viewStateBuilder.buildLoading()
        when (item.buttonAction) {
            // The retry runs in a coroutine, so this method returns while the state is still
            // loading.
            ErrorViewState.ButtonAction.TRY_AGAIN ->
                viewModelScope.launch {
                    fetchTicketingData()
                }
            ErrorViewState.ButtonAction.BACK ->
                inputOutput.output(VoyagersScreenOutput.OnBack)
            ErrorViewState.ButtonAction.CLOSE ->
                inputOutput.output(VoyagersScreenOutput.OnClose)
        }
    }

    /**
     * An index with no matching item in the state makes the method return quietly, with no
     * analytics and no output.
     */
    fun onSelectVoyagerFromListClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?: return
        analytics.sendSelectVoyagerFromListClickEvent(voyagerDataItemIndex)
        inputOutput.output(
            VoyagersScreenOutput.OnVoyagerDataRequested(
                availableVoyagerTypes = voyagerDataItem.voyagerSlot.types.getAvailableDocumentTypes(),
                voyagerDataItemIndex = voyagerDataItem.voyagerDataItemIndex,
                product = viewState.product
            )
        )
    }

    fun onVoyagerFieldTextChanged(
        voyagerDataItemIndex: Int,
        changedField: VoyagerField,
        newFieldText: String
    ) {
        // The item is looked up inside the coroutine, so it reflects the state at the time the
        // coroutine runs, not when the callback fired.
        viewModelScope.launch {
            val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return@launch
            // A disabled item, or text equal to the current field value, stops here. For example,
            // sending the same text twice skips transliteration, reduction and validation.
            if (!voyagerDataItem.isEnabled || voyagerDataItem.voyager[changedField] == newFieldText) return@launch
            val newVoyagerDomain = voyagerMapper.mapToDomain(
                newVoyager = voyagerDataItem.voyager.copyWithNewFieldText(changedField, newFieldText)
            )
            // The domain copy already holds the new text. The same transliteration result feeds
            // both the reducer and the later validation.
            val transliterationResult = interactor.transliterateField(newVoyagerDomain, changedField)
            remainingViewState = viewStateReducer.reduceVoyagerFieldTextChanged(
                viewState = remainingViewState,
                voyagerIdHash = voyagerDataItem.voyagerSlot.hash,
                changedField = changedField,
                newFieldText = newFieldText,
                transliterationResult = transliterationResult
            )
            // For citizenship, a second reduction stores whatever the interactor matches for the
            // typed text. That match is applied on top of the text change.
            if (changedField == VoyagerField.DOCUMENT_CITIZENSHIP) {
                remainingViewState = viewStateReducer.reduceVoyagerSuggestCitizenshipSelected(
                    viewState = remainingViewState,
                    voyagerIdHash = voyagerDataItem.voyagerSlot.hash,
                    selectedVoyagerSuggestCitizenship = interactor.findCitizenship(newFieldText)
                )
            }
            // The item is read again because the reductions above replaced the state. Validating
            // the earlier item would check the old field text. The lookup uses the item's own
            // index, which may differ from the parameter.
            val expectedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItem.voyagerDataItemIndex)
                ?: return@launch
            validateAndReduceVoyagerDataItem(
                voyagerDataItem = expectedVoyagerDataItem,
                transliterationResult = transliterationResult
            )
        }
    }

    fun onVoyagerFieldFocusChanged(
        voyagerDataItemIndex: Int,
        field: VoyagerField,
        isFieldFocused: Boolean
    ) {
        viewModelScope.launch {
            val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return@launch
            // Mapped from the voyager before this focus reduction. The analytics, slot-type lookup
            // and transliteration below all see the field values as they were when the coroutine
            // started.
            val voyagerDomain = voyagerMapper.mapToDomain(
                newVoyager = voyagerDataItem.voyager
            )
            remainingViewState = viewStateReducer.reduceVoyagerFieldFocusChanged(
                viewState = remainingViewState,
                voyagerIdHash = voyagerDataItem.voyagerSlot.hash,
                field = field,
                isFieldFocused = isFieldFocused
            )
            // Gaining focus only updates state and sends a click event. Validation happens when
            // focus is lost.
            if (isFieldFocused) {
                analytics.sendVoyagerFieldClickEvent(
                    voyagerDataItemIndex = voyagerDataItemIndex,
                    voyager = voyagerDomain,
                    fieldToClick = field
                )
            } else {
                // On focus loss, the slot type is worked out from the whole voyager and passed to
                // the reducer with the transliteration result.
                val suitableSlotType = findSuitableSlotType(
                    voyagerSlot = voyagerDataItem.voyagerSlot,
                    voyager = voyagerDomain
                )
                val transliterationResult = interactor.transliterateField(voyagerDomain, field)
                remainingViewState = viewStateReducer.reduceVoyagerFieldFocusLoss(
                    viewState = remainingViewState,
                    voyagerIdHash = voyagerDataItem.voyagerSlot.hash,
                    changedField = field,
                    suitableSlotType = suitableSlotType,
                    transliterationResult = transliterationResult
                )
                // Read again after the focus-loss reduction so that validation sees the
                // transliterated text and the slot type.
                val expectedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
                    ?: return@launch
                validateAndReduceVoyagerDataItem(
                    voyagerDataItem = expectedVoyagerDataItem,
                    transliterationResult = transliterationResult
                )
                // Only a date-of-birth change triggers the reconfiguration check. It runs after
                // validation, so it works on validated state.
                if (field == VoyagerField.DATE_OF_BIRTH) checkNeedVoyagersReconfiguration()
                // A third lookup is made so the error analytics and telemetry report the errors
                // that validation just wrote. If the item is gone by now, nothing is sent.
                val validatedVoyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
                    ?: return@launch
                analytics.sendVoyagerFieldErrorShowEvent(
                    voyagerDataItem = validatedVoyagerDataItem,
                    selectedField = field
                )
                telemetry.sendVoyagerValidationErrorMetric(
                    voyagerDataItem = validatedVoyagerDataItem,
                    field = field,
                    product = config.product
                )
            }
        }
    }

    /**
     * The clear event is always sent. The method then goes through the text-change path with an
     * empty string, so clearing a disabled item or a field that is already empty sends analytics
     * but changes nothing else.
     */
    fun onVoyagerFieldCleared(
        voyagerDataItemIndex: Int,
        field: VoyagerField
    ) {
        analytics.sendVoyagerClearFieldClickEvent(field, voyagerDataItemIndex)
        onVoyagerFieldTextChanged(voyagerDataItemIndex, field, "")
    }
}
