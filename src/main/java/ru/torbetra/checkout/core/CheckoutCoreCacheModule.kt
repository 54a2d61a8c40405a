/*
 * Maps each checkout cache interface to its concrete implementation. There are in-memory variants
 * for coupons, suggestions and validated customer and voyager data, plus two local-storage
 * bindings for customer and voyager models. Every binding is @Singleton, so cached state lives as
 * long as one CheckoutCoreComponent instance and is shared by everything in that graph. A newly
 * created component gets new cache objects.
 */
package ru.torbetra.checkout.core

import dagger.Binds
import dagger.Module

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import ru.torbetra.checkout.core.data.cache.BanksInfoCache
import ru.torbetra.checkout.core.data.cache.BanksInfoCacheImpl
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.CartCacheImpl
import ru.torbetra.checkout.core.data.cache.CouponCache
import ru.torbetra.checkout.core.data.cache.CouponInMemoryCacheImpl
import ru.torbetra.checkout.core.data.cache.CustomerCache
import ru.torbetra.checkout.core.data.cache.CustomerCacheImpl
import ru.torbetra.checkout.core.data.cache.CustomerLocalStorage
import ru.torbetra.checkout.core.data.cache.LocalStorage
import ru.torbetra.checkout.core.data.cache.SuggestCache
import ru.torbetra.checkout.core.data.cache.SuggestInMemoryCacheImpl
import ru.torbetra.checkout.core.data.cache.UpsalesCache
import ru.torbetra.checkout.core.data.cache.UpsalesCacheImpl
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerCache
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerInMemoryCache
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersCache
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersInMemoryCache
import ru.torbetra.checkout.core.data.cache.VoyagersLocalStorage
import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel

@Module
internal interface CheckoutCoreCacheModule {

    @Binds
    @Singleton
    fun bindBanksInfoCache(impl: BanksInfoCacheImpl): BanksInfoCache

    @Binds
    @Singleton
    fun bindCartCache(impl: CartCacheImpl): CartCache

    @Binds
    @Singleton
    fun bindCouponCache(impl: CouponInMemoryCacheImpl): CouponCache

    @Binds
    @Singleton
    fun bindCustomerCache(impl: CustomerCacheImpl): CustomerCache

    @Binds
    @Singleton
    @CustomerStorage
    fun bindCustomerLocalStorage(impl: CustomerLocalStorage): LocalStorage<CustomerLocalStorageModel>

    @Binds
    @Singleton
    fun bindSuggestCache(impl: SuggestInMemoryCacheImpl): SuggestCache

    @Binds
    @Singleton
    fun bindUpsalesCache(impl: UpsalesCacheImpl): UpsalesCache

    @Binds
    @Singleton
    fun bindValidatedCustomerCache(impl: ValidatedCustomerInMemoryCache): ValidatedCustomerCache

    @Binds
    @Singleton
    fun bindValidatedVoyagersCache(impl: ValidatedVoyagersInMemoryCache): ValidatedVoyagersCache

    @Binds
    @Singleton
    @VoyagersStorage
    fun bindVoyagersLocalStorage(impl: VoyagersLocalStorage): LocalStorage<VoyagersLocalStorageModel>

    /**
     * Qualifier for the customer LocalStorage binding. It is nested, so callers refer to it as
     * CheckoutCoreCacheModule.CustomerStorage.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustomerStorage

    /**
     * Counterpart of CustomerStorage, used for the voyager LocalStorage binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VoyagersStorage
}
