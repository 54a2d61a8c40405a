/*
 * Builds the storage objects from the Context in the graph: Prefs, TutuLocalDatabase and
 * TemporaryDataStorage.
 */
package ru.torbetra.train.wizard.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.model.storage.TemporaryDataStorage
import ru.torbetra.train.core.utils.DatabaseInitializationUtils
import ru.torbetra.train.wizard.model.refbook.TutuLocalDatabase

/**
 * Open, so a subclass can override providePrefs and provideTutuLocalDatabase.
 * provideTemporaryDataStorage is not open and cannot be overridden.
 */
@Module
open class StorageModule {

    /**
     * Unscoped, so every injection creates a new Prefs.
     */
    @Provides
    open fun providePrefs(context: Context): Prefs {
        return Prefs(context)
    }

    @Provides
    @Singleton
    open fun provideTutuLocalDatabase(context: Context): TutuLocalDatabase {
        // A Singleton, so the database and its DatabaseInitializationUtils are created once per
        // component.
        return TutuLocalDatabase(DatabaseInitializationUtils(context))
    }

    @Provides
    @Singleton
    fun provideTemporaryDataStorage(context: Context): TemporaryDataStorage {
        return TemporaryDataStorage(context)
    }
}
