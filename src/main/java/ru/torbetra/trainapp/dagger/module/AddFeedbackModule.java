/*
 * Dagger module that binds the add-feedback presenter, pairing the view given at construction with
 * a service, schedulers, resources and an agreement interactor resolved from the graph.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

import ru.torbetra.agreement_opd.domain.AgreementInteractor;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackContract;
import ru.torbetra.train.wizard.mvp.main.addfeedback.AddFeedbackPresenter;

@dagger.Module
public class AddFeedbackModule {

    /**
     * Held for the module's lifetime and passed to every presenter this module builds; having a
     * constructor argument means the module must be supplied when its component is built.
     */
    private final AddFeedbackContract.View view;

    public AddFeedbackModule(AddFeedbackContract.View view) {
        this.view = view;
    }

    @Provides
    public AddFeedbackContract.Presenter providesPresenter(
            TrainService service,
            RxSchedulers schedulers,
            ResourceManager resourceManager,
            AgreementInteractor agreementInteractor
    ) {
        // Builds a new presenter on every call, all bound to the same view.
        return new AddFeedbackPresenter(view, service, schedulers, resourceManager, agreementInteractor);
    }
}
