/*
 * Wires the passenger data layer for Dagger: a repository that joins a network source, a database
 * cache source and the auth service. The response mapper and the entity mapper both get one
 * PassengerAgeTypeMapper.Data, chosen from the product given to the module's constructor. The
 * network source uses a UserService under the "Passengers" name, built with an install-token
 * service that points at the current user server URL and with request data that describes the app
 * and the device. That device data gives the time zone as an RFC 822 offset from
 * SimpleDateFormat("Z") and the language as the ISO 639-2 three-letter code of the default locale.
 */
package ru.torbetra.passengers.list

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Named
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.data.api.user.UserServiceFactory
import ru.torbetra.core.ext.appCode
import ru.torbetra.core.ext.appVersion
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo
import ru.torbetra.passengers.list.data.PassengersRepoFactory
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSourceImpl
import ru.torbetra.passengers.list.data.cache.db.PassengersDao
import ru.torbetra.passengers.list.data.cache.db.PassengersDatabase
import ru.torbetra.passengers.list.data.mappers.PassengerAgeTypeMapper
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapperImpl
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapperImpl
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSourceImpl

/**
 * Модуль для внедрения зависимостей из пакета 'data' работы со списками пассажиров
 *
 * @param product Продукт данных
 */
@Module
class PassengersDataModule(
    private val product: AnalyticProduct
) {

    /**
     * Предоставляет репозиторий
     *
     * @param networkDataSource Источник данных для сети
     * @param cacheDataSource Источник данных для кэша
     * @param authService Сервис авторизации
     *
     * @return Репозиторий
     */
    @Provides
    fun provideRepo(
        networkDataSource: PassengersNetworkDataSource<Passenger>,
        cacheDataSource: PassengersCacheDataSource<Passenger>,
        authService: AuthService
    ): PassengersRepo<Passenger> =
        PassengersRepoFactory.create(
            networkDataSource = networkDataSource,
            cacheDataSource = cacheDataSource,
            authService = authService
        )

    /**
     * Предоставляет источник данных для сети
     *
     * @param userService Клиент сети
     * @param responseMapper Маппер ответа сети
     *
     * @return Источник данных для сети
     */
    @Provides
    fun provideNetworkDataSource(
        @Named("Passengers") userService: UserService,
        responseMapper: PassengersResponseMapper<Passenger>
    ): PassengersNetworkDataSource<Passenger> =
        PassengersNetworkDataSourceImpl(
            userService = userService,
            mapper = responseMapper
        )

    /**
     * Предоставляет маппер ответа сети
     *
     * @return Маппер ответа сети
     */
    @Provides
    fun provideResponseMapper(
        ageTypeData: PassengerAgeTypeMapper.Data
    ): PassengersResponseMapper<Passenger> =
        PassengersResponseMapperImpl(
            ageTypeData = ageTypeData
        )

    /**
     * Предоставляет источник данных для кэша
     *
     * @param dao Объект доступа к данным кэша
     * @param entityMapper Маппер entity для кэша
     *
     * @return Источник данных для кэша
     */
    @Provides
    fun provideCacheDataSource(
        dao: PassengersDao,
        entityMapper: PassengersEntityMapper<Passenger>
    ): PassengersCacheDataSource<Passenger> =
        PassengersCacheDataSourceImpl(
            dao = dao,
            entityMapper = entityMapper
        )

    /**
     * Предоставляет маппер entity для кэша
     *
     * @return Маппер entity для кэша
     */
    @Provides
    fun provideEntityMapper(
        ageTypeData: PassengerAgeTypeMapper.Data
    ): PassengersEntityMapper<Passenger> =
        PassengersEntityMapperImpl(
            ageTypeData = ageTypeData
        )

    /**
     * Предоставляет данные для [PassengersResponseMapper.ageTypeData] и [PassengersEntityMapper.ageTypeData]
     */
    @Provides
    fun provideAgeTypeData(): PassengerAgeTypeMapper.Data =
        when (product) {
            // Because the same Data value goes into both mappers, network responses and cached
            // entities sort passengers into age types by the same product rules.
            AnalyticProduct.AVIA -> PassengerAgeTypeMapper.Data.Avia
            // Only these three products get their own age-type rules.
            AnalyticProduct.TRAIN -> PassengerAgeTypeMapper.Data.Train
            // Any other AnalyticProduct value falls through to General in the else branch, so
            // adding a product here is not required for the module to compile.
            AnalyticProduct.BUS -> PassengerAgeTypeMapper.Data.Bus
            else -> PassengerAgeTypeMapper.Data.General
        }

    /**
     * Предоставляет объект доступа к данным работы с пассажирами для кэша
     *
     * @param context Контекст приложения
     *
     * @return Объект доступа к данным работы с пассажирами для кэша
     */
    @Provides
    fun providesDao(context: Context): PassengersDao =
        PassengersDatabase.Builder.build(context).passengersDao()

    /**
     * Предоставляет клиент сети работы с пассажирами
     *
     * @param serverConfig Конфигурация сервера
     * @param authService Сервис авторизации
     * @param additionalData Дополнительные данные запроса
     * @param installTokenServiceFactory Фабрика создания сервиса обмена инсталляционного токена
     * @param okHttpClientFactory Фабрика HTTP-клиентов
     *
     * @return Клиент сети работы с пассажирами
     */
    @Provides
    @Named("Passengers")
    fun provideUserService(
        serverConfig: ServerConfig,
        authService: AuthService,
        additionalData: AdditionalData,
        installTokenServiceFactory: InstallTokenServiceFactory,
        okHttpClientFactory: OkHttpClientFactory
    ): UserService {
        // сервис обмена инсталляционного токена
        val installTokenService = installTokenServiceFactory.create(
            additionalData = additionalData,
            server = serverConfig.currentUserServerUrl
        )
        // создание сервиса сети работы с пользователем
        return UserServiceFactory.getUserService(
            additionalData = additionalData,
            installTokenService = installTokenService,
            authService = authService,
            servicePath = serverConfig.currentUserServerUrl,
            baseAddress = "",
            timeout = 0L,
            okHttpClientFactory = okHttpClientFactory
        )
    }

    /**
     * Предоставляет объект дополнительных данных запроса
     *
     * @param context Контекст приложения
     *
     * @return Объект дополнительных данных запроса
     */
    @Provides
    fun provideAdditionalData(context: Context): AdditionalData =
        AdditionalData(
            applicationData = ApplicationData(
                market = "1",
                version = context.appVersion(),
                appCode = context.appCode()
            ),
            deviceData = DeviceData(
                vendor = Build.MANUFACTURER,
                modelName = Build.MODEL,
                modelVersion = Build.MODEL,
                osVersion = Build.VERSION.RELEASE,
                timeZoneOffset = SimpleDateFormat("Z").format(Date(System.currentTimeMillis())),
                locale = Locale.getDefault().isO3Language,
                platform = "android"
            )
        )
}
