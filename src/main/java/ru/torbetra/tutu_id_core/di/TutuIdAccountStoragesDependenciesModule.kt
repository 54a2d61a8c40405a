/*
 * What the shared account storages need from the platform.
 */
package ru.torbetra.tutu_id_core.di

import android.accounts.AccountManager
import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Singleton

/**
 * The interface holds no methods of its own; all three providers sit in the companion, and their
 * factories call them through Companion.
 */
@Module
internal interface TutuIdAccountStoragesDependenciesModule {

    companion object {

        /**
         * Unscoped, so each request runs Clock.systemUTC() again.
         */
        @Provides
        fun provideCurrentInstant(): Clock = Clock.systemUTC()

        @Provides
        @Singleton
        fun provideGsonForEntities(): Gson = Gson()

        @Provides
        @Singleton
        fun provideAccountManager(context: Context): AccountManager = AccountManager.get(context)
    }
}
