/*
 * Models the agreements block as Loading, Error or Loaded. A Loaded state holds active groups that
 * can be accepted one by one, plus one passive group whose agreements always count as accepted.
 */
package ru.torbetra.checkout.ui.feature.agreements.state

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup

sealed interface AgreementsFeatureState {

    data object Loading : AgreementsFeatureState

    data object Error : AgreementsFeatureState

    data class Loaded(
        val activeAgreementGroups: List<AgreementGroup.Active>,
        val passiveAgreementsGroup: PassiveAgreementGroup,
        val isActiveGroupsEditingDisabled: Boolean

    ) : AgreementsFeatureState {

        data class PassiveAgreementGroup(
            val intro: String,
            val cartAgreements: List<Agreement>,
            val upsalesAgreements: List<Agreement>,
            val couponAgreements: List<Agreement>,
        ) {
            val all get() = cartAgreements + upsalesAgreements + couponAgreements
        }

        /**
         * Returns the agreements of accepted active groups in group order, followed by the cart,
         * upsales and coupon passive agreements.
         */
        val allAccepted get() =

                activeAgreementGroups
                    .filter { agreementGroup -> agreementGroup.isAccepted }
                    .flatMap { acceptedAgreementGroup ->
                        acceptedAgreementGroup.agreements
                    }
                    .plus(passiveAgreementsGroup.all)
    }

    val loaded: Loaded?
        get() = if (this is Loaded)
            this
        else
            null

    /**
     * Optional groups are skipped. A Loaded state with no required groups gives true, while
     * Loading and Error give false.
     */
    fun isAllRequiredAccepted(): Boolean =

        loaded
            ?.let { loadedState ->

                loadedState.activeAgreementGroups
                    .filterNot { activeAgreementGroup -> activeAgreementGroup.isOptional }
                    .all { activeAgreementGroup -> activeAgreementGroup.isAccepted }
            }
            ?: false
}
