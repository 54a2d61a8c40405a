/*
 * Dagger generates this factory, which builds AppConfigInitializerImpl with the caller's Extras as
 * its assisted argument.
 */
package ru.torbetra.app.di

import dagger.assisted.AssistedFactory

import ru.torbetra.app.initializer.AppConfigInitializer
import ru.torbetra.app.initializer.internal.AppConfigInitializerImpl

@AssistedFactory
internal interface AppConfigInitializerAssistedFactory {

    fun create(extras: AppConfigInitializer.Extras): AppConfigInitializerImpl
}
