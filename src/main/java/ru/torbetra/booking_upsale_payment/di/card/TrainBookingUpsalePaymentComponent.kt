/*
 * Builds the screen-scoped Dagger graph for the train upsale card-payment screen, combining the
 * screen's own module with NewPaymentModule. The fragment hands in its context, server config,
 * HTTP client factory and install-token service factory, plus both module instances. It then calls
 * inject.
 */
package ru.torbetra.booking_upsale_payment.di.card

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentFragment
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.train.payment.di.NewPaymentModule

/**
 * ScreenScope ties the scoped providers to this component instance. One component therefore yields
 * a single view model, factory, analytics object and WebView client for as long as that component
 * lives.
 */
@ScreenScope
@Component(
    modules = [TrainBookingUpsalePaymentModule::class, NewPaymentModule::class]
)
interface TrainBookingUpsalePaymentComponent {
    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance context: Context,
                @BindsInstance serverConfig: ServerConfig,
                @BindsInstance okHttpClientFactory: OkHttpClientFactory,
                @BindsInstance installTokenServiceFactory: InstallTokenServiceFactory,
                trainBookingUpsalePaymentModule: TrainBookingUpsalePaymentModule,
                newPaymentModule: NewPaymentModule
        ): TrainBookingUpsalePaymentComponent
    }

    fun inject(fragment: TrainBookingUpsalePaymentFragment)
}
