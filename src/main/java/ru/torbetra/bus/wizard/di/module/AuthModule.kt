/*
 * Builds the install-token service used for authentication from app and device metadata.
 * DeviceData and ApplicationData are combined into AdditionalData, which the token service factory
 * receives together with the current auth server URL from ServerConfig. Every provider is a
 * singleton, so this metadata is captured once per component and reused by every service that
 * depends on it.
 */
package ru.torbetra.bus.wizard.di.module

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import ru.torbetra.core.ext.appCode
import ru.torbetra.core.ext.appVersion
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory

@Module
class AuthModule {

    @Provides
    @Singleton
    fun provideGetInstallTokenService(
        data: AdditionalData,
        serverConfig: ServerConfig,
        installTokenServiceFactory: InstallTokenServiceFactory
    ): InstallTokenService = installTokenServiceFactory.create(data, serverConfig.currentAuthServerUrl)

    @Provides
    @Singleton
    fun provideAdditionData(applicationData: ApplicationData, deviceData: DeviceData) =
        AdditionalData(applicationData, deviceData)

    @Provides
    @Singleton
    fun provideApplicationData(context: Context) =
        ApplicationData("1", context.appVersion(), context.appCode())

    @Provides
    @Singleton
    fun provideDeviceData() = DeviceData(
        Build.MANUFACTURER,
        Build.MODEL,
        Build.MODEL,
        Build.VERSION.RELEASE,
        "",
        Locale.getDefault().isO3Language,
        "Android"
    )
}
