/*
 * Assembles the order review Solution.Flow from three pieces: the fragment factory, the flow
 * coordinator and a Kotlin callback that takes an OrderReviewFlowOutput and returns Unit. get()
 * resolves all three from their Providers and hands them to the module's companion provideFlow,
 * whose result must not be null. The fragment factory input can come from
 * OrderReviewFlowFragmentFactory_Factory in this package, which resolves none of the screen
 * dependencies until a screen needs them.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.feed.order_review.coordinator.OrderReviewFlowCoordinator;
import ru.torbetra.foundation.solution.Solution;

public final class OrderReviewFlowModule_Companion_ProvideFlowFactory implements Factory<Solution.Flow> {
  private final Provider<OrderReviewFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<OrderReviewFlowCoordinator> coordinatorProvider;

  /**
   * A Kotlin function type as Java sees it. Because it returns Unit, it is invoked only for its
   * effect on each flow output.
   */
  private final Provider<Function1<OrderReviewFlowOutput, Unit>> outputHandlerProvider;

  public OrderReviewFlowModule_Companion_ProvideFlowFactory(
      Provider<OrderReviewFlowFragmentFactory> fragmentFactoryProvider,
      Provider<OrderReviewFlowCoordinator> coordinatorProvider,
      Provider<Function1<OrderReviewFlowOutput, Unit>> outputHandlerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public Solution.Flow get() {
    // Java evaluates arguments left to right: the fragment factory is resolved first, then the
    // coordinator, then the output handler. If an earlier Provider throws, the later ones are
    // never called.
    return provideFlow(fragmentFactoryProvider.get(), coordinatorProvider.get(), outputHandlerProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideFlowFactory create(
      Provider<OrderReviewFlowFragmentFactory> fragmentFactoryProvider,
      Provider<OrderReviewFlowCoordinator> coordinatorProvider,
      Provider<Function1<OrderReviewFlowOutput, Unit>> outputHandlerProvider) {
    return new OrderReviewFlowModule_Companion_ProvideFlowFactory(fragmentFactoryProvider, coordinatorProvider, outputHandlerProvider);
  }

  public static Solution.Flow provideFlow(OrderReviewFlowFragmentFactory fragmentFactory,
      OrderReviewFlowCoordinator coordinator,
      Function1<OrderReviewFlowOutput, Unit> outputHandler) {
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideFlow(fragmentFactory, coordinator, outputHandler));
  }
}
