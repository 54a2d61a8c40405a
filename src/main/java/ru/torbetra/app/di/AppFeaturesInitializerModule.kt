/*
 * Binds the internal implementations to their interfaces, so consumers of the component receive
 * AbCampaignsInitializer and AppFeaturesInitializerApi without depending on the Impl classes.
 */
package ru.torbetra.app.di

import dagger.Binds
import dagger.Module

import ru.torbetra.app.initializer.AbCampaignsInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializerApi
import ru.torbetra.app.initializer.internal.AbCampaignsInitializerImpl
import ru.torbetra.app.initializer.internal.AppFeaturesInitializerImpl

@Module
internal interface AppFeaturesInitializerModule {

    @Binds
    fun AbCampaignsInitializerImpl.bindAbCampaignsInitializer(): AbCampaignsInitializer

    @Binds
    fun AppFeaturesInitializerImpl.bindInitializerFactory(): AppFeaturesInitializerApi
}
