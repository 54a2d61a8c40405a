/*
 * Assembles the injector for the train-details progress screen. The Builder requires a
 * RequestTrainDetailsModule and the parent MainActivityComponent. inject first sets the text
 * utilities, then builds a presenter. That presenter draws on many parent-provided services along
 * with two helpers built here: a best-seats repository and a transfer-details request delegate.
 * The component also passes the parent's selected-seats container outward. Because no provider is
 * cached, each presenter() call creates a new repository and delegate.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.core.model.application.SelectedSeatsContainer;
import ru.torbetra.train.core.model.application.TransferPair;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.data.BestSeatsRepository;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.RequestTrainDetailsContract;
import ru.torbetra.train.wizard.mvp.main.search.progress.details.TrainTransferDetailsRequestDelegate;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.details.RequestTrainDetailsFragment_MembersInjector;
import ru.torbetra.trainapp.dagger.module.RequestTrainDetailsModule;
import ru.torbetra.trainapp.dagger.module.RequestTrainDetailsModule_ProvideBestSeatsRepoFactory;
import ru.torbetra.trainapp.dagger.module.RequestTrainDetailsModule_ProvidesPresenterFactory;

public final class DaggerRequestTrainDetailsComponent {
  private DaggerRequestTrainDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RequestTrainDetailsModule requestTrainDetailsModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder requestTrainDetailsModule(RequestTrainDetailsModule requestTrainDetailsModule) {
      // A null argument fails at once with NullPointerException.
      this.requestTrainDetailsModule = Preconditions.checkNotNull(requestTrainDetailsModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public RequestTrainDetailsComponent build() {
      // build throws IllegalStateException if either setter was skipped; every provider below
      // needs both of these inputs.
      Preconditions.checkBuilderRequirement(requestTrainDetailsModule, RequestTrainDetailsModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RequestTrainDetailsComponentImpl(requestTrainDetailsModule, mainActivityComponent);
    }
  }

  private static final class RequestTrainDetailsComponentImpl implements RequestTrainDetailsComponent {
    private final RequestTrainDetailsComponentImpl requestTrainDetailsComponentImpl = this;

    private final MainActivityComponent mainActivityComponent;

    private final RequestTrainDetailsModule requestTrainDetailsModule;

    private RequestTrainDetailsComponentImpl(RequestTrainDetailsModule requestTrainDetailsModule,
        MainActivityComponent mainActivityComponent) {

      this.mainActivityComponent = mainActivityComponent;
      this.requestTrainDetailsModule = requestTrainDetailsModule;
    }

    private BestSeatsRepository bestSeatsRepository() {
      // The module makes the repository from the parent's order parameters, train service and
      // selected-seats container. Any null the parent returns throws here, before the module sees
      // it.
      return RequestTrainDetailsModule_ProvideBestSeatsRepoFactory.provideBestSeatsRepo(requestTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer()));
    }

    private TrainTransferDetailsRequestDelegate trainTransferDetailsRequestDelegate() {
      // A new delegate is built on each call, using the parent's train service and Rx scheduler.
      return new TrainTransferDetailsRequestDelegate(Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()));
    }

    private RequestTrainDetailsContract.Presenter presenter() {
      // The arguments must match the order of the module's provider method. Each presenter gets
      // its own repository and delegate, because both helper methods are called again here.
      return RequestTrainDetailsModule_ProvidesPresenterFactory.providesPresenter(requestTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), bestSeatsRepository(), trainTransferDetailsRequestDelegate(), Preconditions.checkNotNullFromComponent(mainActivityComponent.mtpConfigHolder()), Preconditions.checkNotNullFromComponent(mainActivityComponent.searchIdProvider()));
    }

    @Override
    public TransferPair<SelectedSeatsContainer> selectedSeatsContainer() {
      // This returns the parent's container, so reads through this component and through
      // MainActivityComponent see the same object the parent provides.
      return Preconditions.checkNotNullFromComponent(mainActivityComponent.selectedSeatsContainer());
    }

    @Override
    public void inject(RequestTrainDetailsFragment requestTrainDetailsFragment) {
      injectRequestTrainDetailsFragment(requestTrainDetailsFragment);
    }

    private RequestTrainDetailsFragment injectRequestTrainDetailsFragment(RequestTrainDetailsFragment instance) {
      // The text-utils member is injected through MainScreenProgressFragment's injector. It is set
      // before the presenter, so it is already in place when injection finishes.
      MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      RequestTrainDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
