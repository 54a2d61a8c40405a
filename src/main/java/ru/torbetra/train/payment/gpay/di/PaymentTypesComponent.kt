/*
 * Declares the screen-scoped Dagger graph that injects the payment types view. The factory takes
 * the server config and client factories as bound instances, plus the two module objects, so
 * create must receive all of them before inject can be called.
 */
package ru.torbetra.train.payment.gpay.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.train.payment.di.NewPaymentModule
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesViewImpl

@Component(modules = [PaymentTypesModule::class, NewPaymentModule::class])
@ScreenScope
interface PaymentTypesComponent {

    fun inject(view: PaymentTypesViewImpl)

    @Component.Factory
    interface Factory {
        // The modules are passed as instances because PaymentTypesModule needs a view, a context
        // and an activity through its constructor.
        fun create(
            @BindsInstance serverConfig: ServerConfig,
            @BindsInstance okHttpClientFactory: OkHttpClientFactory,
            @BindsInstance installTokenServiceFactory: InstallTokenServiceFactory,
            paymentTypesModule: PaymentTypesModule,
            newPaymentModule: NewPaymentModule
        ): PaymentTypesComponent
    }
}
