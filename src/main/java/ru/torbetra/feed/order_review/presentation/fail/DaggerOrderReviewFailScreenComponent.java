/*
 * Creates the fail screen's component. factory returns a builder; build checks the
 * OrderReviewFailScreenDependencies for null and wraps it; getViewModel then reads the screen
 * input-output and analytics from those dependencies. Nothing is cached, so every getViewModel
 * call yields a new OrderReviewFailViewModel built from whatever the getters return at that
 * moment.
 */
package ru.torbetra.feed.order_review.presentation.fail;

import dagger.internal.Preconditions;

import ru.torbetra.feed.order_review.presentation.fail.model.OrderReviewFailViewModel;

public final class DaggerOrderReviewFailScreenComponent {
  private DaggerOrderReviewFailScreenComponent() {
  }

  public static OrderReviewFailScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OrderReviewFailScreenComponent.Builder {
    @Override
    public OrderReviewFailScreenComponent build(
        OrderReviewFailScreenDependencies orderReviewFailScreenDependencies) {
      // A null dependencies object fails here, when the component is built, instead of on the
      // first getViewModel call.
      Preconditions.checkNotNull(orderReviewFailScreenDependencies);
      return new OrderReviewFailScreenComponentImpl(orderReviewFailScreenDependencies);
    }
  }

  private static final class OrderReviewFailScreenComponentImpl implements OrderReviewFailScreenComponent {
    private final OrderReviewFailScreenDependencies orderReviewFailScreenDependencies;

    private final OrderReviewFailScreenComponentImpl orderReviewFailScreenComponentImpl = this;

    private OrderReviewFailScreenComponentImpl(OrderReviewFailScreenDependencies orderReviewFailScreenDependencies) {

      this.orderReviewFailScreenDependencies = orderReviewFailScreenDependencies;
    }

    @Override
    public OrderReviewFailViewModel getViewModel() {
      // Both getters are called and null-checked on every call, so a null input-output or
      // analytics throws here and never reaches the view model constructor.
      return new OrderReviewFailViewModel(Preconditions.checkNotNullFromComponent(orderReviewFailScreenDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(orderReviewFailScreenDependencies.getAnalytics()));
    }
  }
}
