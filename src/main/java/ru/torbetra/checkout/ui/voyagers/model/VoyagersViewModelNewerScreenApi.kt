/*
 * Members that stood in VoyagersViewModel but belong to a newer form of the checkout screen: they
 * override callbacks of interfaces that no file declares and use types that no file declares
 * (CartCheckoutId, TravellerId, CheckoutUiLock, CartCustomerId, OrderPriceUi, TravellerFormResult,
 * CartRoute, CartOffer, SuggestFeatureTravellerEvent). Kept here, out of the build, as they were.
 */
package ru.torbetra.checkout.ui.voyagers.model

private class VoyagersViewModelNewerScreenApi {
    // Goes straight to the screen output with the cart id; no feature state is touched.
    override fun onCardPressed(cartCheckoutId: CartCheckoutId) {
        inputOutput.output(VoyagersScreenOutput.OnCartCardPressed(cartCheckoutId))
    }

    // Pressing an existing traveller card reuses the customer feature's add-traveller entry,
    // passing the id of the traveller pressed.
    override fun onTravellerCardPressed(travellerId: TravellerId) {
        customerFeature.onAddTravellerButtonPressed(travellerId)
    }

    override fun onAddTravellerPressed() {
        customerFeature.onAddTravellerRequested()
    }

    override fun onAddCustomerPressed() {
        customerFeature.onAddCustomerButtonPressed()
    }

    override fun onPaymentMethodPressed() {
        paymentMethodsFeature.onPaymentMethodButtonPressed()
    }

    // The output is emitted inside a suspend block wrapped by withSuspendLock, and the same lock
    // also travels in the output itself.
    override fun onDetailedInfoClicked(value: DetailedInfo, lock: CheckoutUiLock) {
        suspend {
            inputOutput.output(VoyagersScreenOutput.OnShowDetailedInfo(lock, nonEmptyListOf(value)))

        }.withSuspendLock(lock)
    }

    // A null customerId is passed on unchanged inside the output.
    override fun onCustomerInfoCardPressed(customerId: CartCustomerId?) {
        inputOutput.output(VoyagersScreenOutput.OnCartCustomerInfoCardPressed(customerId))
    }

    // The lock may be null here, unlike onDetailedInfoClicked, and is forwarded as given.
    override fun onCopyRequested(value: String, lock: CheckoutUiLock?) {
        inputOutput.output(VoyagersScreenOutput.OnCopyRequested(lock, value))
    }

    // Builds an in-app browser screen with JavaScript off and common params added, using the URL
    // from BuildConfig, and sends it as output; the lint suppression covers the unused result of
    // that call.
    @SuppressLint("CheckResult")
    override fun onPrivacyPolicyPressed() {
        UrlScreen(
            InAppBrowserParams(
                isJavaScriptEnabled = false,
                url = BuildConfig.PRIVACY_POLICY_URL,
                isAddCommonParams = true
            )
        ).let(inputOutput::output)
    }

    // Only starts ordering; the outcome comes back later through orderingFeature.eventsFlow and
    // progressStateFlow, bound in bindOrderingFeature.
    override fun onCreateOrderButtonPressed() {
        orderingFeature.onProceed()
    }

    // Only the cell id reaches the output, not the whole cell value.
    override fun onDetailedOrderPriceInfoCellPressed(cellValue: OrderPriceUi.Cell.ValueUi) {
        inputOutput.output(VoyagersScreenOutput.OnDetailedOrderPriceInfoCellPressed(cellValue.id))
    }

    override fun onTutuPointsButtonPressed() {
        tutuPointsFeature.onButtonPressed()
    }

    override fun onAutoTariffsButtonPressed() {
        tariffsFeature.onAutoTariffPressed()
    }

    override fun onSubsequentTariffsButtonPressed() {
        tariffsFeature.onSubsequentTariffsPressed()
    }

    // Returns the customer feature's flow unchanged, so the caller collects suggest state from
    // there.
    override fun onAddTravellerResultReceived(travellerId: TravellerId, value: TravellerFormResult): Flow<SuggestFeatureState> {
        return customerFeature.onAddTravellerResultReceived(travellerId, value)
    }

    // Both overrides below send a fixed offer details event, and handeOfferDetailsFeatureEvent
    // maps both of these cases to Unit, so the clicks produce no output here.
    override fun onStrikethroughValueClicked(value: CartRoute.Content.Value.Price, lock: CheckoutUiLock) =
        handeOfferDetailsFeatureEvent(OfferDetailsFeatureEvent.OnShowHotelOnMap)

    override fun onAccommodationAddressCopied(value: CartOffer.Base.Accommodation.Address, clipData: ClipData?) =
        handeOfferDetailsFeatureEvent(OfferDetailsFeatureEvent.OnAccommodationAddressCopied)

    // The when has one branch for the single Updated case; an update from suggestions is written
    // into the traveller through the customer feature.
    private fun handleSuggestFeatureEvent(event: SuggestFeatureTravellerEvent) = when (event) {
        is SuggestFeatureTravellerEvent.Updated -> customerFeature.updateTraveller(
            event.travellerId, event.value
        )
    }
}

// Moved from VoyagersViewModel: private, never called, and VoyagersViewState has no
// getViewStateAfterCustomerErrorChanged in any version.
/*
    // A null flag is passed to the view state as is, leaving its meaning to
    // getViewStateAfterCustomerErrorChanged.
    private fun handleCustomerHasErrorChanged(hasCustomerError: Boolean?) {
        remainingViewStateStore.setViewState {
            it.getViewStateAfterCustomerErrorChanged(hasCustomerError)
        }
    }
*/

// Moved from VoyagersViewModel: an extension-form duplicate of bindLoginFeature(binder) (same JVM
// signature), from the other code generation merged into that file.
/*
    private fun FlowToHandlerBinder.bindLoginFeature() {
        // Login feature events are handled here, separately from the login state that
        // bindCustomerFeature forwards.
        loginFeature.eventsFlow bindTo ::handleLoginFeatureEvent
    }
*/
