/*
 * Builds the application-wide singletons that need an Android Context or explicit construction.
 * These are the StorIO SQLite store for local data, the preferences wrapper, the in-memory route
 * cache and the resource manager. Each method is @Singleton, so within one component every
 * consumer shares one instance. The database binding carries a @Named qualifier, so it only
 * reaches injection points that ask for it by that name.
 */
package ru.torbetra.bus.wizard.di.module;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntity;
import ru.torbetra.bus.wizard.data.notification.entity.BusOrderNotificationEntitySQLiteTypeMapping;
import ru.torbetra.bus.wizard.presentation.core.manager.AndroidResourceManager;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus_core.data.busroute.cache.BusRoutesCache;
import ru.torbetra.bus_core.data.db.BusSeat;
import ru.torbetra.bus_core.data.db.BusSeatSQLiteTypeMapping;
import ru.torbetra.bus_core.data.db.LocalDbHelper;
import ru.torbetra.bus_core.data.passenger.entity.PassengerEntity;
import ru.torbetra.bus_core.data.passenger.entity.PassengerEntitySQLiteTypeMapping;
import ru.torbetra.bus_core.data.preferences.TutuPreferences;

@Module
public class WizardApplicationModule {

    @Provides
    @Named("local_database")
    @Singleton
    StorIOSQLite providesStorIOSQLiteCache(final Context context) {
        // The store opens its database through LocalDbHelper. StorIO needs a type mapping for
        // every class it reads or writes, so seats, passengers and order notifications each
        // register one here. Storing any other entity through this instance needs its own mapping
        // added to this chain.
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(new LocalDbHelper(context))
                .addTypeMapping(BusSeat.class, new BusSeatSQLiteTypeMapping())
                .addTypeMapping(PassengerEntity.class, new PassengerEntitySQLiteTypeMapping())
                .addTypeMapping(BusOrderNotificationEntity.class, new BusOrderNotificationEntitySQLiteTypeMapping())
                .build();
    }

    @Singleton
    @Provides
    TutuPreferences provideSharedPrefs(Context context) {
        // Preferences live in the private file named "preferences". Every TutuPreferences consumer
        // reads and writes that same file.
        return new TutuPreferences(context.getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    @Singleton
    @Provides
    BusRoutesCache provideBusRoutesCache() {
        // No arguments are needed, so the cache starts empty and is shared by everyone who injects
        // it.
        return new BusRoutesCache();
    }

    @Singleton
    @Provides
    ResourceManager provideResourceManger(Context context) {
        return new AndroidResourceManager(context);
    }
}
