/*
 * Pulls validated voyagers and the validated customer out of an ordering stage. Each stage type
 * decides which data it still carries. Both methods use exhaustive when expressions, so a new
 * Stage subtype will not compile until it is mapped here.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderingFeatureDataMapper @Inject constructor() {
    /**
     * Voyagers are returned only for VoyagersValidated and CustomerValidated. The later cart
     * stages return null here even though they come after voyager validation.
     */
    fun mapToValidatedVoyagers(stage: OrderingFeatureState.Stage): ValidatedVoyagers? {
        return when (stage) {
            OrderingFeatureState.Stage.Draft -> null
            OrderingFeatureState.Stage.Prepared -> null
            is OrderingFeatureState.Stage.VoyagersValidated -> stage.voyagers
            is OrderingFeatureState.Stage.CustomerValidated -> stage.voyagers
            is OrderingFeatureState.Stage.CartValidated -> null
            is OrderingFeatureState.Stage.CartBooked -> null
        }
    }

    /**
     * The customer is present from CustomerValidated onward, including both cart stages. Draft,
     * Prepared and VoyagersValidated always give null.
     */
    fun mapToValidatedCustomer(stage: OrderingFeatureState.Stage): ValidatedCustomer? {
        return when (stage) {
            OrderingFeatureState.Stage.Draft -> null
            OrderingFeatureState.Stage.Prepared -> null
            is OrderingFeatureState.Stage.VoyagersValidated -> null
            is OrderingFeatureState.Stage.CustomerValidated -> stage.customer
            is OrderingFeatureState.Stage.CartValidated -> stage.customer
            is OrderingFeatureState.Stage.CartBooked -> stage.customer
        }
    }
}
