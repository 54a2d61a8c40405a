/*
 * Binds the response-mapper interfaces for cart, contacts, applied coupons and upsales to their
 * implementations, with one component-scoped instance each, so repos can inject the interface
 * types.
 */
package ru.torbetra.checkout.core

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapper
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapperImpl
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapper
import ru.torbetra.checkout.core.data.mappers.response.CartResponseMapperImpl
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapper
import ru.torbetra.checkout.core.data.mappers.response.ContactsResponseMapperImpl
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapper
import ru.torbetra.checkout.core.data.mappers.response.UpsalesResponseMapperImpl

@Module
internal interface CheckoutCoreResponseMappersModule {

    @Binds
    @Singleton
    fun bindCartResponseMapper(impl: CartResponseMapperImpl): CartResponseMapper

    @Binds
    @Singleton
    fun bindContactsResponseMapper(impl: ContactsResponseMapperImpl): ContactsResponseMapper

    /**
     * The method name mentions coupon, but the binding is for ApplyCouponResponseMapper. Injection
     * sites must ask for that interface type, because Dagger matches bindings on type, not on
     * method name.
     */
    @Binds
    @Singleton
    fun bindCouponResponseMapper(impl: ApplyCouponResponseMapperImpl): ApplyCouponResponseMapper

    @Binds
    @Singleton
    fun bindUpsalesResponseMapper(impl: UpsalesResponseMapperImpl): UpsalesResponseMapper
}
