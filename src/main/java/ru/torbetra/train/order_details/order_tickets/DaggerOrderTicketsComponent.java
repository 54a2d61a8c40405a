/*
 * Builds the object graph for OrderTicketsFragment from an OrderTicketsModule and a parent
 * TrainOrderDetailsComponent. The Builder rejects nulls as they are set and refuses to build if
 * either is missing. On each inject call the module builds a new presenter from the parent's
 * router, and the parent's TextUtils and bind helper are copied into the fragment.
 */
package ru.torbetra.train.order_details.order_tickets;

import dagger.internal.Preconditions;

import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;

public final class DaggerOrderTicketsComponent {
  /**
   * The private constructor leaves builder as the only way to create the component.
   */
  private DaggerOrderTicketsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderTicketsModule orderTicketsModule;

    private TrainOrderDetailsComponent trainOrderDetailsComponent;

    private Builder() {
    }

    public Builder orderTicketsModule(OrderTicketsModule orderTicketsModule) {
      // Fails with a NullPointerException at the moment a null is passed, not later in build.
      this.orderTicketsModule = Preconditions.checkNotNull(orderTicketsModule);
      return this;
    }

    public Builder trainOrderDetailsComponent(
        TrainOrderDetailsComponent trainOrderDetailsComponent) {
      this.trainOrderDetailsComponent = Preconditions.checkNotNull(trainOrderDetailsComponent);
      return this;
    }

    public OrderTicketsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class that was never
      // set, so both setters must be called before build.
      Preconditions.checkBuilderRequirement(orderTicketsModule, OrderTicketsModule.class);
      Preconditions.checkBuilderRequirement(trainOrderDetailsComponent, TrainOrderDetailsComponent.class);
      return new OrderTicketsComponentImpl(orderTicketsModule, trainOrderDetailsComponent);
    }
  }

  private static final class OrderTicketsComponentImpl implements OrderTicketsComponent {
    private final OrderTicketsModule orderTicketsModule;

    private final TrainOrderDetailsComponent trainOrderDetailsComponent;

    private final OrderTicketsComponentImpl orderTicketsComponentImpl = this;

    private OrderTicketsComponentImpl(OrderTicketsModule orderTicketsModuleParam,
        TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
      this.orderTicketsModule = orderTicketsModuleParam;
      this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
    }

    private OrderTicketsContract.Presenter presenter() {
      // Builds a new presenter on each call, from the module and the parent's router; a null
      // router from the parent throws a NullPointerException before the module is called.
      return OrderTicketsModule_ProvidePresenterFactory.providePresenter(orderTicketsModule, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getRouter()));
    }

    @Override
    public void inject(OrderTicketsFragment fragment) {
      // Each call fills the fragment's fields again, with a newly built presenter.
      injectOrderTicketsFragment(fragment);
    }

    private OrderTicketsFragment injectOrderTicketsFragment(OrderTicketsFragment instance) {
      // The presenter is set first, then the TextUtils and the bind helper; all three are set
      // before inject returns, and any null from the parent throws a NullPointerException at that
      // step.
      BaseFragment_MembersInjector.injectPresenter(instance, presenter());
      OrderTicketsFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getTextUtils()));
      OrderTicketsFragment_MembersInjector.injectBindHelper(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getBindHelper()));
      return instance;
    }
  }
}
