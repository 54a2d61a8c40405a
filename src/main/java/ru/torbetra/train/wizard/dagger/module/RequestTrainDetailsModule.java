/*
 * Dagger module for the train-details request screen. It is built with the screen's view and binds
 * both the presenter and the best-seats repository that presenter needs. The BestSeatsRepository
 * parameter of providesPresenter can be met by provideBestSeatsRepo in this same module, so a
 * component using this module builds the repository first and passes it in.
 */
package ru.torbetra.train.wizard.dagger.module;

import dagger.Provides;

import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.application.NewOrderParams;
import ru.torbetra.train.core.model.application.ScheduleSearchParams;
import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.data.BestSeatsRepositoryImpl;
import ru.torbetra.train.wizard.domain.main.SearchIdProvider;
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;

@dagger.Module
public class RequestTrainDetailsModule {

    /**
     * Captured at construction and passed to every presenter this module creates, so one module
     * instance ties its presenters to one view.
     */
    private final RequestTrainDetailsContract.View view;

    public RequestTrainDetailsModule(RequestTrainDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public RequestTrainDetailsContract.Presenter providesPresenter(
            RxSchedulers rxSchedulers,
            TrainService trainService,
            ScheduleSearchParams scheduleSearchParams,
            NewOrderParams newOrderParams,
            ResourceManager resourceManager,
            PassengersRepo<Passenger> passengersRepo,
            AuthorizationManipulator authorizationManipulator,
            BestSeatsRepository bestSeatsRepository,
            TrainTransferDetailsRequestDelegate transferDetailsRequestDelegate,
            MtpConfigHolder mtpConfigHolder,
            SearchIdProvider searchIdProvider
    ) {
        // view comes first and is not a Dagger binding. The remaining arguments are forwarded in
        // the order they arrive, which must match the presenter's constructor.
        return new RequestTrainDetailsPresenter(
                view,
                rxSchedulers,
                trainService,
                scheduleSearchParams,
                newOrderParams,
                resourceManager,
                passengersRepo,
                authorizationManipulator,
                bestSeatsRepository,
                transferDetailsRequestDelegate,
                mtpConfigHolder,
                searchIdProvider);
    }

    /**
     * Neither method here is scoped, so each request for a repository constructs a new
     * BestSeatsRepositoryImpl.
     */
    @Provides
    public BestSeatsRepository provideBestSeatsRepo(
            NewOrderParams newOrderParams,
            TrainService trainService,
            TransferPair<SelectedSeatsContainer> transferSeatsContainers
    ) {
        // The constructor takes trainService before newOrderParams, the reverse of this method's
        // parameter order.
        return new BestSeatsRepositoryImpl(trainService, newOrderParams, transferSeatsContainers);
    }
}
