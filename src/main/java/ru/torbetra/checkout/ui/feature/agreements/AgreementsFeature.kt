/*
 * Keeps the agreements section's MVI state, which starts as Loading, and runs every intent on the
 * main dispatcher. Loading from the repository, user acceptance, and agreement lists from the
 * upsales and coupon features all become new states through AgreementsStateReducer, which holds
 * the merging rules. Analytics and telemetry read the state after each reduce, so events report
 * post-reduction values.
 */
package ru.torbetra.checkout.ui.feature.agreements

import javax.inject.Inject
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.checkout.telemetry.feature.agreements.AgreementsFeatureTelemetry
import ru.torbetra.checkout.ui.feature.agreements.reducer.AgreementsStateReducer
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.utils.getAgreements
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

@ScreenScope
internal class AgreementsFeature @Inject constructor(
    private val analytics: AgreementsAnalytics,
    private val telemetry: AgreementsFeatureTelemetry,
    private val agreementsRepo: AgreementsRepo,
    internal val stateReducer: AgreementsStateReducer,
    dispatchersProvider: DispatchersProvider,
) : MviFeature<AgreementsFeatureState, Nothing>(
    initialState = AgreementsFeatureState.Loading,
    coroutineContext = dispatchersProvider.main,
), AgreementsIntents {
    override fun onAgreementGroupAccepted(analyticsName: String) {
        intent {
            // When the loaded state has editing disabled, the click is dropped with no reduce and
            // no analytics event; if the state is not loaded, the check is false and the click
            // proceeds.
            if (state.loaded?.isActiveGroupsEditingDisabled == true) return@intent

            reduce { stateReducer.reduceAccepted(state = this, analyticsName = analyticsName) }
            // The lookup runs after the reduce, so the event carries the group's new isAccepted
            // value; if no active group has that name, no event is sent.
            state.loaded?.activeAgreementGroups?.find { group -> group.analyticsName == analyticsName }?.let {
                analytics.sendAgreementAcceptClickEvent(analyticsName, it.isAccepted)
            }
        }
    }

    override fun loadCartAgreements(cartItemId: String, screen: AgreementGroup.Screen?) {
        intent {
            val either = agreementsRepo.getCartAgreements(cartItemId, screen)
            when (either) {
                // Left carries the loaded agreements, Right the error
                is Either.Left -> {
                    reduce { stateReducer.reduceLoaded(this, agreementGroups = either.value.agreementGroups) }
                }

                is Either.Right -> {
                    // Any failure replaces the current state, even an already loaded one, with
                    // Error.
                    reduce { AgreementsFeatureState.Error }
                }
            }
        }
    }

    override fun handleChangedUpsales(upsalesFeatureState: UpsalesFeatureState) {
        intent {
            // A missing loaded state or no selected options gives an empty list, which is still
            // passed to the reducer.
            val agreements = upsalesFeatureState.loaded
                ?.selectedServiceOptions
                ?.getAgreements()
                .orEmpty()
            reduce { stateReducer.reduceUpsalesAgreements(state = this, upsalesAgreements = agreements) }
        }
    }

    override fun handleChangedCoupon(couponFeatureState: CouponFeatureState) {
        intent {
            // Without an accepted coupon the reducer receives an empty list.
            val agreements = couponFeatureState.acceptedCoupon
                ?.agreements
                .orEmpty()

            reduce { stateReducer.reduceCouponAgreements(state = this, couponAgreements = agreements) }
        }
    }

    override fun highlightRequired() {
        intent {
            reduce(stateReducer::highlightRequired)
            // Each highlighted group sends one analytics event and one telemetry metric, so three
            // highlighted groups produce three of each.
            state.loaded?.activeAgreementGroups?.filter { it.isHighlighted }?.let { highlightedGroups ->
                highlightedGroups.forEach { highlightGroup ->
                    analytics.sendAgreementErrorShowEvent(highlightGroup.analyticsName)
                    telemetry.sendAgreementsValidationErrorMetric()
                }
            }
        }
    }

    override fun disableAcceptedActiveAgreementsEditing() {
        intent {
            reduce(stateReducer::reduceDisabledEditingForAcceptedActiveGroups)
        }
    }
}
