/*
 * Dagger component for the endpoint settings screen: its factory takes the context, auth service
 * and server config as bound instances, and the component exposes the view model built from them.
 */
package ru.torbetra.debugmenu.endpoints

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig

@Component
@ScreenScope
internal interface EndpointSettingsScreenComponent {
    fun getViewModel(): EndpointSettingsScreenViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance authService: AuthService,
            @BindsInstance serverConfig: ServerConfig,
        ): EndpointSettingsScreenComponent
    }
}
