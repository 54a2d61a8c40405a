/*
 * Assembles the checkout-core Dagger graph from nine modules plus the externally supplied
 * CheckoutCoreDependencies, and exposes the result through CheckoutCoreApi.
 */
package ru.torbetra.checkout.core

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams

@Singleton
@Component(
    dependencies = [
        CheckoutCoreDependencies::class,
    ],
    modules = [
        CheckoutCoreRepoModule::class,
        CheckoutCoreApiModule::class,
        CheckoutCoreCacheModule::class,
        CheckoutCoreSettingsModule::class,
        CheckoutCoreRequestMappersModule::class,
        CheckoutCoreResponseMappersModule::class,
        CheckoutCoreCacheMappersModule::class,
        CheckoutCoreErrorMappersModule::class,
        CheckoutCoreCommonModule::class,
    ],
)
internal interface CheckoutCoreComponent : CheckoutCoreApi {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance offerPackParams: OfferPackParams,
            dependencies: CheckoutCoreDependencies
        ): CheckoutCoreComponent
    }
}
