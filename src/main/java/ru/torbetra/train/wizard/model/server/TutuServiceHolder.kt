/*
 * Builds the network service clients the app talks to from one server configuration and one set of
 * app and device details. Construction runs reinitServices, which first creates the auth data
 * manager and then the install token service. It then builds the user and train services, which
 * both take that token service, so the order of these steps matters. The lateinit services are
 * assigned only there, so they are ready once the constructor returns. Stand name and server type
 * are read from the configuration on every access.
 */
package ru.torbetra.train.wizard.model.server

import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.data.api.user.UserServiceFactory
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.appCode
import ru.torbetra.core.ext.appVersion
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.passengers.list.data.cache.db.PassengersDatabase
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.TrainServiceFactory
import ru.torbetra.train.wizard.model.auth.AuthDataManager
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator

class TutuServiceHolder(
    private val context: Context,
    private val serverConfig: ServerConfig,
    private val storesConfigProvider: AppStoreConfig,
    private val okHttpClientFactory: OkHttpClientFactory
) {

    private lateinit var authDataManager: AuthDataManager

    lateinit var trainService: TrainService

    lateinit var userService: UserService

    lateinit var installTokenService: InstallTokenService

    /**
     * Exposes the manager instance built in reinitServices, viewed through the
     * AuthorizationManipulator type.
     */
    val authorizationManipulator: AuthorizationManipulator
        get() = authDataManager

    val currentStandName: String
        get() = serverConfig.currentStandName

    val currentServerType: String
        get() = serverConfig.currentServerType

    init {
        reinitServices()
    }

    private fun reinitServices() {
        val additionalData = createAdditionalData()
        val applicationContext = context.applicationContext
        authDataManager = createAuthDataManager(applicationContext)
        // Only authService is taken from the core component here, and createAuthDataManager
        // fetches it again separately.
        val api = getTutuCoreComponent(context).authService
        val installTokenServiceFactory =
            getTutuCoreComponent(context).installTokenServiceFactory
        // Timeout is left at the factory's default
        installTokenService = installTokenServiceFactory.create(
            additionalData,
            serverConfig.currentAuthServerUrl
        )
        userService = UserServiceFactory.getUserService(
            additionalData,
            installTokenService,
            api,
            serverConfig.currentUserServerUrl, "",
            90000,
            okHttpClientFactory
        )

        trainService = TrainServiceFactory.getTrainService(
            api,
            installTokenService,
            serverConfig,
            additionalData,
            90000,
            okHttpClientFactory
        )
    }

    private fun createAdditionalData(): AdditionalData {
        val applicationData = ApplicationData(
            storesConfigProvider.storeName,
            context.appVersion(),
            context.appCode()
        )
        // The "Z" pattern formats the device's current UTC offset, such as +0300, captured once
        // when this data is built.
        val simpleDateFormat = SimpleDateFormat("Z", Locale.getDefault())
        val timeInMillis = System.currentTimeMillis()
        // The OS field joins the SDK level and codename with a space, for example "33 REL".
        val deviceData = DeviceData(
            Build.MANUFACTURER,
            Build.DEVICE,
            Build.MODEL,
            Build.VERSION.SDK_INT.toString() + " " + Build.VERSION.CODENAME,
            simpleDateFormat.format(Date(timeInMillis)),
            Locale.getDefault().language,
            "android"
        )
        return AdditionalData(applicationData, deviceData)
    }

    /**
     * Receives the application context from reinitServices, so the auth service and passengers
     * database come from it rather than from the context given to the constructor.
     */
    private fun createAuthDataManager(context: Context): AuthDataManager {
        val authService = getTutuCoreComponent(context).authService
        val passengersDao = PassengersDatabase.Builder.build(context).passengersDao()
        return AuthDataManager(authService, passengersDao)
    }
}
