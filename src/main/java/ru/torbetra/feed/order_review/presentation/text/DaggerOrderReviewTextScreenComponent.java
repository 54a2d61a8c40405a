/*
 * Assembles the text review screen's component from a config and a dependencies object. build
 * checks both for null and stores them. getViewModel then combines the config, a freshly made
 * OrderReviewTextViewStateBuilder and three values read from the dependencies (input/output
 * channel, interactor and analytics) into an OrderReviewTextViewModel.
 */
package ru.torbetra.feed.order_review.presentation.text;

import dagger.internal.Preconditions;

import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewModel;
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextViewStateBuilder;

public final class DaggerOrderReviewTextScreenComponent {
  private DaggerOrderReviewTextScreenComponent() {
  }

  public static OrderReviewTextScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OrderReviewTextScreenComponent.Builder {
    @Override
    public OrderReviewTextScreenComponent build(OrderReviewTextScreenConfig config,
        OrderReviewTextScreenDependencies orderReviewTextScreenDependencies) {
      // Both checks run before construction, so a null config or dependencies object fails at
      // build time.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(orderReviewTextScreenDependencies);
      // The implementation takes dependencies first and config second, the reverse of build's
      // parameters; keep that order if either signature changes.
      return new OrderReviewTextScreenComponentImpl(orderReviewTextScreenDependencies, config);
    }
  }

  private static final class OrderReviewTextScreenComponentImpl implements OrderReviewTextScreenComponent {
    private final OrderReviewTextScreenComponentImpl orderReviewTextScreenComponentImpl = this;

    private final OrderReviewTextScreenDependencies orderReviewTextScreenDependencies;

    private final OrderReviewTextScreenConfig config;

    private OrderReviewTextScreenComponentImpl(
        OrderReviewTextScreenDependencies orderReviewTextScreenDependencies,
        OrderReviewTextScreenConfig config) {
      this.config = config;
      this.orderReviewTextScreenDependencies = orderReviewTextScreenDependencies;
    }

    @Override
    public OrderReviewTextViewModel getViewModel() {
      // Nothing is cached: each call makes a new state builder and a new view model and queries
      // the three getters again, and any of them throws if it returns null.
      return new OrderReviewTextViewModel(config, new OrderReviewTextViewStateBuilder(), Preconditions.checkNotNullFromComponent(orderReviewTextScreenDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(orderReviewTextScreenDependencies.getOrderReviewInteractor()), Preconditions.checkNotNullFromComponent(orderReviewTextScreenDependencies.getAnalytics()));
    }
  }
}
