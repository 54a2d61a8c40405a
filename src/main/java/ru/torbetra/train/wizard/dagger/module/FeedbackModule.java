/*
 * Binds the feedback presenter, giving FeedbackPresenter the view captured when the module is
 * created plus schedulers, TrainService and ResourceManager from the graph.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackContract;
import ru.torbetra.train.wizard.mvp.main.order.feedback.FeedbackPresenter;

@dagger.Module
public class FeedbackModule {

    /**
     * The view is supplied by whoever creates the module, because it does not come from the graph.
     * Every presenter this module builds receives this same view.
     */
    private final FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    /**
     * Unscoped, so each injection makes a new FeedbackPresenter bound to the stored view.
     */
    @Provides
    public FeedbackContract.Presenter providesPresenter(RxSchedulers rxSchedulers,
                                                        TrainService trainService,
                                                        ResourceManager resourceManager) {

        return new FeedbackPresenter(view, rxSchedulers, trainService, resourceManager);
    }
}
