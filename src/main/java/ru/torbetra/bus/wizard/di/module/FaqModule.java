/*
 * Maps each FAQ abstraction to the implementation that fills it: repository, interactor and file
 * loader. These abstract @Binds methods are never invoked. Dagger reads them as aliases, so a
 * request for the interface is served with the given implementation.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Binds;
import dagger.Module;

import ru.torbetra.bus.wizard.data.faq.repository.FaqRepository;
import ru.torbetra.bus.wizard.data.faq.repository.FaqTutuRepositoryFile;
import ru.torbetra.bus.wizard.domain.faq.interactor.FaqInteractor;
import ru.torbetra.bus.wizard.domain.faq.interactor.FaqTutuInteractor;
import ru.torbetra.bus.wizard.utils.FileLoaderAssets;
import ru.torbetra.bus.wizard.utils.file.FileLoader;

@Module
public abstract class FaqModule {

    @Binds
    public abstract FaqRepository buildFaqRepository(FaqTutuRepositoryFile tutuRepositoryFile);

    @Binds
    public abstract FaqInteractor buildFaqInteractor(FaqTutuInteractor interactor);

    /**
     * Any FileLoader injected through this module reads through FileLoaderAssets.
     */
    @Binds
    public abstract FileLoader buildFileLoader(FileLoaderAssets fileLoaderAssets);

}
