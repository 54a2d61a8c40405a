/*
 * Binds SupportInteractor to TutuBusSupportInteractor, so Dagger injects that implementation
 * wherever SupportInteractor is requested.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Binds;
import dagger.Module;

import ru.torbetra.bus_core.domain.support.interactor.SupportInteractor;
import ru.torbetra.bus_core.domain.support.interactor.TutuBusSupportInteractor;

@Module
public abstract class WizardSupportModule {

    @Binds
    public abstract SupportInteractor buildSupportInteractor(TutuBusSupportInteractor interactorImpl);
}
