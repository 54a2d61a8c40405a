/*
 * Dagger module that holds the screen's SendView and provides one SendPresenter per screen scope,
 * built from the parent component's repository, router and analytics.
 */
package ru.torbetra.support.email.send

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.support.email.EmailRepo
import ru.torbetra.support.email.EmailRouter

@Module
class SendModule(private val view: SendView) {

    @Provides
    @ScreenScope
    fun providePresenter(
            repo: EmailRepo,
            router: EmailRouter,
            analytics: Analytics
    ): SendPresenter = SendPresenter(view, repo, router, analytics)

}
