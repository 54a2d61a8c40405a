/*
 * Dagger graph whose only output is a BookingUpsaleInteractor built from BookingUpsaleModule. It
 * needs an Android Context, the server config and the HTTP client factory. The companion create is
 * the usual entry point and takes the last two from the core component. The Factory can also be
 * called directly to pass them in.
 */
package ru.torbetra.booking_upsale_payment.di.cancel

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Component(modules = [BookingUpsaleModule::class])
interface BookingUpsaleComponent {

    fun getBookingUpsaleInteractor(): BookingUpsaleInteractor

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance serverConfig: ServerConfig,
            @BindsInstance okHttpClientFactory: OkHttpClientFactory
        ): BookingUpsaleComponent
    }

    companion object {
        fun create(context: Context): BookingUpsaleComponent {
            // DaggerBookingUpsaleComponent is generated from this interface, and the core
            // component is looked up once for each dependency.
            return DaggerBookingUpsaleComponent.factory().create(
                context = context,
                serverConfig = context.getTutuCoreComponent().serverConfig,
                okHttpClientFactory = context.getTutuCoreComponent().okHttpClientFactory
            )
        }
    }
}
