/*
 * Binds TutuMetricBinder as the ITutuMetricBinder.Stub and TrackerServiceConnection as the
 * ServiceConnection, both as singletons. getMetricBinder on the component therefore returns one
 * binder for the component's lifetime.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.content.ServiceConnection
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.ITutuMetricBinder
import ru.torbetra.analytics.impl.userway.service.TrackerServiceConnection
import ru.torbetra.analytics.impl.userway.service.TutuMetricBinder

@Module
internal interface ServiceModule {

    @Binds
    @Singleton
    fun bindTutuMetricBinder(impl: TutuMetricBinder): ITutuMetricBinder.Stub

    @Binds
    @Singleton
    fun bindServiceConnection(impl: TrackerServiceConnection): ServiceConnection
}
