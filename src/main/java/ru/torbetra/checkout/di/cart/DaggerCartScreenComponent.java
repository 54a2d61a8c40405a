/*
 * Wires the cart screen. builder() collects a required CartScreenDependencies, and build() checks
 * that it was set before creating a component whose only output is CartViewModel. initialize
 * assembles the graph bottom-up: the view-state builder, the reducer (with the error builder and
 * voyagers title formatter), the interactor (from the cart and upsales repositories), telemetry
 * (the tracker plus the error-id mapper) and the input/output channel all feed the view model
 * factory. Values from the dependencies are fetched through small lazy providers that reject null.
 * What the view model reaches is cached per component by DoubleCheck, so getViewModel() returns
 * one instance per component.
 */
package ru.torbetra.checkout.di.cart;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo;
import ru.torbetra.checkout.domain.cart.CartInteractor;
import ru.torbetra.checkout.domain.cart.CartInteractorImpl;
import ru.torbetra.checkout.domain.cart.CartInteractorImpl_Factory;
import ru.torbetra.checkout.telemetry.base.TelemetryTracker;
import ru.torbetra.checkout.telemetry.base.mappers.CartErrorTelemetryScreenErrorIdMapper;
import ru.torbetra.checkout.telemetry.base.mappers.CartErrorTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper_Factory;
import ru.torbetra.checkout.telemetry.cart.CartTelemetry;
import ru.torbetra.checkout.telemetry.cart.CartTelemetry_Factory;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder;
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter;
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter_Factory;
import ru.torbetra.checkout.ui.cart.CartScreenInput;
import ru.torbetra.checkout.ui.cart.CartScreenOutput;
import ru.torbetra.checkout.ui.cart.builder.CartViewStateBuilder;
import ru.torbetra.checkout.ui.cart.builder.CartViewStateBuilder_Factory;
import ru.torbetra.checkout.ui.cart.model.CartViewModel;
import ru.torbetra.checkout.ui.cart.model.CartViewModel_Factory;
import ru.torbetra.checkout.ui.cart.reducer.CartViewStateReducer;
import ru.torbetra.checkout.ui.cart.reducer.CartViewStateReducer_Factory;
import ru.torbetra.core.solution.SolutionScreenInputOutput;

public final class DaggerCartScreenComponent {
  private DaggerCartScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CartScreenDependencies cartScreenDependencies;

    private Builder() {
    }

    public Builder cartScreenDependencies(CartScreenDependencies cartScreenDependencies) {
      // Rejects null at once with NullPointerException. Calling this twice keeps the last value.
      this.cartScreenDependencies = Preconditions.checkNotNull(cartScreenDependencies);
      return this;
    }

