/*
 * Runs the checkout ordering as a chain of steps over one MVI state. proceed and
 * proceedForConfirmation mark the state as in progress, then proceedNextStep reads
 * state.stepQuery.nextStep and runs the matching helper. Each helper calls a validator, mapper or
 * repository. On success it invokes onNextStep, which records the step as finished and re-enters
 * proceedNextStep, so steps run one after another until nextStep is null. On failure it calls
 * resetWithEvent, which resets the state, emits an error event and ends the chain. Results come as
 * Either, with Left as success and Right as error.
 */
package ru.torbetra.checkout.ui.feature.ordering

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.Notifications
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.repo.AgreementsRepo
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.domain.feature.ordering.CancelBookUseCase
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.voyagers.validators.voyager.VoyagersValidator
import ru.torbetra.checkout.telemetry.feature.ordering.OrderingFeatureTelemetry
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.ui.feature.check_in.state.CheckInFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.customer.state.CustomerValidationState
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureEventBuilder
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingProgressStateBuilder
import ru.torbetra.checkout.ui.feature.ordering.mapper.MetaInfoDataMapper
import ru.torbetra.checkout.ui.feature.ordering.mapper.OrderingFeatureDataMapper
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState
import ru.torbetra.checkout.ui.feature.ordering.state.compareTo
import ru.torbetra.checkout.ui.feature.tariffs.model.TariffsState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * The feature starts from stateBuilder.buildDraft() and hands the main dispatcher to MviFeature.
 * setup later replaces the draft with a product-specific initial state.
 */
