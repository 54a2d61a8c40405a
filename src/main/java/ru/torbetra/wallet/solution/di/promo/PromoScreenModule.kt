/*
 * Binds the promo analytics interface to its implementation at screen scope, so each screen
 * component holds one shared instance.
 */
package ru.torbetra.wallet.solution.di.promo

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalytics
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalyticsImpl

@Module
internal interface PromoScreenModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: PromoAnalyticsImpl): PromoAnalytics
}
