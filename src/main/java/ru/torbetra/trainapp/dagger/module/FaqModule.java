/*
 * Dagger module that binds the FAQ presenter to the view passed at construction; each
 * providesPresenter call builds a new FaqPresenter over that view and the graph's ResourceManager.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.mvp.main.faq.FaqContract;
import ru.torbetra.train.wizard.mvp.main.faq.FaqPresenter;

@dagger.Module
public class FaqModule {

    private final FaqContract.View view;

    public FaqModule(FaqContract.View view) {
        this.view = view;
    }

    @Provides
    public FaqContract.Presenter providesPresenter(ResourceManager resourceManager) {
        return new FaqPresenter(view, resourceManager);
    }
}
