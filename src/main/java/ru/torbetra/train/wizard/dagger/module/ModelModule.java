/*
 * Binds two application-wide objects: a StationRepository backed by TutuLocalDatabase and a
 * ResourceManager built on a Context.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.ResourceManagerImpl;
import ru.torbetra.train.wizard.model.refbook.TutuLocalDatabase;
import ru.torbetra.train.wizard.model.refbook.TutuLocalReferenceBook;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;

@dagger.Module
public class ModelModule {


    @Provides
    @Singleton
    public StationRepository provideStationRepository(TutuLocalDatabase tutuLocalDatabase) {
        return new TutuLocalReferenceBook(tutuLocalDatabase);
    }

    /**
     * Also a singleton, so one ResourceManagerImpl is shared by all consumers for the component's
     * lifetime.
     */
    @Provides
    @Singleton
    public ResourceManager provideResourceManager(Context applicationContext) {
        return new ResourceManagerImpl(applicationContext);
    }
}
