/*
 * Computes each new OrderingFeatureState from the current one as the ordering flow moves forward,
 * saves or resets. The stage moves from VoyagersValidated through CustomerValidated and
 * CartValidated to CartBooked, and each step carries the customer forward. A reset depends on the
 * stage, its isSaved flag and the booking policy. It either keeps the progress and rebuilds the
 * step query for the product, or falls back to a fresh initial or draft state.
 * OrderingFeatureStateBuilder supplies the fresh states, and OrderingStepQueryBuilder derives the
 * step query from the product.
 */
package ru.torbetra.checkout.ui.feature.ordering.reducer

import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.ui.feature.customer.state.CustomerValidationState
import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderingFeatureStateReducer @Inject constructor(
    private val stateBuilder: OrderingFeatureStateBuilder,
    private val stepQueryBuilder: OrderingStepQueryBuilder,
) {
    /**
     * A null purchaseFlow keeps the one already stored, so only a new flow replaces it.
     */
    fun reduceInProgress(state: OrderingFeatureState, purchaseFlow: PurchaseFlow?) =
        state.copy(
            purchaseFlow = purchaseFlow ?: state.purchaseFlow,
            inProgress = true,
        )

    fun reduceNotInProgress(state: OrderingFeatureState) = state.copy(inProgress = false)

    /**
     * Only the two cart stages can be marked saved; any other stage comes back unchanged.
     */
    fun reduceSave(state: OrderingFeatureState) = when (val stage = state.stage) {
        is OrderingFeatureState.Stage.CartValidated -> state.copy(stage = stage.copy(isSaved = true))
        is OrderingFeatureState.Stage.CartBooked -> state.copy(stage = stage.copy(isSaved = true))

        else -> state
    }

    /**
     * A saved cart stage gets a partial reset that keeps the customer's progress. An unsaved cart
     * stage or any other stage falls through to reduceResetToInitial.
     */
    fun reduceReset(state: OrderingFeatureState): OrderingFeatureState =
        when (val stage = state.stage) {
            is OrderingFeatureState.Stage.CartValidated -> when (stage.isSaved) {
                true -> reduceResetCartValidated(state)
                else -> null
            }

            is OrderingFeatureState.Stage.CartBooked -> when (stage.isSaved) {
                true -> reduceResetCartBooked(state, stage)
                else -> null
            }

            else -> null
        } ?: reduceResetToInitial(state)

    /**
     * Draft and Prepared keep their step query. Every later stage drops a step from the query.
     */
    fun reduceStepFinished(state: OrderingFeatureState) =
        when (state.stage) {
            OrderingFeatureState.Stage.Draft, is OrderingFeatureState.Stage.Prepared -> state

            else -> state.copy(
                stepQuery = state.stepQuery.dropStep(),
            )
        }

    fun reduceVoyagersValidated(
        state: OrderingFeatureState,
        voyagers: ValidatedVoyagers,
    ) = state.copy(stage = OrderingFeatureState.Stage.VoyagersValidated(voyagers))

    fun reduceCustomerValidated(
        state: OrderingFeatureState,
        stage: OrderingFeatureState.Stage.VoyagersValidated,
        customer: CustomerValidationState.Valid,
    ) = state.copy(stage = OrderingFeatureState.Stage.CustomerValidated(stage.voyagers, customer.validatedCustomer))

    fun reduceCartValidated(
        state: OrderingFeatureState,
        stage: OrderingFeatureState.Stage.CustomerValidated,
    ) = state.copy(stage = OrderingFeatureState.Stage.CartValidated(stage.customer, isSaved = false))

    /**
     * Carries the isSaved flag over from the validated cart, so a later reset still sees it.
     */
    fun reduceCartBooked(
        state: OrderingFeatureState,
        stage: OrderingFeatureState.Stage.CartValidated,
    ) = state.copy(stage = OrderingFeatureState.Stage.CartBooked(stage.customer, stage.isSaved))

    private fun reduceResetCartValidated(state: OrderingFeatureState): OrderingFeatureState =
        when (val product = state.product) {
            // Without a product no step query can be built, so the state restarts as a draft.
            null -> stateBuilder.buildDraft()

            else -> state.copy(
                purchaseFlow = null,
                stepQuery = stepQueryBuilder.build(product),
                inProgress = false,
            )
        }

    private fun reduceResetCartBooked(
        state: OrderingFeatureState,
        stage: OrderingFeatureState.Stage.CartBooked,
    ): OrderingFeatureState? {
        val product = state.product ?: return stateBuilder.buildDraft()
        val stepQuery = stepQueryBuilder.build(product)

        // With INDEFINITELY, the step query is rebuilt from the product. If BOOK_CART is still
        // among its steps, the stage steps back to CartValidated so booking runs again. Otherwise
        // the booked stage is kept.
        return when (state.bookingPolicy) {
            BookingPolicy.INDEFINITELY -> state.copy(
                stage = when (OrderingStep.BOOK_CART in stepQuery) {
                    true -> OrderingFeatureState.Stage.CartValidated(stage.customer, stage.isSaved)
                    else -> stage
                },
                purchaseFlow = null,
                stepQuery = stepQuery,
                inProgress = false,
            )

            // With SINGLE, the booking is kept and only the agreements step remains.
            BookingPolicy.SINGLE -> reduceResetCartBookedForSingleBooking(state)
        }
    }

    // Keeps the current stage and leaves only the agreements step to pass.
    private fun reduceResetCartBookedForSingleBooking(state: OrderingFeatureState) =
        state.copy(
            stepQuery = OrderingStep.Query(setOf(OrderingStep.ACCEPT_AGREEMENTS)),
            inProgress = false,
        )

    fun reduceResetToInitial(state: OrderingFeatureState): OrderingFeatureState =
        when {
            // A cart booked under SINGLE is never discarded here, even when it is unsaved. It gets
            // the same agreements-only query as a saved one.
            state.stage is OrderingFeatureState.Stage.CartBooked &&
                state.bookingPolicy == BookingPolicy.SINGLE -> reduceResetCartBookedForSingleBooking(state)

            else -> state.product?.let { product ->
                stateBuilder.buildInitial(product, getCustomer(state.stage))
            } ?: stateBuilder.buildDraft()
        }

    /**
     * Only stages that carry a customer return one; earlier stages give null, so the initial state
     * is built without a customer.
     */
    private fun getCustomer(stage: OrderingFeatureState.Stage) =
        when (stage) {
            is OrderingFeatureState.Stage.CustomerValidated -> stage.customer
            is OrderingFeatureState.Stage.CartValidated -> stage.customer
            is OrderingFeatureState.Stage.CartBooked -> stage.customer

            else -> null
        }
}