    public CartScreenComponent build() {
      // Throws IllegalStateException naming CartScreenDependencies if build() runs without a prior
      // cartScreenDependencies call.
      Preconditions.checkBuilderRequirement(cartScreenDependencies, CartScreenDependencies.class);
      return new CartScreenComponentImpl(cartScreenDependencies);
    }
  }

  private static final class CartScreenComponentImpl implements CartScreenComponent {
    private final CartScreenComponentImpl cartScreenComponentImpl = this;

    private Provider<CartViewStateBuilder> cartViewStateBuilderProvider;

    private Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

    private Provider<VoyagersTitleFormatter> voyagersTitleFormatterProvider;

    private Provider<CartViewStateReducer> cartViewStateReducerProvider;

    private Provider<CartRepo> getCartRepoProvider;

    private Provider<UpsalesRepo> getUpsalesRepoProvider;

    private Provider<CartInteractorImpl> cartInteractorImplProvider;

    private Provider<CartInteractor> bindInteractorProvider;

    private Provider<TelemetryTracker> getTelemetryTrackerProvider;

    private Provider<CartErrorTelemetryScreenErrorIdMapper> cartErrorTelemetryScreenErrorIdMapperProvider;

    private Provider<CartTelemetry> cartTelemetryProvider;

    private Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> getInputOutputProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private CartScreenComponentImpl(CartScreenDependencies cartScreenDependencies) {

      initialize(cartScreenDependencies);

    }

    /**
     * Order matters here: each factory stores the provider fields passed to it. A field must be
     * assigned before any line that uses it, or the later factory would hold null and fail on its
     * first get().
     */
    private void initialize(final CartScreenDependencies cartScreenDependencies) {
      // These three have no inputs and are cached, so the reducer and the view model share one
      // builder and one formatter each.
      this.cartViewStateBuilderProvider = DoubleCheck.provider(CartViewStateBuilder_Factory.create());
      this.errorViewStateBuilderProvider = DoubleCheck.provider(ErrorViewStateBuilder_Factory.create());
      this.voyagersTitleFormatterProvider = DoubleCheck.provider(VoyagersTitleFormatter_Factory.create());
      this.cartViewStateReducerProvider = DoubleCheck.provider(CartViewStateReducer_Factory.create(errorViewStateBuilderProvider, voyagersTitleFormatterProvider));
      this.getCartRepoProvider = new GetCartRepoProvider(cartScreenDependencies);
      this.getUpsalesRepoProvider = new GetUpsalesRepoProvider(cartScreenDependencies);
      // This provider is not cached on its own: each get() on it builds a new CartInteractorImpl
      // and reads both repositories again.
      this.cartInteractorImplProvider = CartInteractorImpl_Factory.create(getCartRepoProvider, getUpsalesRepoProvider);
      // Caching this provider under the CartInteractor type means the view model sees one
      // interactor per component, and the uncached factory above is called only once.
      this.bindInteractorProvider = DoubleCheck.provider((Provider) cartInteractorImplProvider);
      this.getTelemetryTrackerProvider = new GetTelemetryTrackerProvider(cartScreenDependencies);
      // The cart error mapper wraps the general error mapper factory. The general mapper is not
      // cached separately, but because the cart mapper is cached, the general one is built only
      // once.
      this.cartErrorTelemetryScreenErrorIdMapperProvider = DoubleCheck.provider(CartErrorTelemetryScreenErrorIdMapper_Factory.create(GeneralErrorTelemetryScreenErrorIdMapper_Factory.create()));
      this.cartTelemetryProvider = DoubleCheck.provider(CartTelemetry_Factory.create(getTelemetryTrackerProvider, cartErrorTelemetryScreenErrorIdMapperProvider));
      this.getInputOutputProvider = new GetInputOutputProvider(cartScreenDependencies);
      // The view model is cached, so it and everything it pulls in are created on the first
      // getViewModel() call, not during initialize.
      this.cartViewModelProvider = DoubleCheck.provider(CartViewModel_Factory.create(cartViewStateBuilderProvider, cartViewStateReducerProvider, bindInteractorProvider, cartTelemetryProvider, getInputOutputProvider));
    }

    @Override
    public CartViewModel getViewModel() {
      return cartViewModelProvider.get();
    }

    /**
     * Forwards to the dependencies object lazily. checkNotNullFromComponent throws
     * NullPointerException if getCartRepo() returns null.
     */
    private static final class GetCartRepoProvider implements Provider<CartRepo> {
      private final CartScreenDependencies cartScreenDependencies;

      GetCartRepoProvider(CartScreenDependencies cartScreenDependencies) {
        this.cartScreenDependencies = cartScreenDependencies;
      }

      @Override
      public CartRepo get() {
        return Preconditions.checkNotNullFromComponent(cartScreenDependencies.getCartRepo());
      }
    }

    /**
     * Follows the same pattern as GetCartRepoProvider, for the upsales repository. Because the
     * interactor is cached, this value is read once per component.
     */
    private static final class GetUpsalesRepoProvider implements Provider<UpsalesRepo> {
      private final CartScreenDependencies cartScreenDependencies;

      GetUpsalesRepoProvider(CartScreenDependencies cartScreenDependencies) {
        this.cartScreenDependencies = cartScreenDependencies;
      }

      @Override
      public UpsalesRepo get() {
        return Preconditions.checkNotNullFromComponent(cartScreenDependencies.getUpsalesRepo());
      }
    }

    /**
     * Reads the tracker when CartTelemetry is first built. A null from getTelemetryTracker()
     * throws NullPointerException.
     */
    private static final class GetTelemetryTrackerProvider implements Provider<TelemetryTracker> {
      private final CartScreenDependencies cartScreenDependencies;

      GetTelemetryTrackerProvider(CartScreenDependencies cartScreenDependencies) {
        this.cartScreenDependencies = cartScreenDependencies;
      }

      @Override
      public TelemetryTracker get() {
        return Preconditions.checkNotNullFromComponent(cartScreenDependencies.getTelemetryTracker());
      }
    }

    /**
     * Supplies the cart input/output channel to the view model, with the same null rejection as
     * the other accessors.
     */
    private static final class GetInputOutputProvider implements Provider<SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>> {
      private final CartScreenDependencies cartScreenDependencies;

      GetInputOutputProvider(CartScreenDependencies cartScreenDependencies) {
        this.cartScreenDependencies = cartScreenDependencies;
      }

      @Override
      public SolutionScreenInputOutput<CartScreenInput, CartScreenOutput> get() {
        return Preconditions.checkNotNullFromComponent(cartScreenDependencies.getInputOutput());
      }
    }
  }
}
