/*
 * Dagger factory for OrderReviewMarkScreenDependencies, the object the mark screen component reads
 * its collaborators from. It holds five providers: the input/output channel with Unit input and
 * OrderReviewMarkScreenOutput output, the order review interactor, the three-letter-month date
 * formatter, the auth data provider and analytics. Each get() pulls one value from every provider
 * and passes them to the constructor through newInstance. The new dependencies object therefore
 * holds exactly what the providers returned at that moment.
 */
package ru.torbetra.feed.order_review.presentation.mark;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import ru.torbetra.feed.order_review.analytics.OrderReviewAnalytics;
import ru.torbetra.feed.order_review.domain.interactor.OrderReviewInteractor;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class OrderReviewMarkScreenDependencies_Factory implements Factory<OrderReviewMarkScreenDependencies> {
  private final Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider;

  private final Provider<OrderReviewInteractor> orderReviewInteractorProvider;

  private final Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider;

  /**
   * Named authDataProvider, yet it is a Provider of AuthDataProvider; get() below calls its get()
   * to obtain the AuthDataProvider itself.
   */
  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<OrderReviewAnalytics> analyticsProvider;

  public OrderReviewMarkScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.orderReviewInteractorProvider = orderReviewInteractorProvider;
    this.threeLetterMonthDateFormatterProvider = threeLetterMonthDateFormatterProvider;
    this.authDataProvider = authDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewMarkScreenDependencies get() {
    // Order must match the constructor. The providers are invoked in this order, and if one
    // throws, creation stops.
    return newInstance(inputOutputProvider.get(), orderReviewInteractorProvider.get(), threeLetterMonthDateFormatterProvider.get(), authDataProvider.get(), analyticsProvider.get());
  }

  public static OrderReviewMarkScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput>> inputOutputProvider,
      Provider<OrderReviewInteractor> orderReviewInteractorProvider,
      Provider<ThreeLetterMonthDateFormatter> threeLetterMonthDateFormatterProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<OrderReviewAnalytics> analyticsProvider) {
    return new OrderReviewMarkScreenDependencies_Factory(inputOutputProvider, orderReviewInteractorProvider, threeLetterMonthDateFormatterProvider, authDataProvider, analyticsProvider);
  }

  /**
   * Static entry point for callers that already have the five values; it passes them to the
   * constructor in the same order.
   */
  public static OrderReviewMarkScreenDependencies newInstance(
      SolutionScreenInputOutput<Unit, OrderReviewMarkScreenOutput> inputOutput,
      OrderReviewInteractor orderReviewInteractor,
      ThreeLetterMonthDateFormatter threeLetterMonthDateFormatter,
      AuthDataProvider authDataProvider, OrderReviewAnalytics analytics) {
    return new OrderReviewMarkScreenDependencies(inputOutput, orderReviewInteractor, threeLetterMonthDateFormatter, authDataProvider, analytics);
  }
}
