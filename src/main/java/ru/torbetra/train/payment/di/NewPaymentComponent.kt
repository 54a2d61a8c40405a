/*
 * Dagger component for the payment screen, scoped to ScreenScope. Its factory binds the server
 * config, HTTP client factory and install-token factory as instances. It also takes the stores API
 * dependency and both module instances, which must be passed in because their constructors need a
 * Context and a fragment. inject then fills NewPaymentFragment.
 */
package ru.torbetra.train.payment.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.common_app_stores.CommonAppStoresApi
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.train.payment.presentation.NewPaymentFragment

@ScreenScope
@Component(
	dependencies = [
		CommonAppStoresApi::class,
	],
	modules = [
		NewPaymentUiModule::class,
		NewPaymentModule::class,
	],
)
interface NewPaymentComponent {

	@Component.Factory
	interface Factory {
		/**
		 * Every argument is required; Dagger cannot build either module by itself, so both must be
		 * created by the caller.
		 */
		fun create(
			@BindsInstance serverConfig: ServerConfig,
			@BindsInstance okHttpClientFactory: OkHttpClientFactory,
			@BindsInstance installTokenServiceFactory: InstallTokenServiceFactory,

			commonAppStoresApi: CommonAppStoresApi,
			newPaymentModule: NewPaymentModule,
			newPaymentUiModule: NewPaymentUiModule,
		): NewPaymentComponent
	}

	fun inject(fragment: NewPaymentFragment)
}
