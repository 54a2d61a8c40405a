/*
 * Pure functions that map an AgreementsFeatureState and an event to a new state, building every
 * result through data class copies. Loaded groups are split into active groups and one merged
 * passive group. Upsales and coupon agreements are merged into that passive group whether they
 * arrive before or after the load. The toggle, highlight and lock updates run through the private
 * reduceLoaded gate, so they only affect a Loaded state.
 */
package ru.torbetra.checkout.ui.feature.agreements.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AgreementsStateReducer @Inject constructor() {

    fun reduceLoaded(
        state: AgreementsFeatureState,
        agreementGroups: List<AgreementGroup>
    ): AgreementsFeatureState {

        val activeAgreementGroups = mutableListOf<AgreementGroup.Active>()
        val passiveGroupAgreements = mutableListOf<Agreement>()
        var passiveGroupIntro: String = ""

        // Agreements from all passive groups are concatenated in order, but each passive group
        // overwrites the intro. For passive groups with intros A then B, the intro is B. With no
        // passive group, the intro stays empty.
        for (agreementGroup in agreementGroups)
            when (agreementGroup) {

                is AgreementGroup.Active ->
                    activeAgreementGroups.add(agreementGroup)

                is AgreementGroup.Passive -> {
                    passiveGroupAgreements.addAll(agreementGroup.agreements)
                    passiveGroupIntro = agreementGroup.intro
                }
            }

        // Upsales and coupon agreements survive a reload of the cart agreements
        val oldState = state.loaded
        // Loading and Error give null here, so a load from those states starts with empty upsales
        // and coupon lists.
        val passiveAgreementsGroup = oldState?.passiveAgreementsGroup

        // All other values come from the new groups: acceptance and highlight flags are taken as
        // loaded, and isActiveGroupsEditingDisabled goes back to false.
        return buildInitialLoadedState(
            activeAgreementGroups = activeAgreementGroups,
            passiveGroupIntro = passiveGroupIntro,
            cartAgreements = passiveGroupAgreements,
            upsalesAgreements = passiveAgreementsGroup?.upsalesAgreements ?: emptyList(),
            couponAgreements = passiveAgreementsGroup?.couponAgreements ?: emptyList(),
        )
    }

    fun reduceUpsalesAgreements(
        state: AgreementsFeatureState,
        upsalesAgreements: List<Agreement>
    ): AgreementsFeatureState {

        val oldState = state.loaded

        // If upsales arrive before the cart load, a Loaded state is created that holds only them.
        // The later reduceLoaded then carries them over.
        return if (oldState == null)
            buildInitialLoadedState(upsalesAgreements = upsalesAgreements)
        else
            oldState.copy(
                passiveAgreementsGroup = oldState.passiveAgreementsGroup.copy(
                    upsalesAgreements = upsalesAgreements
                )
            )
    }

    fun reduceCouponAgreements(
        state: AgreementsFeatureState,
        couponAgreements: List<Agreement>
    ): AgreementsFeatureState {

        val oldState = state.loaded

        // Coupons that arrive before the load are handled the same way.
        return if (oldState == null)
            buildInitialLoadedState(couponAgreements = couponAgreements)
        else
            oldState.copy(
                passiveAgreementsGroup = oldState.passiveAgreementsGroup.copy(
                    couponAgreements = couponAgreements
                )
            )
    }

    /**
     * Flips isAccepted on every active group with a matching analyticsName, so a second call
     * undoes the first. An unknown name yields a state that is equal to the input.
     */
    fun reduceAccepted(
        state: AgreementsFeatureState,
        analyticsName: String
    ): AgreementsFeatureState = reduceLoaded(
        state = state,
        reducer = { oldState ->

            val activeAgreementGroups = oldState.activeAgreementGroups.map { agreementGroup ->
                if (agreementGroup.analyticsName == analyticsName)
                    agreementGroup.copy(
                        isAccepted = !agreementGroup.isAccepted,
                        // accepting clears the highlight, unaccepting keeps it
                        isHighlighted = agreementGroup.isAccepted && agreementGroup.isHighlighted
                    )
                else
                    agreementGroup
            }

            oldState.copy(activeAgreementGroups = activeAgreementGroups)
        }
    )

    /**
     * Highlights each non-optional group that is not yet accepted. Flags that are already set are
     * never cleared here. For example, with groups that are required and unaccepted, required and
     * accepted, and optional and unaccepted, only the first becomes highlighted.
     */
    fun highlightRequired(state: AgreementsFeatureState): AgreementsFeatureState = reduceLoaded(
        state = state,
        reducer = { loadedState ->

            loadedState.copy(
                activeAgreementGroups = loadedState.activeAgreementGroups.map { activeGroup ->
                    if (activeGroup.isOptional || activeGroup.isAccepted)
                        activeGroup
                    else
                        activeGroup.copy(isHighlighted = true)
                },
            )
        }
    )

    /**
     * The flag survives upsales and coupon updates, which copy the old state. Only a reloaded
     * state resets it.
     */
    fun reduceDisabledEditingForAcceptedActiveGroups(
        state: AgreementsFeatureState
    ): AgreementsFeatureState = reduceLoaded(
        state = state,
        reducer = { loadedState ->

            loadedState.copy(isActiveGroupsEditingDisabled = true)
        }
    )

    /**
     * Loading and Error are returned as they are, so these updates are dropped, not queued.
     */
    private fun reduceLoaded(
        state: AgreementsFeatureState,
        reducer: (AgreementsFeatureState.Loaded) -> AgreementsFeatureState
    ): AgreementsFeatureState {

        val loadedState = state.loaded
            ?: return state

        return reducer.invoke(loadedState)
    }

    /**
     * Every argument defaults to empty, so the upsales and coupon paths can fill in only their own
     * list.
     */
    private fun buildInitialLoadedState(
        activeAgreementGroups: List<AgreementGroup.Active> = emptyList(),
        passiveGroupIntro: String = "",
        cartAgreements: List<Agreement> = emptyList(),
        upsalesAgreements: List<Agreement> = emptyList(),
        couponAgreements: List<Agreement> = emptyList(),
    ) = AgreementsFeatureState.Loaded(
        activeAgreementGroups = activeAgreementGroups,
        passiveAgreementsGroup = AgreementsFeatureState.Loaded.PassiveAgreementGroup(
            intro = passiveGroupIntro,
            cartAgreements = cartAgreements,
            upsalesAgreements = upsalesAgreements,
            couponAgreements = couponAgreements,
        ),
        isActiveGroupsEditingDisabled = false,
    )
}
