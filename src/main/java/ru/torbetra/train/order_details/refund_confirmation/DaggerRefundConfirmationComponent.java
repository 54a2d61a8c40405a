/*
 * Builds the object graph for RefundConfirmationFragment from a RefundConfirmationModule and a
 * parent TrainOrderDetailsComponent. The Builder stores both, rejecting null arguments, and build
 * refuses to run unless each was set. On inject, the component asks the module for a presenter
 * made from the parent's router, service, prefs and context, then copies the parent's TextUtils
 * into the fragment. Unlike the select-ticket component, no ResourceManager is passed to this
 * presenter.
 */
package ru.torbetra.train.order_details.refund_confirmation;

import dagger.internal.Preconditions;

import ru.torbetra.train.order_details.base.BaseFragment_MembersInjector;
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent;

public final class DaggerRefundConfirmationComponent {
  private DaggerRefundConfirmationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RefundConfirmationModule refundConfirmationModule;

    private TrainOrderDetailsComponent trainOrderDetailsComponent;

    private Builder() {
    }

    public Builder refundConfirmationModule(RefundConfirmationModule refundConfirmationModule) {
      this.refundConfirmationModule = Preconditions.checkNotNull(refundConfirmationModule);
      return this;
    }

    public Builder trainOrderDetailsComponent(
        TrainOrderDetailsComponent trainOrderDetailsComponent) {
      this.trainOrderDetailsComponent = Preconditions.checkNotNull(trainOrderDetailsComponent);
      return this;
    }

    /**
     * If the module or the parent was never set, checkBuilderRequirement throws here, so the
     * component never exists with a null dependency.
     */
    public RefundConfirmationComponent build() {
      Preconditions.checkBuilderRequirement(refundConfirmationModule, RefundConfirmationModule.class);
      Preconditions.checkBuilderRequirement(trainOrderDetailsComponent, TrainOrderDetailsComponent.class);
      return new RefundConfirmationComponentImpl(refundConfirmationModule, trainOrderDetailsComponent);
    }
  }

  private static final class RefundConfirmationComponentImpl implements RefundConfirmationComponent {
    private final RefundConfirmationModule refundConfirmationModule;

    private final TrainOrderDetailsComponent trainOrderDetailsComponent;

    private final RefundConfirmationComponentImpl refundConfirmationComponentImpl = this;

    private RefundConfirmationComponentImpl(
        RefundConfirmationModule refundConfirmationModuleParam,
        TrainOrderDetailsComponent trainOrderDetailsComponentParam) {
      this.refundConfirmationModule = refundConfirmationModuleParam;
      this.trainOrderDetailsComponent = trainOrderDetailsComponentParam;
    }

    private RefundConfirmationContract.Presenter presenter() {
      // Each getter result from the parent is null-checked before it reaches the module. The
      // module method is called again on every injection, so this component keeps no presenter of
      // its own between injections.
      return RefundConfirmationModule_ProvidePresenterFactory.providePresenter(refundConfirmationModule, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getRouter()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getService()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getPrefs()), Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getContext()));
    }

    @Override
    public void inject(RefundConfirmationFragment fragment) {
      injectRefundConfirmationFragment(fragment);
    }

    private RefundConfirmationFragment injectRefundConfirmationFragment(
        RefundConfirmationFragment instance) {
      // The presenter is set through the base fragment injector, and TextUtils through this
      // fragment's own injector. Both values are fetched from the parent anew on each call.
      BaseFragment_MembersInjector.injectPresenter(instance, presenter());
      RefundConfirmationFragment_MembersInjector.injectTextUtils(instance, Preconditions.checkNotNullFromComponent(trainOrderDetailsComponent.getTextUtils()));
      return instance;
    }
  }
}
