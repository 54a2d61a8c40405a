/*
 * Provides the shared threading pieces and the Context for the userway graph: a thread-based task
 * executor binding, one fixed thread pool, and the Application exposed as Context.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor
import ru.torbetra.analytics.impl.userway.domain.executor.task.ThreadTaskExecutor

@Module
internal interface UtilsModule {

    @Binds
    @Singleton
    fun bindTaskExecutor(impl: ThreadTaskExecutor): TaskExecutor

    companion object {

        @Singleton
        @Provides
        fun provideExecutorService(): ExecutorService {
            // One processor is left free, with a floor of one thread: 8 processors give 7 threads,
            // while a single processor gives 0 and falls back to 1.
            val cores = Runtime.getRuntime().availableProcessors() - 1
            val corePoolSize = if (cores > 0) cores else 1
            return Executors.newFixedThreadPool(corePoolSize)
        }

        @Singleton
        @Provides
        fun provideContext(application: Application): Context {
            return application
        }
    }
}
