/*
 * Builds the data for the payment-success screen. It reads the cached cart once, polls the order
 * service on a fixed period until the order status is terminal, then merges the cart, the order,
 * the cached voyagers, the upsales and the login state into one result. Each failing stage becomes
 * an OrderedDataError on the Right side of Either instead of a thrown exception. A failed cart
 * read skips polling and gives one mapped cart error. Separately, it copies a hotel address to the
 * clipboard under a fixed label.
 */
package ru.torbetra.checkout.domain.payment_success

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import org.threeten.bp.Duration

import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.OrderSuccess
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.OrderRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.core.utils.retryEitherFlow
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartErrorMapper
import ru.torbetra.checkout.domain.payment_success.mappers.OrderedCartMapper
import ru.torbetra.checkout.domain.payment_success.models.OrderedData
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError
import ru.torbetra.checkout.domain.payment_success.models.OrderedUpsales
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

import timber.log.Timber

internal class PaymentSuccessInteractorImpl @Inject constructor(
    private val cartRepo: CartRepo,
    private val upsalesRepo: UpsalesRepo,
    private val voyagersRepo: VoyagersRepo,
    private val orderRepo: OrderRepo,
    private val clipboardProvider: ClipboardProvider,
    private val authDataProvider: AuthDataProvider,
    private val orderedCartMapper: OrderedCartMapper,
    private val orderedCartErrorMapper: OrderedCartErrorMapper,
) : PaymentSuccessInteractor {

    private companion object {

        /**
         * Label passed with every clipboard copy made by copyHotelAddressToClipboard.
         */
        private const val CLIPBOARD_LABEL_HOTEL_ADDRESS = "hotel_address"

        // ожидание подтверждения в течение 5 минут, опрашивая сервис заказов каждые 10 секунд
        private val ISSUING_TIMEOUT_MS = Duration.ofMinutes(5).toMillis()
        private val ISSUING_CHECK_PERIOD_MS = Duration.ofSeconds(10).toMillis()
        /**
         * Integer division of the two periods gives the poll count: 300000 / 10000 = 30.
         */
        private val ISSUING_RETRY_COUNT = (ISSUING_TIMEOUT_MS / ISSUING_CHECK_PERIOD_MS).toInt()
    }

    /**
     * Emits once for a cart error, or one item per order result that comes out of the polling
     * flow; flatMapConcat runs that inner flow only after the cart read has finished.
     */
    override fun listenOrderedData(): Flow<Either<OrderedData, OrderedDataError>> =
        flow { emit(cartRepo.getCachedCart()) }
            .flatMapConcat { either ->
                when (either) {
                    is Either.Left -> tryGetOrderUntilConfirmed(cart = either.value)
                    is Either.Right -> flowOf(createErrorResult(cartError = either.value))
                }
            }

    /**
     * Делаем несколько запросов на получение заказа [Order], пока его статус не станет терминальным
     * [Order.Status.issuingTerminalOrderStatuses]
     */
    private fun tryGetOrderUntilConfirmed(cart: Cart): Flow<Either<OrderedData, OrderedDataError>> =
        retryEitherFlow(
            block = orderRepo::getOrder,
            stopCondition = { either, previousResult ->
                when (either) {
                    is Either.Left -> either.value.status in Order.Status.issuingTerminalOrderStatuses
                    is Either.Right -> previousResult
                }
            },
            times = ISSUING_RETRY_COUNT,
            delay = ISSUING_CHECK_PERIOD_MS,
        ).map { either ->
            when (either) {
                is Either.Left -> createDataResult(cart, either.value)
                is Either.Right -> createErrorResult(error = either.value)
            }
        }

    /**
     * Turns a cart failure into a screen error through the mapper, so the cart error types never
     * reach the caller.
     */
    private fun createErrorResult(cartError: CartError): Either<OrderedData, OrderedDataError> =
        Either.Right(orderedCartErrorMapper.mapCartError(cartError))

    /**
     * Wraps any order-service failure as a general error without mapping it.
     */
    private fun createErrorResult(error: GeneralError): Either<OrderedData, OrderedDataError> =
        Either.Right(OrderedDataError.General(error))

    private suspend fun createDataResult(
        cart: Cart,
        orderSuccess: OrderSuccess,
    ): Either<OrderedData, OrderedDataError> = when {
        // A status that the polling accepted but that is still in the not-confirmed set is
        // reported as NotConfirmed, and no voyagers, upsales or login data are loaded.
        orderSuccess.status in Order.Status.issuingNotConfirmedOrderStatuses -> Either.Right(OrderedDataError.NotConfirmed)

        else -> runCatching {
            // A failed voyagers read is not an error: it becomes null, and the mapper receives no
            // voyagers.
            val voyagers = voyagersRepo.getCachedVoyagers()
                .leftOrNull
            // Any exception thrown by the mapper, by the upsales read or by the login check is
            // caught by runCatching around this block, logged and reported as
            // GeneralError.Unknown.
            OrderedData(
                orderedCart = orderedCartMapper.map(cart = cart, orderSuccess = orderSuccess, voyagers = voyagers),
                orderedUpsales = upsalesRepo.getUpsales().let { OrderedUpsales.create(upsales = it) },
                isLogined = authDataProvider.isLogined(),
            )
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = { throwable ->
                // не падаем, сваливаемся в ошибку
                Timber.e(throwable)
                createErrorResult(GeneralError.Unknown)
            }
        )
    }

    /**
     * Hands the address straight to the clipboard provider and does not check or change the text.
     */
    override fun copyHotelAddressToClipboard(hotelAddress: String) {
        clipboardProvider.copyToClipboard(
            label = CLIPBOARD_LABEL_HOTEL_ADDRESS,
            text = hotelAddress
        )
    }
}
