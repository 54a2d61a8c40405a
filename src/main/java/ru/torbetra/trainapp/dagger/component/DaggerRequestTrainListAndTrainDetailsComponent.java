/*
 * Assembles the injector for the progress screen that loads the train list and train details
 * together. The Builder requires a RequestTrainListAndTrainDetailsModule and the parent
 * MainActivityComponent. inject sets the text utilities through MainScreenProgressFragment's
 * injector, then stores a presenter. The module builds that presenter from six parent-provided
 * services: scheduler, train service, schedule search parameters, order parameters, resource
 * manager and A/B campaign manager. Each inject call creates a new presenter.
 */
package ru.torbetra.trainapp.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment_MembersInjector;
import ru.torbetra.trainapp.dagger.module.RequestTrainListAndTrainDetailsModule;
import ru.torbetra.trainapp.dagger.module.RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory;

public final class DaggerRequestTrainListAndTrainDetailsComponent {
  private DaggerRequestTrainListAndTrainDetailsComponent() {
  }

  /**
   * Build a new {@link Builder} of {@link RequestTrainListAndTrainDetailsComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A builder for {@link RequestTrainListAndTrainDetailsComponent}.
   */
  public static final class Builder {
    private RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder requestTrainListAndTrainDetailsModule(
        RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule) {
      // Passing null fails here with NullPointerException, not later during build.
      this.requestTrainListAndTrainDetailsModule =
          Preconditions.checkNotNull(requestTrainListAndTrainDetailsModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public RequestTrainListAndTrainDetailsComponent build() {
      // If either setter was never called, build throws IllegalStateException; both inputs are
      // needed because the presenter draws on the module and on the parent component.
      Preconditions.checkBuilderRequirement(requestTrainListAndTrainDetailsModule, RequestTrainListAndTrainDetailsModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RequestTrainListAndTrainDetailsComponentImpl(requestTrainListAndTrainDetailsModule, mainActivityComponent);
    }
  }

  private static final class RequestTrainListAndTrainDetailsComponentImpl implements RequestTrainListAndTrainDetailsComponent {
    private final RequestTrainListAndTrainDetailsComponentImpl requestTrainListAndTrainDetailsComponentImpl = this;

    private final MainActivityComponent mainActivityComponent;

    private final RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule;

    private RequestTrainListAndTrainDetailsComponentImpl(
        RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule,
        MainActivityComponent mainActivityComponent) {

      this.mainActivityComponent = mainActivityComponent;
      this.requestTrainListAndTrainDetailsModule = requestTrainListAndTrainDetailsModule;

    }

    private RequestTrainListAndTrainDetailsContract.Presenter presenter() {
      // Each service is checked for null as it is fetched, so a null from the parent component
      // stops the process before the module runs. The argument order must match the module's
      // provider signature.
      return RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory.providesPresenter(requestTrainListAndTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAbCampaignsManager()));
    }

    @Override
    public void inject(RequestTrainListAndTrainDetailsFragment requestTrainListAndTrainDetailsFragment) {
      injectRequestTrainListAndTrainDetailsFragment(requestTrainListAndTrainDetailsFragment);
    }

    private RequestTrainListAndTrainDetailsFragment injectRequestTrainListAndTrainDetailsFragment(
        RequestTrainListAndTrainDetailsFragment instance) {
      // The text-utils member is injected through MainScreenProgressFragment's injector and before
      // the presenter, so it is already set when the presenter is stored.
      MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      RequestTrainListAndTrainDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
