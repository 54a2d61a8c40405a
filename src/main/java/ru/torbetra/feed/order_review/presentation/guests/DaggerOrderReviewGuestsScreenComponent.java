/*
 * Assembles the guests screen's view model from a config and a dependencies object. factory()
 * returns a Builder whose build null-checks both arguments and stores them in a component
 * implementation. Each getViewModel() call then creates a new OrderReviewGuestsViewModel with a
 * fresh view-state builder. The input/output, interactor and analytics are read from the
 * dependencies object at that moment. Nothing is cached, so two calls yield two distinct view
 * models.
 */
package ru.torbetra.feed.order_review.presentation.guests;

import dagger.internal.Preconditions;

import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewModel;
import ru.torbetra.feed.order_review.presentation.guests.model.OrderReviewGuestsViewStateBuilder;

public final class DaggerOrderReviewGuestsScreenComponent {
  private DaggerOrderReviewGuestsScreenComponent() {
  }

  public static OrderReviewGuestsScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OrderReviewGuestsScreenComponent.Builder {
    @Override
    public OrderReviewGuestsScreenComponent build(OrderReviewGuestsScreenConfig config,
                                                  OrderReviewGuestsScreenDependencies orderReviewGuestsScreenDependencies) {
      // A null argument fails here, at build time, rather than later when the view model is first
      // requested.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(orderReviewGuestsScreenDependencies);
      return new OrderReviewGuestsScreenComponentImpl(orderReviewGuestsScreenDependencies, config);
    }
  }

  private static final class OrderReviewGuestsScreenComponentImpl implements OrderReviewGuestsScreenComponent {
    private final OrderReviewGuestsScreenConfig config;

    private final OrderReviewGuestsScreenComponentImpl orderReviewGuestsScreenComponentImpl = this;

    private final OrderReviewGuestsScreenDependencies orderReviewGuestsScreenDependencies;

    private OrderReviewGuestsScreenComponentImpl(
        OrderReviewGuestsScreenDependencies orderReviewGuestsScreenDependencies,
        OrderReviewGuestsScreenConfig configParam) {
      this.config = configParam;
      this.orderReviewGuestsScreenDependencies = orderReviewGuestsScreenDependencies;
    }

    @Override
    public OrderReviewGuestsViewModel getViewModel() {
      return new OrderReviewGuestsViewModel(config, 
          new OrderReviewGuestsViewStateBuilder(), 
          Preconditions.checkNotNullFromComponent(orderReviewGuestsScreenDependencies.getInputOutput()), 
          Preconditions.checkNotNullFromComponent(orderReviewGuestsScreenDependencies.getOrderReviewInteractor()), 
          Preconditions.checkNotNullFromComponent(orderReviewGuestsScreenDependencies.getAnalytics()));
    }
  }
}
