/*
 * Provides the order APIs on the current server's base URL, the orders database with its DAOs, the
 * Json that reads and writes the API models, and the parser of the API's date-times.
 */
package ru.torbetra.user_space.core.di

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.user_space.core.data.api.AviaOrderApi
import ru.torbetra.user_space.core.data.api.BusOrderApi
import ru.torbetra.user_space.core.data.api.CommonOrderApi
import ru.torbetra.user_space.core.data.api.HotelOrderApi
import ru.torbetra.user_space.core.data.database.OrdersDatabase
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao
import ru.torbetra.user_space.core.data.source.BaseUrlProvider
import ru.torbetra.user_space.core.data.source.BaseUrlProviderImpl

@Module
internal abstract class UserSpaceCoreModule {

    companion object {

        /**
         * One Json is shared by every API's converter and by provideJson, so requests, responses
         * and any other code that injects Json follow the same rules.
         */
        private val json = Json {
            // Response fields that the models don't declare are skipped rather than failing the
            // decode.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and a missing nullable property decodes
            // as null.
            explicitNulls = false
            // A null for a non-nullable property that has a default, or an unknown enum value, is
            // replaced by the property's default instead of throwing.
            coerceInputValues = true
        }

        /**
         * Reified T lets T::class.java name the interface. Each call builds its own Retrofit and
         * reads the base URL once, so an API keeps the URL it was built with. Retrofit rejects a
         * base URL whose path doesn't end with a slash.
         */
        private inline fun <reified T> createApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): T =
            Retrofit.Builder()
                .baseUrl(baseUrlProvider.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(T::class.java)

        /**
         * Every API below reads its base URL from this single instance.
         */
        @Provides
        @Singleton
        fun provideBaseUrlProvider(standProvider: StandProvider, serverProvider: ServerProvider): BaseUrlProvider =
            BaseUrlProviderImpl(standProvider, serverProvider)

        @Provides
        @Singleton
        fun provideAviaOrderApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): AviaOrderApi =
            createApi(okHttpClient, baseUrlProvider)

        @Provides
        @Singleton
        fun provideBusOrderApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): BusOrderApi =
            createApi(okHttpClient, baseUrlProvider)

        @Provides
        @Singleton
        fun provideHotelOrderApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): HotelOrderApi =
            createApi(okHttpClient, baseUrlProvider)

        @Provides
        @Singleton
        fun provideCommonOrderApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): CommonOrderApi =
            createApi(okHttpClient, baseUrlProvider)

        /**
         * One database serves the whole graph; the DAO providers below are unscoped, but each one
         * asks this same instance.
         */
        @Provides
        @Singleton
        fun provideOrdersDatabase(context: Context): OrdersDatabase = OrdersDatabase.getDatabase(context)

        @Provides
        fun provideAviaOrderDao(db: OrdersDatabase): AviaOrderDao = db.aviaOrderDao()

        @Provides
        fun provideBusOrderDao(db: OrdersDatabase): BusOrderDao = db.busOrderDao()

        @Provides
        fun provideHotelOrderDao(db: OrdersDatabase): HotelOrderDao = db.hotelOrderDao()

        /**
         * Hands out the same Json the converters use, so API models decoded elsewhere get the same
         * leniency.
         */
        @Provides
        @Singleton
        fun provideJson(): Json = json

        /**
         * Unscoped, so each injection gets its own parser.
         */
        @Provides
        fun provideZonedDateTimeParser(): ZonedDateTimeParser = ZonedDateTimeParserImpl()
    }
}
