/*
 * Assembles the success screen's component: factory returns a builder, build checks the
 * dependencies object and wraps it, and getViewModel pulls the input/output channel from those
 * dependencies to make an OrderReviewSuccessViewModel. Beyond the dependencies reference, the
 * component caches nothing.
 */
package ru.torbetra.feed.order_review.presentation.success;

import dagger.internal.Preconditions;

import ru.torbetra.feed.order_review.presentation.success.model.OrderReviewSuccessViewModel;

public final class DaggerOrderReviewSuccessScreenComponent {
  private DaggerOrderReviewSuccessScreenComponent() {
  }

  public static OrderReviewSuccessScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OrderReviewSuccessScreenComponent.Builder {
    @Override
    public OrderReviewSuccessScreenComponent build(
        OrderReviewSuccessScreenDependencies orderReviewSuccessScreenDependencies) {
      // A null dependencies object fails here, at build time, instead of later inside
      // getViewModel.
      Preconditions.checkNotNull(orderReviewSuccessScreenDependencies);
      return new OrderReviewSuccessScreenComponentImpl(orderReviewSuccessScreenDependencies);
    }
  }

  private static final class OrderReviewSuccessScreenComponentImpl implements OrderReviewSuccessScreenComponent {
    private final OrderReviewSuccessScreenComponentImpl orderReviewSuccessScreenComponentImpl = this;

    private final OrderReviewSuccessScreenDependencies orderReviewSuccessScreenDependencies;

    private OrderReviewSuccessScreenComponentImpl(
        OrderReviewSuccessScreenDependencies orderReviewSuccessScreenDependencies) {

      this.orderReviewSuccessScreenDependencies = orderReviewSuccessScreenDependencies;
    }

    @Override
    public OrderReviewSuccessViewModel getViewModel() {
      // Every call builds a new view model and reads getInputOutput again; a null result throws
      // instead of reaching the view model.
      return new OrderReviewSuccessViewModel(Preconditions.checkNotNullFromComponent(orderReviewSuccessScreenDependencies.getInputOutput()));
    }
  }
}
