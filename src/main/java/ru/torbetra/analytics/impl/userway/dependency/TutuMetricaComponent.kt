/*
 * Declares the userway Dagger graph built from six modules and exposes its entry points: the
 * worker container, connection provider, metric binder and tracker process factory. initAndGet
 * lazily creates one process-wide instance. It passes the Application, plus the server config and
 * OkHttpClientFactory taken from AnalyticsApiFactory.userWay, into the generated factory.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.userway.ITutuMetricBinder
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Singleton
@Component(
    modules = [
        UtilsModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        AnalyticsModule::class,
        ServiceModule::class,
        MappersModule::class,
    ]
)
internal interface TutuMetricaComponent {

    fun getWorkerContainer(): WorkerContainer

    fun getConnectionProvider(): NetworkConnectionProvider

    fun getMetricBinder(): ITutuMetricBinder.Stub

    fun getTrackerFactory(): TutuTrackerProcessFactory

    companion object {

        @Volatile
        private var instance: TutuMetricaComponent? = null

        fun initAndGet(application: Application): TutuMetricaComponent {
            // Double-checked locking: the volatile read skips the lock once the graph is built,
            // and the second check inside synchronized stops two racing threads from building two
            // graphs. Arguments to later calls are ignored, and AnalyticsApiFactory.userWay is
            // read only on the first creation.
            return instance ?: synchronized(this) {
                instance ?: DaggerTutuMetricaComponent.factory().create(
                    application = application,
                    serverConfig = AnalyticsApiFactory.getUserWay().serverConfig,
                    okHttpClientFactory = AnalyticsApiFactory.getUserWay().okHttpClientFactory
                ).also { instance = it }
            }
        }
    }

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance application: Application,
            @BindsInstance serverConfig: ServerConfig,
            @BindsInstance okHttpClientFactory: OkHttpClientFactory,
        ): TutuMetricaComponent
    }
}
