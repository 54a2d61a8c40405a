/*
 * Provides the application-wide system settings of the train wizard.
 */
package ru.torbetra.train.wizard.dagger.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.train.wizard.model.system.SystemSettings

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideSystemSettings(context: Context): SystemSettings = SystemSettings(context)
}
