/*
 * Dagger component that implements PromocodeApi. The module supplies the feature-flag provider,
 * while PromocodeDependencies is a component dependency whose property getters feed the context,
 * HTTP client and server type provider into the graph. Singleton scope keeps one provider per
 * component instance.
 */
package ru.torbetra.promo_code.di

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

@Singleton
@Component(
    modules = [
        PromocodeModule::class,
    ],
    dependencies = [
        PromocodeDependencies::class,
    ],
)
internal interface PromocodeComponent : PromocodeApi {
    override val promoCodeAnalytics: PromoCodeAnalytics

    override val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider

    @Component.Factory
    interface Factory {
        fun create(dependencies: PromocodeDependencies): PromocodeComponent
    }
}
