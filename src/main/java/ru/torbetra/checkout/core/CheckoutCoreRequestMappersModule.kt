/*
 * Binds the request mapper interfaces to their implementations, one instance each per component.
 */
package ru.torbetra.checkout.core

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.CartRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.UpsalesRequestMapperImpl
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapper
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapperImpl

@Module
internal interface CheckoutCoreRequestMappersModule {

    /**
     * Code that injects the interface gets the shared scoped instance. Injecting the Impl type
     * instead bypasses this binding.
     */
    @Binds
    @Singleton
    fun bindAgreementsRequestMapper(impl: AgreementsRequestMapperImpl): AgreementsRequestMapper

    @Binds
    @Singleton
    fun bindCartRequestMapper(impl: CartRequestMapperImpl): CartRequestMapper

    @Binds
    @Singleton
    fun bindCouponRequestMapper(impl: CouponRequestMapperImpl): CouponRequestMapper

    @Binds
    @Singleton
    fun bindCustomerRequestMapper(impl: CustomerRequestMapperImpl): CustomerRequestMapper

    @Binds
    @Singleton
    fun bindPaymentRequestMapper(impl: PaymentRequestMapperImpl): PaymentRequestMapper

    @Binds
    @Singleton
    fun bindUpsalesRequestMapper(impl: UpsalesRequestMapperImpl): UpsalesRequestMapper

    /**
     * Removing a binding here makes every injection of that interface fail when the graph is
     * built, not at runtime.
     */
    @Binds
    @Singleton
    fun bindVoyagersRequestMapper(impl: VoyagersRequestMapperImpl): VoyagersRequestMapper
}
