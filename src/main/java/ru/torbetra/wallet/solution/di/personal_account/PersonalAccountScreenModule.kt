/*
 * Supplies PersonalAccountAnalytics by binding it to PersonalAccountAnalyticsImpl.
 */
package ru.torbetra.wallet.solution.di.personal_account

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalytics
import ru.torbetra.wallet.solution.analytics.personal_account.PersonalAccountAnalyticsImpl

@Module
internal interface PersonalAccountScreenModule {

    /**
     * ScreenScope gives one analytics instance per component; Dagger must be able to build the
     * implementation from the graph.
     */
    @Binds
    @ScreenScope
    fun bindPersonalAccountAnalytics(impl: PersonalAccountAnalyticsImpl): PersonalAccountAnalytics
}
