/*
 * Public entry point of the promo-code module, exposing its analytics and feature-flag provider;
 * build creates them from host dependencies through the Dagger component.
 */
package ru.torbetra.promo_code.di

import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

interface PromocodeApi {

    /**
     * Implemented by the application object, which the Context.promocodeApi extension casts to.
     */
    interface Provider {
        fun getPromocodeApi(): PromocodeApi
    }

    val promoCodeAnalytics: PromoCodeAnalytics

    val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider

    companion object {
        fun build(
            dependencies: PromocodeDependencies,
        ): PromocodeApi {
            return DaggerPromocodeComponent.factory().create(dependencies)
        }
    }
}
