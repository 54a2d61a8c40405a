/*
 * Supplies a RequestTrainListAndTrainDetailsFragment with TextUtils and a presenter built by
 * RequestTrainListAndTrainDetailsModule. The Builder requires the module and the parent
 * MainActivityComponent, and the impl only stores both, doing no work up front. On each injection,
 * presenter() reads the scheduler, train service, search params, order params, resources and A/B
 * campaigns manager from the parent and hands them to the module. No presenter is kept between
 * injections.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Preconditions;

import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.dagger.module.RequestTrainListAndTrainDetailsModule;
import ru.torbetra.train.wizard.dagger.module.RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory;
import ru.torbetra.train.wizard.mvp.main.search.progress.full.RequestTrainListAndTrainDetailsContract;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.full.RequestTrainListAndTrainDetailsFragment_MembersInjector;

public final class DaggerRequestTrainListAndTrainDetailsComponent {
  private DaggerRequestTrainListAndTrainDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    public Builder requestTrainListAndTrainDetailsModule(
        RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule) {
      // A null module is rejected with a NullPointerException here instead of at build().
      this.requestTrainListAndTrainDetailsModule = Preconditions.checkNotNull(requestTrainListAndTrainDetailsModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    public RequestTrainListAndTrainDetailsComponent build() {
      // Throws an IllegalStateException if either the module or the parent was never set.
      Preconditions.checkBuilderRequirement(requestTrainListAndTrainDetailsModule, RequestTrainListAndTrainDetailsModule.class);
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new RequestTrainListAndTrainDetailsComponentImpl(requestTrainListAndTrainDetailsModule, mainActivityComponent);
    }
  }

  private static final class RequestTrainListAndTrainDetailsComponentImpl implements RequestTrainListAndTrainDetailsComponent {
    private final RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModule;

    private final MainActivityComponent mainActivityComponent;

    private final RequestTrainListAndTrainDetailsComponentImpl requestTrainListAndTrainDetailsComponentImpl = this;

    private RequestTrainListAndTrainDetailsComponentImpl(
        RequestTrainListAndTrainDetailsModule requestTrainListAndTrainDetailsModuleParam,
        MainActivityComponent mainActivityComponentParam) {
      this.requestTrainListAndTrainDetailsModule = requestTrainListAndTrainDetailsModuleParam;
      // Nothing is resolved here. Every lookup happens at inject time, so the parent must be able
      // to serve all its bindings by then.
      this.mainActivityComponent = mainActivityComponentParam;


    }

    private RequestTrainListAndTrainDetailsContract.Presenter presenter() {
      // Builds a new presenter on each call. Every parent value is null-checked first, so a
      // missing binding throws a NullPointerException before the module's provider method is
      // reached.
      return RequestTrainListAndTrainDetailsModule_ProvidesPresenterFactory.providesPresenter(requestTrainListAndTrainDetailsModule, Preconditions.checkNotNullFromComponent(mainActivityComponent.getRxScheduler()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getTrainService()), Preconditions.checkNotNullFromComponent(mainActivityComponent.scheduleSearchParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.newOrderParams()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(mainActivityComponent.getAbCampaignsManager()));
    }

    @Override
    public void inject(RequestTrainListAndTrainDetailsFragment fragment) {
      injectRequestTrainListAndTrainDetailsFragment(fragment);
    }

    private RequestTrainListAndTrainDetailsFragment injectRequestTrainListAndTrainDetailsFragment(
        RequestTrainListAndTrainDetailsFragment instance) {
      // The TextUtils member from MainScreenProgressFragment's injector is set before the
      // presenter is created and assigned.
      MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(mainActivityComponent.getTextUtils()));
      RequestTrainListAndTrainDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
