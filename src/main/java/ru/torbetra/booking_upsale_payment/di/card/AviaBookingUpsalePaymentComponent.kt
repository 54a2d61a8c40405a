/*
 * Builds the Dagger graph for the avia upsale card-payment screen. The fragment passes its
 * context, auth service, server config and screen config as bound instances, plus a module that
 * wraps the fragment itself. It then calls inject to receive its dependencies.
 */
package ru.torbetra.booking_upsale_payment.di.card

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.booking_upsale_payment.presentation.AviaPaymentScreenConfig
import ru.torbetra.booking_upsale_payment.presentation.view.AviaBookingUpsalePaymentFragment
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig

@Component(modules = [AviaBookingUpsalePaymentModule::class])
interface AviaBookingUpsalePaymentComponent {
    @Component.Factory
    interface Factory {
        /**
         * The module is passed as an instance because its providers need the fragment. No scope is
         * declared, so each request builds a fresh object. The view model is the exception, since
         * ViewModelProvider caches it.
         */
        fun create(
            @BindsInstance context: Context,
            aviaBookingUpsalePaymentModule: AviaBookingUpsalePaymentModule,
            @BindsInstance authService: AuthService,
            @BindsInstance serverConfig: ServerConfig,
            @BindsInstance paymentScreenConfig: AviaPaymentScreenConfig
        ): AviaBookingUpsalePaymentComponent
    }

    fun inject(fragment: AviaBookingUpsalePaymentFragment)
}
