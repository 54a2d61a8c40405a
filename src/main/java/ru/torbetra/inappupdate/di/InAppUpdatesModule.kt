/*
 * Wires the in-app update graph. Interfaces are bound to their lifecycle and Play implementations,
 * and the companion supplies platform objects built from the Context in InAppUpdates.Dependencies.
 * Every binding is @Singleton, so each object is created once per component and then shared; for
 * example, every consumer gets the same AppUpdateManager.
 */
package ru.torbetra.inappupdate.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.inappupdate.ActivityLifecycleCallbacksAdapter
import ru.torbetra.inappupdate.InAppUpdateIO
import ru.torbetra.inappupdate.InAppUpdateLifecycleCallbacks
import ru.torbetra.inappupdate.InAppUpdateRequester
import ru.torbetra.inappupdate.PlayInAppUpdateRequester
import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics

@Module
abstract class InAppUpdatesModule {

    @Binds
    @Singleton
    abstract fun bindInAppUpdateLifecycleCallbacks(
        impl: InAppUpdateLifecycleCallbacks
    ): ActivityLifecycleCallbacksAdapter

    @Binds
    @Singleton
    abstract fun bindInAppUpdateRequester(
        impl: PlayInAppUpdateRequester
    ): InAppUpdateRequester

    companion object {

        /**
         * The DataStore library forbids two active instances on one file, so the in_app_updates
         * store is declared once through this delegate, which keeps one DataStore per process.
         */
        private val Context.dataSource: DataStore<Preferences> by preferencesDataStore(
            name = "in_app_updates"
        )

        @Provides
        @Singleton
        fun provideAppUpdateManager(
            context: Context,
        ): AppUpdateManager {
            return AppUpdateManagerFactory.create(context)
        }

        @Provides
        @Singleton
        fun providePreferencesDataSource(
            context: Context,
        ): PreferencesDataSource {
            return PreferencesDataSourceImpl(context.dataSource)
        }

        /**
         * Both analytics and appVersion come from the getters of InAppUpdates.Dependencies.
         * Providing InAppUpdateAnalytics here gives it the component's singleton scope.
         */
        @Provides
        @Singleton
        fun provideAnalytics(
            analytics: Analytics,
            appVersion: String
        ): InAppUpdateAnalytics {
            return InAppUpdateAnalytics(
                analytics = analytics,
                appVersion = appVersion
            )
        }

        /**
         * One InAppUpdateIO per component, so every class that injects it shares the same
         * instance.
         */
        @Provides
        @Singleton
        fun provideInAppInputOutput(): InAppUpdateIO {
            return InAppUpdateIO()
        }
    }
}
