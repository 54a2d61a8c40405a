/*
 * Assembles the mark screen's view model from a config and an OrderReviewMarkScreenDependencies
 * object. factory() hands out a Builder whose build null-checks both and stores them. Each
 * getViewModel() call builds a new OrderReviewMarkViewModel from the config, the auth data
 * provider, a fresh view-state builder, the input/output channel, the interactor and analytics.
 * Unlike the guests screen, the view-state builder needs the three-letter-month date formatter, so
 * a private helper makes it.
 */
package ru.torbetra.feed.order_review.presentation.mark;

import dagger.internal.Preconditions;

import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewModel;
import ru.torbetra.feed.order_review.presentation.mark.model.OrderReviewMarkViewStateBuilder;

public final class DaggerOrderReviewMarkScreenComponent {
  private DaggerOrderReviewMarkScreenComponent() {
  }

  public static OrderReviewMarkScreenComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements OrderReviewMarkScreenComponent.Builder {
    @Override
    public OrderReviewMarkScreenComponent build(OrderReviewMarkScreenConfig config,
                                                OrderReviewMarkScreenDependencies orderReviewMarkScreenDependencies) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(orderReviewMarkScreenDependencies);
      return new OrderReviewMarkScreenComponentImpl(orderReviewMarkScreenDependencies, config);
    }
  }

  private static final class OrderReviewMarkScreenComponentImpl implements OrderReviewMarkScreenComponent {
    private final OrderReviewMarkScreenConfig config;

    private final OrderReviewMarkScreenComponentImpl orderReviewMarkScreenComponentImpl = this;

    private final OrderReviewMarkScreenDependencies orderReviewMarkScreenDependencies;

    private OrderReviewMarkScreenComponentImpl(
        OrderReviewMarkScreenDependencies orderReviewMarkScreenDependencies,
        OrderReviewMarkScreenConfig configParam) {
      this.config = configParam;
      this.orderReviewMarkScreenDependencies = orderReviewMarkScreenDependencies;
    }

    /**
     * Called once per getViewModel, so each view model gets its own builder. A null formatter from
     * the dependencies throws here.
     */
    private OrderReviewMarkViewStateBuilder orderReviewMarkViewStateBuilder() {
      return new OrderReviewMarkViewStateBuilder(Preconditions.checkNotNullFromComponent(orderReviewMarkScreenDependencies.getThreeLetterMonthDateFormatter()));
    }

    @Override
    public OrderReviewMarkViewModel getViewModel() {
      // Arguments are evaluated left to right, so the auth data provider is null-checked before
      // the view-state builder is made.
      return new OrderReviewMarkViewModel(config, Preconditions.checkNotNullFromComponent(orderReviewMarkScreenDependencies.getAuthDataProvider()), orderReviewMarkViewStateBuilder(), Preconditions.checkNotNullFromComponent(orderReviewMarkScreenDependencies.getInputOutput()), Preconditions.checkNotNullFromComponent(orderReviewMarkScreenDependencies.getOrderReviewInteractor()), Preconditions.checkNotNullFromComponent(orderReviewMarkScreenDependencies.getAnalytics()));
    }
  }
}
