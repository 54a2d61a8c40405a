/*
 * Dagger module for the train-details request screen with two bindings: a BestSeatsRepository
 * built from order params, the train service and a transfer pair of selected-seat containers, and
 * a RequestTrainDetailsPresenter that takes such a repository along with schedulers, search
 * parameters, resources, a transfer-details delegate, MTP config and a search-id source. Through
 * the graph, the repository binding can feed the presenter binding's bestSeatsRepo parameter.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.Provides;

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
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsPresenter;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;

@dagger.Module
public class RequestTrainDetailsModule {

    /**
     * View captured once at construction; every presenter this module creates is attached to it.
     */
    private final RequestTrainDetailsContract.View view;

    public RequestTrainDetailsModule(RequestTrainDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public RequestTrainDetailsContract.Presenter providesPresenter(RxSchedulers schedulers,
                                                                   TrainService trainService,
                                                                   ScheduleSearchParams scheduleSearchParams,
                                                                   NewOrderParams newOrderParams,
                                                                   ResourceManager resourceManager,
                                                                   BestSeatsRepository bestSeatsRepo,
                                                                   TrainTransferDetailsRequestDelegate delegate,
                                                                   MtpConfigHolder mtpConfigHolder,
                                                                   SearchIdProvider searchIdProvider) {
        // The seventh and eighth constructor arguments are passed as null; the other arguments
        // follow the method's parameters in order, with the stored view placed first.
        return new RequestTrainDetailsPresenter(view,
                schedulers,
                trainService,
                scheduleSearchParams,
                newOrderParams,
                resourceManager,
                null,
                null,
                bestSeatsRepo,
                delegate,
                mtpConfigHolder,
                searchIdProvider);
    }

    @Provides
    public BestSeatsRepository provideBestSeatsRepo(NewOrderParams newOrderParams, TrainService trainService, TransferPair<SelectedSeatsContainer> selectedSeatsContainer) {
        return new BestSeatsRepositoryImpl(trainService, newOrderParams, selectedSeatsContainer);
    }

}
