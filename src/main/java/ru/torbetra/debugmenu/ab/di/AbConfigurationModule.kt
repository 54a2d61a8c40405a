/*
 * Supplies the screen-scoped bindings the interactor needs. ApplicationInfoProvider is the
 * application context cast to that interface, so the Application class must implement it.
 * AbManagerInteractor resolves to AbManagerInteractorImpl.
 */
package ru.torbetra.debugmenu.ab.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractor
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractorImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface AbConfigurationModule {

    companion object {

        @Provides
        @ScreenScope
        fun provideProductTypeProvider(context: Context): ApplicationInfoProvider =
            context.applicationContext as ApplicationInfoProvider
    }

    @Binds
    @ScreenScope
    fun bindAbTrainManagerInteractor(impl: AbManagerInteractorImpl): AbManagerInteractor
}
