/*
 * Binds the tariff-type numbers screen's presenter. It builds a TariffTypeNumbersPresenter from
 * the view held by the module plus NewOrderParams and ResourceManager taken from the graph.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersContract;
import ru.torbetra.train.wizard.mvp.main.order.tarifftype.TariffTypeNumbersPresenter;

@dagger.Module
public class TariffTypeNumbersModule {

    /**
     * Fixed at construction and shared by every presenter this module instance creates.
     */
    private final TariffTypeNumbersContract.View view;

    public TariffTypeNumbersModule(TariffTypeNumbersContract.View view) {
        this.view = view;
    }

    @Provides
    public TariffTypeNumbersContract.Presenter providesPresenter(NewOrderParams params, ResourceManager resourceManager) {
        return new TariffTypeNumbersPresenter(view, params, resourceManager);
    }
}
