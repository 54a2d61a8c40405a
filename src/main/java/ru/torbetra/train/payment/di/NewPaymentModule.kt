/*
 * Builds the payment screen's network and domain graph, with every binding held once per
 * ScreenScope component. Device data and application data are combined into AdditionalData.
 * AdditionalData then feeds both the legacy headers on the OkHttp client and the install-token
 * service. The client backs the Retrofit TrainApiPay. TrainApiPay, the token service and the auth
 * service form the repository, which the interactor wraps. The module's Context supplies the app
 * version, the core component and string resources.
 */
package ru.torbetra.train.payment.di

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.common_app_stores.config.AppStoreConfig
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.currency.TutuCurrencyService
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.core.ext.appCode
import ru.torbetra.core.ext.appVersion
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ApplicationData
import ru.torbetra.network.api.legacy.model.DeviceData
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.payment.core.StringProvider
import ru.torbetra.payment.core.StringProviderImpl
import ru.torbetra.payment.core.UriProvider
import ru.torbetra.payment.core.UriProviderImpl
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractorImpl
import ru.torbetra.train.core.api.TrainServiceImpl
import ru.torbetra.train.payment.SERVER_TIMEOUT
import ru.torbetra.train.payment.domain.TrainApiInteractor
import ru.torbetra.train.payment.domain.TrainApiInteractorImpl
import ru.torbetra.train.payment.domain.TrainApiPay
import ru.torbetra.train.payment.domain.TrainApiRepository
import ru.torbetra.train.payment.domain.TrainApiRepositoryImpl

/** Модуль зависимостей экрана оплаты: сеть, данные приложения и устройства, интеракторы. */
@Module
class NewPaymentModule(private val context: Context) {

	@Provides
	@ScreenScope
	fun provideTrainApiInteractor(trainApiRepository: TrainApiRepository): TrainApiInteractor =
		TrainApiInteractorImpl(trainApiRepository)

	@Provides
	@ScreenScope
	@JvmName("provideWebErrorProcessingInteractor")
	internal fun provideWebErrorProcessingInteractor(
		stringProvider: StringProvider,
		uriProvider: UriProvider,
	): WebErrorProcessingInteractor =
		WebErrorProcessingInteractorImpl(stringProvider, uriProvider)

	@Provides
	@ScreenScope
	fun provideTrainApiRepository(
		trainApiPay: TrainApiPay,
		installTokenService: InstallTokenService,
		authService: AuthService
	): TrainApiRepository =
		TrainApiRepositoryImpl(trainApiPay, installTokenService, authService)

	@Provides
	@ScreenScope
	fun provideTrainApiPay(okHttpClient: OkHttpClient, serverConfig: ServerConfig): TrainApiPay {
		// Uses the shared gson from TrainServiceImpl. The base URL is the current train server URL
		// with "poezda/api/" appended directly, so the server URL needs its own trailing slash to
		// form a valid path.
		return Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create(TrainServiceImpl.gson))
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
			.client(okHttpClient)
			.baseUrl("${serverConfig.getCurrentTrainServerUrl()}poezda/api/")
			.build()
			.create(TrainApiPay::class.java)
	}

	@Provides
	@ScreenScope
	fun provideOkHttpClient(
		additionalData: AdditionalData,
		okHttpClientFactory: OkHttpClientFactory,
	): OkHttpClient = okHttpClientFactory
		.defaultClient {
			withLegacyHeadersInterceptor(additionalData, true)
			// Connect, read and write timeouts all use SERVER_TIMEOUT, 90000 ms, which is 90
			// seconds each.
			connectTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
			readTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
			writeTimeout(SERVER_TIMEOUT, TimeUnit.MILLISECONDS)
		}

	@Provides
	@ScreenScope
	fun provideAuthService(): AuthService = getTutuCoreComponent(context).authService

	@Provides
	@ScreenScope
	fun provideGetInstallTokenService(
		additionalData: AdditionalData,
		serverConfig: ServerConfig,
		installTokenServiceFactory: InstallTokenServiceFactory
	): InstallTokenService =
		installTokenServiceFactory.create(additionalData, serverConfig.getCurrentAuthServerUrl())

	@Provides
	@ScreenScope
	fun provideAdditionalData(applicationData: ApplicationData, deviceData: DeviceData): AdditionalData =
		AdditionalData(applicationData, deviceData)

	@Provides
	@ScreenScope
	fun provideApplicationData(storesConfigProvider: AppStoreConfig): ApplicationData {
		// Combines the store name from AppStoreConfig with the version name and version code read
		// through context extensions.
		return ApplicationData(storesConfigProvider.storeName, context.appVersion(), context.appCode())
	}

	@Provides
	@ScreenScope
	fun provideDeviceData(): DeviceData {
		return DeviceData(
			Build.MANUFACTURER,
			Build.DEVICE,
			Build.MODEL,
			"${Build.VERSION.SDK_INT} ${Build.VERSION.CODENAME}",
			SimpleDateFormat("Z", Locale.getDefault()).format(Date(System.currentTimeMillis())),
			Locale.getDefault().language,
			"android",
		)
	}

	@Provides
	@ScreenScope
	fun provideCurrencyService(): CurrencyService {
		// Each component gets its own TutuCurrencyService instance.
		return TutuCurrencyService()
	}

	@Provides
	@ScreenScope
	@JvmName("provideStringProvider")
	internal fun provideStringProvider(): StringProvider = StringProviderImpl(context)

	@Provides
	@ScreenScope
	@JvmName("provideUriProvider")
	internal fun provideUriProvider(): UriProvider = UriProviderImpl()
}
