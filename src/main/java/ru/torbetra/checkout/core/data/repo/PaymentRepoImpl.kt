/*
 * Runs payment operations for the cart held in CartCache: listing payment methods, paying, polling
 * status, cancelling, and building the SBP bank list. Each remote call reads the current cart id
 * from CartCache and passes it to CartApi, and PaymentResponseMapper turns the replies into domain
 * models. Every failure is logged with Timber and returned as the Right side of Either. Paying by
 * SBP stores the server's bank list under a new SbpPaymentId, so getSbpBanks and
 * getInstalledSbpBanks only work with an id that createPayment has already returned.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.models.BankInfoApiModel
import ru.torbetra.checkout.core.data.cache.BanksInfoCache
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.CouponCache
import ru.torbetra.checkout.core.data.cache.SbpPaymentBanksCache
import ru.torbetra.checkout.core.data.mappers.InstalledSbpBanksFilter
import ru.torbetra.checkout.core.data.mappers.api.SbpBankMapper
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapper
import ru.torbetra.checkout.core.data.mappers.response.PaymentResponseMapper
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.models.payment.PaymentStatus
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.core.domain.models.payment.SbpPaymentId
import ru.torbetra.checkout.core.domain.models.result.CancelPaymentError
import ru.torbetra.checkout.core.domain.models.result.CancelPaymentSuccess
import ru.torbetra.checkout.core.domain.models.result.PaymentMethodsError
import ru.torbetra.checkout.core.domain.models.result.PaymentStatusError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

internal class PaymentRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val couponCache: CouponCache,
    private val banksInfoCache: BanksInfoCache,
    private val sbpPaymentBanksCache: SbpPaymentBanksCache,
    private val paymentRequestMapper: PaymentRequestMapper,
    private val paymentResponseMapper: PaymentResponseMapper,
    private val paymentErrorMapper: PaymentErrorMapper,
    private val generalErrorMapper: GeneralErrorMapper,
    private val sbpBankMapper: SbpBankMapper,
    private val installedSbpBanksFilter: InstalledSbpBanksFilter,
) : PaymentRepo, SbpBanksRepo {

    /**
     * Coupon info from the reply goes into CouponCache before mapping, so it stays stored even if
     * the mapper then throws; any failure becomes a PaymentMethodsError.
     */
    override suspend fun getPaymentMethods(): Either<PaymentMethods, PaymentMethodsError> =
        try {
            cartCache.get().let {
                Either.Left(
                    cartApi.getPaymentMethods(it.cart.id).also { res ->
                        couponCache.setCouponInfo(res.data.couponInfo)
                    }.let(paymentResponseMapper::map)
                )
            }
        } catch (cause: Throwable) {
            Timber.e(cause)
            Either.Right(paymentErrorMapper.mapToPaymentMethodsError(cause))
        }

    /**
     * Errors here go through mapToPaymentStatusError, not the general mapper, so callers get a
     * status-specific error type.
     */
    override suspend fun getPaymentStatus(): Either<PaymentStatus, PaymentStatusError> =
        try {
            cartCache.get().let {
                Either.Left(cartApi.getPaymentStatus(it.cart.id).let(paymentResponseMapper::map))
            }
        } catch (cause: Throwable) {
            Timber.e(cause)
            Either.Right(paymentErrorMapper.mapToPaymentStatusError(cause))
        }

    override suspend fun createPayment(
        type: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        coupon: String?,
        tutuPoints: Price?,
    ): Either<PaymentData, GeneralError> =
        result {
            // The body is built before the cart is read, so a failure in the request mapper ends
            // the call before any network request.
            val body = paymentRequestMapper.createPayRequestBody(
                type,
                purchaseFlow,
                coupon,
                tutuPoints,
            )
            val response = cartCache.get().let {
                cartApi.payCart(it.cart.id, body)
            }
            // Banks are cached only for SBP payments
            val sbpPaymentId = if (type == PaymentMethod.Type.SBP) {
                response.data.banksInfo?.saveSbpBanks()
            }
            else {
                null
            }
            paymentResponseMapper.map(response, sbpPaymentId)
        }

    /**
     * Only the name is stored; the SBP bank lists later mark a bank as used when its name is in
     * this stored list.
     */
    override suspend fun rememberUsedBank(bankName: String): Either<Unit, GeneralError> =
        result {
            banksInfoCache.saveUsedBankName(bankName)
        }

    /**
     * Results stay in the filter's order because they are collected into a LinkedHashSet. Banks
     * the mapper returns null for are dropped, so the set may be empty, unlike the result of
     * getSbpBanks.
     */
    override suspend fun getInstalledSbpBanks(paymentId: SbpPaymentId): Either<Set<SbpBank>, GeneralError> =
        result {
            val providedBanks = paymentId.getProvidedBanks()
            val installedBanks = installedSbpBanksFilter.filter(providedBanks)
            val usedBankNames = banksInfoCache.getUsedBankNames()
            installedBanks.mapNotNullTo(LinkedHashSet<SbpBank>()) {
                sbpBankMapper.map(
                    bankInfo = it,
                    isInstalled = true,
                    isUsedBefore = it.name in usedBankNames,
                )
            }
        }

    override suspend fun getSbpBanks(paymentId: SbpPaymentId): Either<NonEmptySet<SbpBank>, GeneralError> =
        result {
            val providedBanks = paymentId.getProvidedBanks()
            val installedBanks = installedSbpBanksFilter.filter(providedBanks)
            val usedBankNames = banksInfoCache.getUsedBankNames()
            // Keeps every provided bank in server order and sets isInstalled by membership in the
            // filtered list. For example, with banks A and B where only B passes the filter, A is
            // marked false and B is marked true.
            providedBanks.mapNotNull {
                val isInstalled = it in installedBanks
                sbpBankMapper.map(
                    bankInfo = it,
                    isInstalled = isInstalled,
                    isUsedBefore = it.name in usedBankNames,
                )
            }.toNonEmptySet()
        }

    override suspend fun cancelPayment(): Either<CancelPaymentSuccess, CancelPaymentError> =
        try {
            // The response body is ignored; success means only that the call returned without
            // throwing.
            cartCache.get().let {
                cartApi.cancelPayment(it.cart.id)
            }
            Either.Left(CancelPaymentSuccess)
        } catch (cause: Throwable) {
            Timber.e(cause)
            Either.Right(paymentErrorMapper.mapToCancelPaymentError(cause))
        }

    /**
     * The list is stored under a new id from SbpPaymentId.create(), and that id is returned to the
     * caller through the mapped PaymentData.
     */
    private suspend fun List<BankInfoApiModel>.saveSbpBanks(): SbpPaymentId =
        SbpPaymentId
            .create()
            .also { sbpPaymentBanksCache.save(it.value, this) }

    /**
     * Throwing here lets result() turn an id with no cached banks into a GeneralError instead of
     * an empty list.
     */
    private suspend fun SbpPaymentId.getProvidedBanks(): List<BankInfoApiModel> =
        sbpPaymentBanksCache.get(value)
            ?: throw IllegalArgumentException("No cached banks for paymentId=$this")

    /**
     * Marking this inline lets the lambdas from the suspending callers call suspend functions. Any
     * Throwable is logged and mapped by generalErrorMapper.
     */
    private inline fun <T> result(action: () -> T): Either<T, GeneralError> =
        try {
            Either.Left(action())
        } catch (cause: Throwable) {
            Timber.e(cause)
            Either.Right(generalErrorMapper.map(cause))
        }
}
