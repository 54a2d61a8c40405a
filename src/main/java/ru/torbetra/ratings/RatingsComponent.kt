/*
 * Defines the Dagger component that puts the ratings screen together. It combines the presenter,
 * network, mapper and locale modules under RatingsScope, so scoped objects live as long as one
 * component instance.
 */
package ru.torbetra.ratings

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.ratings.presentation.RatingsBottomSheetView
import ru.torbetra.ratings.presentation.RatingsView

@RatingsScope
@Component(
    modules = [
        RatingsModule::class,
        NetworkModule::class,
        MappersModule::class,
        LocaleModule::class
    ]
)
interface RatingsComponent {

    @Component.Factory
    interface Factory {
        /**
         * All six dependencies must be passed in here. The view and the services are bound as
         * instances and are not built by any module.
         */
        fun create(
            @BindsInstance ratingsView: RatingsView,
            @BindsInstance context: Context,
            @BindsInstance authService: AuthService,
            @BindsInstance localeService: LocaleService,
            @BindsInstance serverConfig: ServerConfig,
            @BindsInstance okHttpClientFactory: OkHttpClientFactory
        ): RatingsComponent
    }

    /**
     * This is the only entry point, and it fills the injectable fields of a
     * RatingsBottomSheetView.
     */
    fun inject(view: RatingsBottomSheetView)
}
