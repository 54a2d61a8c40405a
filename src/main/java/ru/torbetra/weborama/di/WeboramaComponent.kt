/*
 * Dagger component that implements WeboramaApi itself, joining the WeboramaModule bindings with
 * the HTTP client factory supplied through WeboramaDependencies.
 */
package ru.torbetra.weborama.di

import android.content.Context

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.core.di.getTutuCoreComponent

@[Singleton Component(modules = [WeboramaModule::class], dependencies = [WeboramaDependencies::class])]
public interface WeboramaComponent : WeboramaApi {

    @Component.Factory
    public interface Factory {
        public fun create(dependencies: WeboramaDependencies): WeboramaComponent
    }

    companion object {
        /**
         * The factory is taken from the core component reached through the context, and every call
         * yields a fresh component, so Singleton bindings are single only within one returned
         * instance.
         */
        fun create(appContext: Context): WeboramaComponent {
            return DaggerWeboramaComponent
                .factory()
                .create(
                    dependencies = WeboramaDependencies(
                        appContext.getTutuCoreComponent().okHttpClientFactory,
                    ),
                )
        }
    }
}
