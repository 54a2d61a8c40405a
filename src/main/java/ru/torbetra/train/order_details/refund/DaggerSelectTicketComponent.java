/*
 * Builds the object graph for SelectTicketFragment from a SelectTicketModule and a parent
 * TrainOrderDetailsComponent. The Builder collects both, rejecting nulls as they are set, and
 * refuses to build if either is missing. On each inject call, the built component asks the module
 * for a presenter made from the parent's router, service, prefs, resource manager and context. It
 * then copies the parent's TextUtils into the fragment. The component keeps no presenter between
 * injections, so the module's provider method runs again every time.
 */
package ru.torbetra.train.order_details.refund;

import dagger.internal.Preconditions;

import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;

public final class DaggerSelectTicketComponent {
  private DaggerSelectTicketComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SelectTicketModule selectTicketModule;

    private TrainOrderDetailsComponent trainOrderDetailsComponent;

    private Builder() {
    }

    public Builder selectTicketModule(SelectTicketModule selectTicketModule) {
      this.selectTicketModule = Preconditions.checkNotNull(selectTicketModule);
      return this;
    }

    public Builder trainOrderDetailsComponent(
        TrainOrderDetailsComponent trainOrderDetailsComponent) {
      this.trainOrderDetailsComponent = Preconditions.checkNotNull(trainOrderDetailsComponent);
      return this;
    }

    /**
     * Both setters must have been called before build. If one is missing, checkBuilderRequirement
     * throws here, so a null never surfaces later inside the component.
     */
    public SelectTicketComponent build() {
      Preconditions.checkBuilderRequirement(selectTicketModule, SelectTicketModule.class);
      Preconditions.checkBuilderRequirement(trainOrderDetailsComponent, TrainOrderDetailsComponent.class);
      return new SelectTicketComponentImpl(selectTicketModule, trainOrderDetailsComponent);
    }
  }

  private static final class SelectTicketComponentImpl implements SelectTicketComponent {
    private final SelectTicketModule selectTicketModule;

    private final TrainOrderDetailsComponent trainOrderDetailsComponent;

    private final SelectTicketComponentImpl selectTicketComponentImpl = this;

    private SelectTicketComponentImpl(SelectTicketModule selectTicketModuleParam,
        TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
      this.selectTicketModule = selectTicketModuleParam;
      this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
    }

    private SelectTicketContract.Presenter presenter() {
      // Each parent getter result is null-checked before it reaches the module. A parent that
      // returns null therefore fails at this point, not somewhere inside the presenter.
      return SelectTicketModule_ProvidePresenterFactory.providePresenter(selectTicketModule, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getRouter()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getService()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getPrefs()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getResourceManager()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getContext()));
    }

    @Override
    public void inject(SelectTicketFragment fragment) {
      injectSelectTicketFragment(fragment);
    }

    /**
     * The presenter is set through the base fragment injector, then textUtils through this
     * fragment's own injector. The parent is queried again on every call, so the fragment receives
     * whatever values the parent returns at that moment.
     */
    private SelectTicketFragment injectSelectTicketFragment(SelectTicketFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, presenter());
      SelectTicketFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getTextUtils()));
      return instance;
    }
  }
}
