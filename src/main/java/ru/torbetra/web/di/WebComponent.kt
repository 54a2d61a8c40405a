/*
 * Declares the Dagger graph for the web screen: the caller supplies all external inputs at
 * creation, and the graph fills a WebFragment's injected fields.
 */
package ru.torbetra.web.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.web.presentation.WebDataParcelable
import ru.torbetra.web.presentation.WebFragment

@WebScope
@Component(modules = [WebModule::class])
internal interface WebComponent {
    @Component.Factory
    interface Factory {
        /**
         * Every argument becomes a binding in the graph, so WebModule providers such as the
         * connection manager and presenter can request them directly.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance webData: WebDataParcelable,
            @BindsInstance authService: AuthService,
            @BindsInstance serverConfig: ServerConfig,
        ): WebComponent
    }

    fun inject(fragment: WebFragment)
}
