package ru.torbetra.foundation.feature.prices.calendar

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * The prices calendar: lowest prices by date for a transport route or a hotel's city, from the
 * calendar and hotels services of the current stand.
 */
class PricesCalendarFeature(private val dependencies: Dependencies) {

    class Dependencies(
        val okHttpClient: OkHttpClient,
        val serverTypeProvider: ServerTypeProvider,
    )

    fun build(): PricesCalendarFeatureComponent =
        DaggerPricesCalendarFeatureComponent.factory()
            .create(dependencies.okHttpClient, dependencies.serverTypeProvider)
}

@Singleton
@Component(modules = [PricesCalendarFeatureModule::class])
interface PricesCalendarFeatureComponent {

    val pricesCalendarRepo: PricesCalendarRepo

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance okHttpClient: OkHttpClient,
            @BindsInstance serverTypeProvider: ServerTypeProvider,
        ): PricesCalendarFeatureComponent
    }
}
