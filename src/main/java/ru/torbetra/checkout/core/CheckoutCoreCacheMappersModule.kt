/*
 * Binds the cache mapper interfaces to their implementations, one instance each per component.
 */
package ru.torbetra.checkout.core

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapperImpl
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapper
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapperImpl

/**
 * Holds only abstract Binds methods, so the module is an interface with no instance, and Dagger
 * supplies each implementation as its bound type.
 */
@Module
internal interface CheckoutCoreCacheMappersModule {

    /**
     * Callers ask for CartCacheMapper and receive CartCacheMapperImpl, which must itself be
     * injectable for this binding to resolve.
     */
    @Binds
    @Singleton
    fun bindCartCacheMapper(impl: CartCacheMapperImpl): CartCacheMapper

    /**
     * Mirrors the cart binding for CustomerCacheMapper.
     */
    @Binds
    @Singleton
    fun bindCustomerCacheMapper(impl: CustomerCacheMapperImpl): CustomerCacheMapper
}
