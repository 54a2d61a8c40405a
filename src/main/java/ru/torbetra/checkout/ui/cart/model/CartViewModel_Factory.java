/*
 * Supplies CartViewModel objects for dependency injection from five providers: the view-state
 * builder, the view-state reducer, the cart interactor, telemetry, and the screen input/output
 * holder. The providers are stored by the constructor or create() and resolved in get(), which
 * hands the values to newInstance() for the single constructor call. The builder and reducer it
 * takes can themselves come from CartViewStateBuilder_Factory and CartViewStateReducer_Factory.
 */
package ru.torbetra.checkout.ui.cart.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.domain.cart.CartInteractor;
import ru.torbetra.checkout.telemetry.cart.CartTelemetry;
import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.checkout.ui.cart.builder.CartViewStateBuilder;
import ru.torbetra.checkout.ui.cart.reducer.CartViewStateReducer;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartViewStateBuilder> viewStateBuilderProvider;

  private final Provider<CartViewStateReducer> viewStateReducerProvider;

  private final Provider<CartInteractor> interactorProvider;

  private final Provider<CartTelemetry> telemetryProvider;

  /**
   * The generic arguments must match exactly, CartScreenInput and CartScreenOutput, for a binding
   * to satisfy this provider.
   */
  private final Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider;

  public CartViewModel_Factory(Provider<CartViewStateBuilder> viewStateBuilderProvider,
      Provider<CartViewStateReducer> viewStateReducerProvider,
      Provider<CartInteractor> interactorProvider, Provider<CartTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider) {
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.interactorProvider = interactorProvider;
    this.telemetryProvider = telemetryProvider;
    this.inputOutputProvider = inputOutputProvider;
  }

  @Override
  public CartViewModel get() {
    // All five providers are resolved on each call, in constructor order, so every call yields a
    // new view model; any sharing of the interactor or telemetry comes from the providers' own
    // bindings.
    return newInstance(viewStateBuilderProvider.get(), viewStateReducerProvider.get(), interactorProvider.get(), telemetryProvider.get(), inputOutputProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartViewStateBuilder> viewStateBuilderProvider,
      Provider<CartViewStateReducer> viewStateReducerProvider,
      Provider<CartInteractor> interactorProvider, Provider<CartTelemetry> telemetryProvider,
      Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> inputOutputProvider) {
    return new CartViewModel_Factory(viewStateBuilderProvider, viewStateReducerProvider, interactorProvider, telemetryProvider, inputOutputProvider);
  }

  /**
   * Usable without injection by passing ready-made collaborators in this order.
   */
  public static CartViewModel newInstance(CartViewStateBuilder viewStateBuilder,
      CartViewStateReducer viewStateReducer, CartInteractor interactor, CartTelemetry telemetry,
      SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> inputOutput) {
    return new CartViewModel(viewStateBuilder, viewStateReducer, interactor, telemetry, inputOutput);
  }
}