@ScreenScope
internal class OrderingFeature @Inject constructor(
    private val stateBuilder: OrderingFeatureStateBuilder,
    internal val stateReducer: OrderingFeatureStateReducer,
    private val progressStateBuilder: OrderingProgressStateBuilder,
    internal val eventBuilder: OrderingFeatureEventBuilder,
    private val telemetry: OrderingFeatureTelemetry,
    private val cartRepo: CartRepo,
    private val voyagersRepo: VoyagersRepo,
    private val customerRepo: CustomerRepo,
    private val agreementsRepo: AgreementsRepo,
    private val upsalesRepo: UpsalesRepo,
    private val cancelBook: CancelBookUseCase,
    private val voyagersValidator: VoyagersValidator,
    private val metaInfoDataMapper: MetaInfoDataMapper,
    private val dataMapper: OrderingFeatureDataMapper,
    dispatchersProvider: DispatchersProvider
) : MviFeature<OrderingFeatureState, OrderingFeatureEvent>(
    stateBuilder.buildDraft(),
    dispatchersProvider.main
) {

    /**
     * Every read of this property builds a new flow. Each state emission is mapped through
     * progressStateBuilder, and distinctUntilChanged drops a value equal to the one before it. For
     * example, two state changes that yield the same progress state reach collectors only once.
     */
    val progressStateFlow: Flow<OrderingProgressState>
        get() = stateFlow
            .map { progressStateBuilder.build(it) }
            .distinctUntilChanged()

    fun saveState() {
        intent {
            reduce(stateReducer::reduceSave)
        }
    }

    /**
     * This only resets the state through reduceReset. Unlike resetWithEvent, it sends no event.
     */
    fun resetState() {
        intent {
            reduce(stateReducer::reduceReset)
        }
    }

    fun resetStateToInitial() {
        intent {
            reduce(stateReducer::reduceResetToInitial)
            // cancelBook runs after the reduction, so it reads the product from the state that
            // reduceResetToInitial produced. If that state has no product, no cancellation is
            // requested.
            cancelBook()
        }
    }

    fun setup(product: Product) {
        intent {
            // The current customer is fetched before the state is rebuilt, so the initial state
            // contains both the product and that customer.
            val customer = customerRepo.getCurrentCustomer()
            reduce {
                stateBuilder.buildInitial(product, customer)
            }
        }
    }

    /**
     * This is the full entry point: it gets voyagers, customer and check-in data, so every step
     * can run, including the ones that need data proceedForConfirmation does not supply.
     */
    fun proceed(
        cartItemId: String,
        purchaseFlow: PurchaseFlow?,
        voyagers: Map<VoyagerSlot, Voyager>,
        tariffsState: TariffsState?,
        customerFeatureState: CustomerFeatureState,
        agreementsFeatureState: AgreementsFeatureState,
        checkInFeatureState: CheckInFeatureState,
        upsalesFeatureState: UpsalesFeatureState,
        warningsFeatureState: WarningsFeatureState
    ) {
        intent {
            reduce { stateReducer.reduceInProgress(this, purchaseFlow) }
            proceedNextStep(
                cartItemId = cartItemId,
                voyagers = voyagers,
                tariffsState = tariffsState,
                customerFeatureState = customerFeatureState,
                agreementsFeatureState = agreementsFeatureState,
                checkInFeatureState = checkInFeatureState,
                upsalesFeatureState = upsalesFeatureState,
                warningsFeatureState = warningsFeatureState
            )
        }
    }

    fun proceedForConfirmation(
        cartItemId: String,
        purchaseFlow: PurchaseFlow?,
        agreementsFeatureState: AgreementsFeatureState,
        upsalesFeatureState: UpsalesFeatureState,
        warningsFeatureState: WarningsFeatureState
    ) {
        intent {
            val stage = state.stage
            // The check uses the imported compareTo extension between the current stage and the
            // CartValidated class. Any stage it ranks earlier is rejected with a global error
            // before the state is marked in progress.
            if (stage < OrderingFeatureState.Stage.CartValidated::class) {
                resetWithEvent(OrderingFeatureEvent.OnError.General.Global)
                return@intent
            }
            reduce { stateReducer.reduceInProgress(this, purchaseFlow) }
            // voyagers, tariffsState, customerFeatureState and checkInFeatureState are passed as
            // null. If nextStep is VALIDATE_VOYAGERS, VALIDATE_CUSTOMER or UPDATE_META_INFO, the
            // chain resets with a global error. UPDATE_VOYAGERS still runs, with an empty tariffs
            // map.
            proceedNextStep(
                cartItemId = cartItemId,
                voyagers = null,
                tariffsState = null,
                customerFeatureState = null,
                agreementsFeatureState = agreementsFeatureState,
                checkInFeatureState = null,
                upsalesFeatureState = upsalesFeatureState,
                warningsFeatureState = warningsFeatureState
            )
        }
    }

    /**
     * Each step helper receives nextStepProceed as its continuation. Because the helper calls it
     * only on success, the recursion stops at the first failure, at a step that does not continue,
     * or when nextStep becomes null.
     */
    private suspend fun proceedNextStep(
        cartItemId: String,
        voyagers: Map<VoyagerSlot, Voyager>?,
        tariffsState: TariffsState?,
        customerFeatureState: CustomerFeatureState?,
        agreementsFeatureState: AgreementsFeatureState,
        checkInFeatureState: CheckInFeatureState?,
        upsalesFeatureState: UpsalesFeatureState,
        warningsFeatureState: WarningsFeatureState
    ) {
        // Marks the current step as finished and moves on to the next one
        val nextStepProceed: suspend () -> Unit = {
            reduce(stateReducer::reduceStepFinished)
            proceedNextStep(
                cartItemId = cartItemId,
                voyagers = voyagers,
                tariffsState = tariffsState,
                customerFeatureState = customerFeatureState,
                agreementsFeatureState = agreementsFeatureState,
                checkInFeatureState = checkInFeatureState,
                upsalesFeatureState = upsalesFeatureState,
                warningsFeatureState = warningsFeatureState
            )
        }

        // The step is read from the state each time this method runs. reduceStepFinished, called
        // by the continuation, is what changes which branch the next call takes.
        when (state.stepQuery.nextStep) {
            OrderingStep.VALIDATE_VOYAGERS -> {
                // After validation this step calls proceedWithEvent, not nextStepProceed. It
                // clears in-progress, marks the step finished and sends VoyagersValidated, and the
                // chain stops there instead of recursing.
                if (voyagers == null) return resetWithGlobalError()
                proceedVoyagersValidation(voyagers) {
                    proceedWithEvent(OrderingFeatureEvent.OnProcessing.VoyagersValidated)
                }
            }

            OrderingStep.VALIDATE_CUSTOMER -> {
                // A null feature state and a missing validation state both end the chain with a
                // global error.
                val validationState = customerFeatureState?.validationState
                    ?: return resetWithGlobalError()
                proceedCustomerValidation(
                    customerValidationState = validationState,
                    onNextStep = nextStepProceed
                )
            }

            OrderingStep.ACCEPT_AGREEMENTS -> {
                // The customer comes from the ordering stage, not from the customer feature. When
                // the mapper yields none for the current stage, the chain resets with a global
                // error.
                val validatedCustomer = dataMapper.mapToValidatedCustomer(state.stage)
                    ?: return resetWithGlobalError()
                proceedAcceptAgreements(
                    customer = validatedCustomer,
                    agreementsFeatureState = agreementsFeatureState,
                    onNextStep = nextStepProceed
                )
            }

            OrderingStep.UPDATE_META_INFO -> {
                // Both feature states are needed to build the meta info, so a null in either ends
                // the chain with a global error.
                if (customerFeatureState == null) return resetWithGlobalError()
                if (checkInFeatureState == null) return resetWithGlobalError()
                proceedMetaInfoUpdating(
                    customerFeatureState = customerFeatureState,
                    checkInFeatureState = checkInFeatureState,
                    onNextStep = nextStepProceed,
                    cartItemId = cartItemId
                )
            }

            OrderingStep.UPDATE_VOYAGERS -> {
                // The voyagers sent to the server come from the stage, as recorded by
                // reduceVoyagersValidated. When none can be mapped, the chain resets.
                val updateData = dataMapper.mapToValidatedVoyagers(state.stage)
                    ?: return resetWithGlobalError()
                proceedVoyagersUpdating(
                    voyagers = updateData,
                    tariffsState = tariffsState,
                    onNextStep = nextStepProceed
                )
            }

            OrderingStep.UPDATE_CUSTOMER -> {
                val customer = dataMapper.mapToValidatedCustomer(state.stage)
                    ?: return resetWithGlobalError()
                proceedCustomerUpdating(
                    customer = customer,
                    onNextStep = nextStepProceed
                )
            }

            // The warnings state is passed on so that cart notifications can be compared against
            // it before the chain continues.
            OrderingStep.VALIDATE_CART -> {
                proceedCartValidation(
                    warningsFeatureState = warningsFeatureState,
                    onNextStep = nextStepProceed
                )
            }

            // The upsales state supplies both the selection check and the service ids to add.
            OrderingStep.ADD_UPSALES -> {
                proceedAddUpsales(
                    cartItemId = cartItemId,
                    upsalesFeatureState = upsalesFeatureState,
                    onNextStep = nextStepProceed
                )
            }

            // On success the booking step also sends CartBooked before it calls the continuation.
            OrderingStep.BOOK_CART -> {
                proceedBook(
                    warningsFeatureState = warningsFeatureState,
                    onNextStep = nextStepProceed
                )
            }

            // With no step left, in-progress is cleared and Done carries the purchase flow that
            // reduceInProgress stored at the start.
            null -> {
                reduce(stateReducer::reduceNotInProgress)
                sendEvent(OrderingFeatureEvent.OnProcessing.Done(state.purchaseFlow))
                return
            }
        }
    }

    /**
     * Here reduceNotInProgress runs before reduceStepFinished, so when the event goes out the
     * state is both idle and past the finished step.
     */
    private suspend fun proceedWithEvent(event: OrderingFeatureEvent) {
        reduce(stateReducer::reduceNotInProgress)
        reduce(stateReducer::reduceStepFinished)
        sendEvent(event)
    }

    private suspend fun resetWithGlobalError() {
        resetWithEvent(OrderingFeatureEvent.OnError.General.Global)
    }

    private suspend fun proceedVoyagersValidation(
        voyagers: Map<VoyagerSlot, Voyager>,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedVoyagersValidation")
        // On success (Left), the validated voyagers are taken as they are. A
        // Right result carries validation errors, and it resets the state with a
        // VoyagersValidation event carrying them. The reduction that follows applies only while
        // the stage is Prepared.
        when (val result = voyagersValidator.validateAllStrong(voyagers)) {
            is Either.Left -> result.value
            is Either.Right -> return resetWithEvent(OrderingFeatureEvent.OnError.VoyagersValidation(result.value))
        }.let { validatedVoyagers ->
            reduceSafe { _: OrderingFeatureState.Stage.Prepared ->
                stateReducer.reduceVoyagersValidated(this, validatedVoyagers)
            }
        }

        onNextStep()
    }

    private suspend fun proceedCustomerValidation(
        customerValidationState: CustomerValidationState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedCustomerValidation")
        when (customerValidationState) {
            is CustomerValidationState.Valid -> {
                // Valid customer data is stored only when the stage is VoyagersValidated. Any
                // other stage makes reduceSafe reset with an unknown error.
                reduceSafe { stage: OrderingFeatureState.Stage.VoyagersValidated ->
                    stateReducer.reduceCustomerValidated(this, stage, customerValidationState)
                }
                onNextStep()
            }

            is CustomerValidationState.Invalid -> {
                resetWithEvent(OrderingFeatureEvent.OnError.CustomerValidation)
            }
        }
    }

    private suspend fun proceedAcceptAgreements(
        customer: ValidatedCustomer,
        agreementsFeatureState: AgreementsFeatureState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedAcceptAgreements")
        // This check runs first, so no request is made while a required agreement is unchecked.
        if (!agreementsFeatureState.isAllRequiredAccepted()) {
            return resetWithEvent(OrderingFeatureEvent.OnError.AgreementNotAccepted)
        }
        // The set is null when the agreements state is not loaded. In that case the General
        // Unknown error below is returned without a request.
        val agreementsToAccept = agreementsFeatureState.loaded?.allAccepted
            ?.toSet()
        // For example, three accepted agreements send one acceptAgreements request. An empty set
        // skips the network entirely and is treated as success.
        val response = when {
            agreementsToAccept == null -> {
                Either.Right(AcceptAgreementsError.General(GeneralError.Unknown))
            }

            agreementsToAccept.isNotEmpty() -> {
                agreementsRepo.acceptAgreements(customer, agreementsToAccept.toSet())
            }

            else -> {
                // Nothing to accept
                Either.Left(AcceptAgreementsSuccess)
            }

        }
        // A Right result records a telemetry metric and then resets with the event that
        // eventBuilder maps from the error.
        when (response) {
            is Either.Left -> {
                onNextStep()
            }

            is Either.Right -> {
                telemetry.sendAcceptAgreementsRequestErrorMetric(response.value)
                resetWithEvent(eventBuilder.buildForAcceptAgreementsError(response.value))
            }
        }
    }

    private suspend fun proceedMetaInfoUpdating(
        cartItemId: String,
        customerFeatureState: CustomerFeatureState,
        checkInFeatureState: CheckInFeatureState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedMetaInfoUpdating")
        // The meta info is built before the check-in error check, but it is used only after that
        // check passes.
        val metaInfo = metaInfoDataMapper.map(customerFeatureState, checkInFeatureState)
        val available = checkInFeatureState.available
        // A check-in error ends the chain before any request is sent, even when meta info could be
        // built.
        if (available?.checkInError != null) {
            return resetWithEvent(OrderingFeatureEvent.OnError.CheckInDataValidation)
        }
        // Null meta info means there is nothing to send, so the step continues without calling
        // cartRepo.
        if (metaInfo == null) return onNextStep()
        val response = cartRepo.updateMetaInfo(cartItemId, metaInfo)
        when (response) {
            is Either.Left -> {
                onNextStep()
            }

            is Either.Right -> {
                telemetry.sendUpdateMetaInfoRequestErrorMetric(response.value)
                resetWithEvent(
                    eventBuilder.buildForMetaInfoUpdatingError(response.value)
                )
            }
        }
    }

    private suspend fun proceedVoyagersUpdating(
        voyagers: ValidatedVoyagers,
        tariffsState: TariffsState?,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedVoyagersUpdating")
        // Empty voyagers are removed before the update. For example, slots A and B where B is
        // empty send only A.
        val validatedVoyagers =
            ValidatedVoyagers(voyagers.value.filterValues { !it.isEmpty() })
        // A null tariffs state, as from proceedForConfirmation, is sent as an empty map of applied
        // tariffs.
        val appliedTariffs = tariffsState?.appliedTariffs ?: emptyMap()
        val response = voyagersRepo.updateVoyagers(validatedVoyagers, appliedTariffs)
        when (response) {
            is Either.Left -> {
                onNextStep()
            }

            is Either.Right -> {
                telemetry.sendUpdateVoyagersRequestErrorMetric(response.value)
                resetWithEvent(
                    eventBuilder.buildForVoyagersUpdatingError(response.value)
                )
            }
        }
    }

    private suspend fun proceedCustomerUpdating(
        customer: ValidatedCustomer,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedCustomerUpdating")
        // Success continues the chain. An error records a metric and resets with the event mapped
        // by eventBuilder.
        val response = customerRepo.updateCustomer(customer)
        when (response) {
            is Either.Left -> {
                onNextStep()
            }

            is Either.Right -> {
                telemetry.sendUpdateCustomerRequestErrorMetric(response.value)
                resetWithEvent(
                    eventBuilder.buildForCustomerUpdatingError(response.value)
                )
            }
        }
    }

    private suspend fun proceedCartValidation(
        warningsFeatureState: WarningsFeatureState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedCartValidation")
        val response = cartRepo.validateCart()
        when (response) {
            is Either.Left -> {
                // On success the response holds the cart notifications. They decide whether the
                // chain continues, and the cart is marked validated only when it does.
                val notifications = response.value.notifications
                checkNotifications(
                    warningsFeatureState = warningsFeatureState,
                    notifications = notifications,
                    warningsEvent = { OrderingFeatureEvent.OnNotification.Warnings.Validation(it) },
                    onNextStep = {
                        if (reduceSafe(stateReducer::reduceCartValidated)) onNextStep()
                    }
                )
            }

            is Either.Right -> {
                telemetry.sendValidateCartRequestErrorMetric(response.value)
                resetWithEvent(
                    eventBuilder.buildForCartValidationError(response.value)
                )
            }
        }
    }

    private suspend fun proceedAddUpsales(
        cartItemId: String,
        upsalesFeatureState: UpsalesFeatureState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedAddUpsales")
        // The first loaded upsale with no selected option stops the chain, and its alias goes into
        // the error event. If nothing is loaded, the check passes.
        upsalesFeatureState.loaded?.upsales?.firstOrNull { it.selectedOptionAlias == null }
            ?.alias
            ?.let {
                return resetWithEvent(OrderingFeatureEvent.OnError.UpsaleWithoutSelection(it))
            }
        // A Right result only records a telemetry metric. It does not reset, so the chain
        // continues whether or not the upsales were added.
        val response = upsalesRepo.addUpsales(
            cartItemId, upsalesFeatureState.selectedServiceIds
        )
        when (response) {
            is Either.Left -> Unit

            is Either.Right -> {
                telemetry.sendAddUpsalesRequestErrorMetric(response.value)
            }
        }
        onNextStep()
    }

    private suspend fun proceedBook(
        warningsFeatureState: WarningsFeatureState,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - proceedBook")
        // A successful booking returns the cart, whose notifications are checked next. An error
        // records a metric and resets with the mapped booking error.
        val cart = when (val response = cartRepo.bookCart()) {
            is Either.Left -> response.value
            is Either.Right -> {
                telemetry.sendBookRequestErrorMetric(response.value)
                return resetWithEvent(eventBuilder.buildForBookError(response.value))
            }
        }

        // Booking goes on whatever the notifications say
        checkNotifications(
            warningsFeatureState = warningsFeatureState,
            notifications = cart.notifications,
            warningsEvent = { OrderingFeatureEvent.OnNotification.Warnings.Book(it) },
            onNextStep = {}
        )

        // The stage must allow reduceCartBooked before CartBooked is sent. The booking policy is
        // read from the state after this reduction.
        reduceSafe(stateReducer::reduceCartBooked)
        sendEvent(OrderingFeatureEvent.OnProcessing.CartBooked(state.bookingPolicy))

        onNextStep()
    }

    private suspend fun cancelBook() {
        Timber.d("OrderingFeature - cancelBook")
        // Without a product in the state, the use case is not called.
        val product = state.product ?: return
        cancelBook.invoke(product)
    }

    private suspend fun checkNotifications(
        warningsFeatureState: WarningsFeatureState,
        notifications: Notifications,
        warningsEvent: (Set<Notification.Warning>) -> OrderingFeatureEvent.OnNotification.Warnings,
        onNextStep: suspend () -> Unit
    ) {
        Timber.d("OrderingFeature - checkNotifications")
        // A missing warnings set counts as empty. With no warnings, ignored is false, so only a
        // modal can stop the chain.
        val warnings = notifications.warnings.orEmpty()
        val modal = notifications.modal
        // For example, with warnings hashed h1 and h2 and warningsFeatureState holding only h1,
        // ignored is true. The warnings event then carries both warnings, a modal (if present) is
        // sent with Ignore, and onNextStep is not called.
        val warningsHashes = warningsFeatureState.map(Notification.Warning::hash)
        // True when some warning has not been shown yet
        val ignored = warnings.any { it.hash !in warningsHashes }
        // The warnings event is always sent, even with an empty set. The modal event follows it,
        // so observers receive them in that order.
        sendEvent(warningsEvent(warnings))
        if (modal != null) {
            sendEvent(
                OrderingFeatureEvent.OnNotification.Modal(
                    modal,
                    if (ignored) NotificationResult.Action.Ignore else NotificationResult.Action.Proceed
                )
            )
        }
        // Proceeds only without a modal and without new warnings
        if (modal != null || ignored) return
        onNextStep()
    }

    internal suspend fun resetWithEvent(event: OrderingFeatureEvent) {
        Timber.d("OrderingFeature - resetWithEvent=$event")
        // The state is reset before the event is sent, so whoever handles the event already sees
        // the reset state.
        reduce(stateReducer::reduceReset)
        sendEvent(event)
    }

    // Applies the reducer only when the current stage is STAGE, otherwise resets with an unknown error
    private suspend inline fun <reified STAGE : OrderingFeatureState.Stage> reduceSafe(
        crossinline reducer: OrderingFeatureState.(STAGE) -> OrderingFeatureState
    ): Boolean {
        // The flag is set inside the reduce lambda and read after reduce returns. When the stage
        // is not STAGE, the lambda returns the state unchanged and leaves the flag false. reified
        // makes the is STAGE check possible, and crossinline lets reducer be called inside that
        // lambda.
        var isReduced = false
        reduce { val state = this
            when (val stage = state.stage) {
                is STAGE -> {
                    isReduced = true
                    reducer(state, stage)
                }

                else -> state
            }
        }
        // A stage mismatch resets the state and sends the unknown-error event. The result tells
        // the caller whether the reducer ran.
        if (!isReduced) resetWithEvent(eventBuilder.buildForUnknownError())
        return isReduced
    }
}
