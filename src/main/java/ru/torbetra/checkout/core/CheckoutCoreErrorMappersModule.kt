/*
 * Binds the error mapper interfaces to their implementations, one instance each per component.
 * GeneralErrorMapper, which they all wrap, is injected by its own constructor and not scoped.
 */
package ru.torbetra.checkout.core

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.CartErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.ContactsErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.UpsalesErrorMapperImpl
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapper
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapperImpl

@Module
internal interface CheckoutCoreErrorMappersModule {

    /**
     * The scope applies to the interface binding. Classes injecting AgreementsErrorMapper share
     * one instance, while injecting AgreementsErrorMapperImpl directly would go through the Impl's
     * own binding and scope.
     */
    @Binds
    @Singleton
    fun bindAgreementsErrorMapper(impl: AgreementsErrorMapperImpl): AgreementsErrorMapper

    @Binds
    @Singleton
    fun bindCartErrorMapper(impl: CartErrorMapperImpl): CartErrorMapper

    @Binds
    @Singleton
    fun bindContactsErrorMapper(impl: ContactsErrorMapperImpl): ContactsErrorMapper

    @Binds
    @Singleton
    fun bindCouponErrorMapper(impl: CouponErrorMapperImpl): CouponErrorMapper

    @Binds
    @Singleton
    fun bindCustomerErrorMapper(impl: CustomerErrorMapperImpl): CustomerErrorMapper

    @Binds
    @Singleton
    fun bindPaymentErrorMapper(impl: PaymentErrorMapperImpl): PaymentErrorMapper

    @Binds
    @Singleton
    fun bindUpsalesErrorMapper(impl: UpsalesErrorMapperImpl): UpsalesErrorMapper

    /**
     * A new mapper needs one more pair like this. Binding the same interface again in another
     * module of the same component is a duplicate-binding error.
     */
    @Binds
    @Singleton
    fun bindVoyagersErrorMapper(impl: VoyagersErrorMapperImpl): VoyagersErrorMapper
}
