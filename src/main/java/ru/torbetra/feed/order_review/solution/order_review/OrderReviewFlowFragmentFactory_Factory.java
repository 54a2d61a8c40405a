/*
 * Builds the fragment factory for the order review flow and hands it five screen-dependency
 * objects (mark, guests, text, success, fail) as Dagger Lazy values rather than resolved
 * instances. The constructor or create stores five Providers. Each get() wraps every Provider with
 * DoubleCheck.lazy and passes the wrappers to newInstance, which calls the
 * OrderReviewFlowFragmentFactory constructor. Building the fragment factory resolves no
 * dependency. A dependency is resolved only when the fragment factory first calls get() on the
 * matching Lazy, so screens that never open never build their dependencies.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.presentation.fail.OrderReviewFailScreenDependencies;
import ru.torbetra.feed.order_review.presentation.guests.OrderReviewGuestsScreenDependencies;
import ru.torbetra.feed.order_review.presentation.mark.OrderReviewMarkScreenDependencies;
import ru.torbetra.feed.order_review.presentation.success.OrderReviewSuccessScreenDependencies;
import ru.torbetra.feed.order_review.presentation.text.OrderReviewTextScreenDependencies;

/**
 * The five Providers are its only state and are never reassigned, so one instance can serve any
 * number of get() calls.
 */
public final class OrderReviewFlowFragmentFactory_Factory implements Factory<OrderReviewFlowFragmentFactory> {
  private final Provider<OrderReviewMarkScreenDependencies> orderReviewMarkScreenDependenciesProvider;

  private final Provider<OrderReviewGuestsScreenDependencies> orderReviewGuestsScreenDependenciesProvider;

  private final Provider<OrderReviewTextScreenDependencies> orderReviewTextScreenDependenciesProvider;

  private final Provider<OrderReviewSuccessScreenDependencies> orderReviewSuccessScreenDependenciesProvider;

  private final Provider<OrderReviewFailScreenDependencies> orderReviewFailScreenDependenciesProvider;

  /**
   * The arguments follow the order of the fragment factory's constructor: mark, guests, text,
   * success, fail. Each Provider has its own type parameter, so two of them cannot be swapped
   * without a compile error.
   */
  public OrderReviewFlowFragmentFactory_Factory(
      Provider<OrderReviewMarkScreenDependencies> orderReviewMarkScreenDependenciesProvider,
      Provider<OrderReviewGuestsScreenDependencies> orderReviewGuestsScreenDependenciesProvider,
      Provider<OrderReviewTextScreenDependencies> orderReviewTextScreenDependenciesProvider,
      Provider<OrderReviewSuccessScreenDependencies> orderReviewSuccessScreenDependenciesProvider,
      Provider<OrderReviewFailScreenDependencies> orderReviewFailScreenDependenciesProvider) {
    this.orderReviewMarkScreenDependenciesProvider = orderReviewMarkScreenDependenciesProvider;
    this.orderReviewGuestsScreenDependenciesProvider = orderReviewGuestsScreenDependenciesProvider;
    this.orderReviewTextScreenDependenciesProvider = orderReviewTextScreenDependenciesProvider;
    this.orderReviewSuccessScreenDependenciesProvider = orderReviewSuccessScreenDependenciesProvider;
    this.orderReviewFailScreenDependenciesProvider = orderReviewFailScreenDependenciesProvider;
  }

  @Override
  public OrderReviewFlowFragmentFactory get() {
    // Each call makes fresh Lazy wrappers, so fragment factories from two get() calls never share
    // a cached dependency. Within one wrapper, DoubleCheck calls the Provider at most once and
    // returns that same object on later get() calls, even across threads.
    return newInstance(DoubleCheck.lazy(orderReviewMarkScreenDependenciesProvider), DoubleCheck.lazy(orderReviewGuestsScreenDependenciesProvider), DoubleCheck.lazy(orderReviewTextScreenDependenciesProvider), DoubleCheck.lazy(orderReviewSuccessScreenDependenciesProvider), DoubleCheck.lazy(orderReviewFailScreenDependenciesProvider));
  }

  /**
   * Does the same as the constructor, as a static entry point taking the same five Providers.
   */
  public static OrderReviewFlowFragmentFactory_Factory create(
      Provider<OrderReviewMarkScreenDependencies> orderReviewMarkScreenDependenciesProvider,
      Provider<OrderReviewGuestsScreenDependencies> orderReviewGuestsScreenDependenciesProvider,
      Provider<OrderReviewTextScreenDependencies> orderReviewTextScreenDependenciesProvider,
      Provider<OrderReviewSuccessScreenDependencies> orderReviewSuccessScreenDependenciesProvider,
      Provider<OrderReviewFailScreenDependencies> orderReviewFailScreenDependenciesProvider) {
    return new OrderReviewFlowFragmentFactory_Factory(orderReviewMarkScreenDependenciesProvider, orderReviewGuestsScreenDependenciesProvider, orderReviewTextScreenDependenciesProvider, orderReviewSuccessScreenDependenciesProvider, orderReviewFailScreenDependenciesProvider);
  }

  /**
   * Lets a caller that already holds Lazy values build the fragment factory directly, without the
   * Provider wrapping that get() does.
   */
  public static OrderReviewFlowFragmentFactory newInstance(
      Lazy<OrderReviewMarkScreenDependencies> orderReviewMarkScreenDependencies,
      Lazy<OrderReviewGuestsScreenDependencies> orderReviewGuestsScreenDependencies,
      Lazy<OrderReviewTextScreenDependencies> orderReviewTextScreenDependencies,
      Lazy<OrderReviewSuccessScreenDependencies> orderReviewSuccessScreenDependencies,
      Lazy<OrderReviewFailScreenDependencies> orderReviewFailScreenDependencies) {
    return new OrderReviewFlowFragmentFactory(orderReviewMarkScreenDependencies, orderReviewGuestsScreenDependencies, orderReviewTextScreenDependencies, orderReviewSuccessScreenDependencies, orderReviewFailScreenDependencies);
  }
}
