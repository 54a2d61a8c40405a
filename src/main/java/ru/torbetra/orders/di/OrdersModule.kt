/*
 * Binds the orders interactor, cookie builder, booked-orders prefs and analytics to their
 * implementations within the screen scope. Its companion provides the objects that need
 * construction code. These are the currency service, the connectivity manager from the context,
 * and the booked-orders repository built from the auth service, prefs and orders API.
 */
package ru.torbetra.orders.di

import android.content.Context
import android.net.ConnectivityManager

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.core.bookedorders.data.BookedOrdersPrefs
import ru.torbetra.core.bookedorders.data.BookedOrdersPrefsImpl
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.currency.TutuCurrencyService
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.orders.domain.OrdersCookiesBuilder
import ru.torbetra.orders.domain.OrdersCookiesBuilderImpl
import ru.torbetra.orders.domain.OrdersInteractor
import ru.torbetra.orders.domain.OrdersInteractorImpl
import ru.torbetra.orders.presentation.OrdersAnalytics
import ru.torbetra.orders.presentation.OrdersAnalyticsImpl
import ru.torbetra.orders_core.data.api.OrdersApi
import ru.torbetra.orders_core.data.repos.BookedOrdersRepo
import ru.torbetra.orders_core.data.repos.BookedOrdersRepoImpl

@Module
interface OrdersModule {

    @Binds
    @ScreenScope
    fun bindInteractor(impl: OrdersInteractorImpl): OrdersInteractor

    @Binds
    @ScreenScope
    fun bindCookieBuilder(impl: OrdersCookiesBuilderImpl): OrdersCookiesBuilder

    @Binds
    @ScreenScope
    fun bindBookedOrdersPrefs(impl: BookedOrdersPrefsImpl): BookedOrdersPrefs

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: OrdersAnalyticsImpl): OrdersAnalytics

    companion object {

        /**
         * Not scoped, so each injection point receives a new TutuCurrencyService.
         */
        @Provides
        fun provideCurrencyService(): CurrencyService {
            return TutuCurrencyService()
        }

        @Provides
        @ScreenScope
        fun provideConnectivityManager(context: Context): ConnectivityManager {
            // Scoped, so the system service is looked up once per component.
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        @Provides
        @ScreenScope
        fun provideBookedOrdersRepo(
            authService: AuthService,
            bookedOrdersPrefs: BookedOrdersPrefs,
            ordersApi: OrdersApi,
        ): BookedOrdersRepo {
            // Method references are passed, so login state and the installation token are read
            // from AuthService each time the repository calls them, not captured when it is
            // created.
            return BookedOrdersRepoImpl(
                bookedOrdersPrefs = bookedOrdersPrefs,
                ordersApi = ordersApi,
                isLogined = authService::isLoginedTutuId,
                getInstallationToken = authService::getInstallationToken,
            )
        }
    }
}
