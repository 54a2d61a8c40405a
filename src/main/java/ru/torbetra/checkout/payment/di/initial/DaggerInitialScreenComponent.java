/*
 * Builds the object graph for the initial payment screen. The factory checks the supplied
 * dependencies and creates a component whose providers read the IO and solution config from those
 * dependencies on demand. The config feeds GetPaymentDataUseCase, and that use case together with
 * the IO feeds InitialViewModel. Wiring happens once in the constructor, so every getViewModel
 * call on one component returns the same view model, while each component gets its own.
 */
package ru.torbetra.checkout.payment.di.initial;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.checkout.payment.domain.initial.GetPaymentDataUseCase;
import ru.torbetra.checkout.payment.domain.initial.GetPaymentDataUseCase_Factory;
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO;
import ru.torbetra.checkout.payment.ui.initial.model.InitialViewModel;
import ru.torbetra.checkout.payment.ui.initial.model.InitialViewModel_Factory;

public final class DaggerInitialScreenComponent {
  private DaggerInitialScreenComponent() {
  }

  /**
   * Each call returns a new factory that holds no state, so factories share nothing.
   */
  public static InitialScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InitialScreenComponent.Factory {
    @Override
    public InitialScreenComponent create(InitialScreenDependencies initialScreenDependencies) {
      // A null argument throws a NullPointerException here rather than later, when a provider
      // first asks the dependencies for a value.
      Preconditions.checkNotNull(initialScreenDependencies);
      return new InitialScreenComponentImpl(initialScreenDependencies);
    }
  }

  private static final class InitialScreenComponentImpl implements InitialScreenComponent {
    private final InitialScreenComponentImpl initialScreenComponentImpl = this;

    private Provider<InitialScreenIO> getIoProvider;

    private Provider<CheckoutPaymentSolutionConfig> getSolutionConfigProvider;

    private Provider<GetPaymentDataUseCase> getPaymentDataUseCaseProvider;

    private Provider<InitialViewModel> initialViewModelProvider;

    private InitialScreenComponentImpl(InitialScreenDependencies initialScreenDependencies) {

      initialize(initialScreenDependencies);
    }

    /**
     * Order matters: each provider must be assigned before it is passed to a factory that needs
     * it, because the factories capture the provider references at this point.
     */
    private void initialize(final InitialScreenDependencies initialScreenDependencies) {
      this.getIoProvider = new GetIoProvider(initialScreenDependencies);
      this.getSolutionConfigProvider = new GetSolutionConfigProvider(initialScreenDependencies);
      // This provider is not cached, so each request makes a new use case; only the single
      // creation of the view model asks for one.
      this.getPaymentDataUseCaseProvider = GetPaymentDataUseCase_Factory.create(getSolutionConfigProvider);
      // DoubleCheck makes creation lazy and once-only: the first get builds the view model and
      // later gets return that same instance.
      this.initialViewModelProvider = DoubleCheck.provider(InitialViewModel_Factory.create(getIoProvider, getPaymentDataUseCaseProvider));
    }

    @Override
    public InitialViewModel getViewModel() {
      return initialViewModelProvider.get();
    }

    private static final class GetIoProvider implements Provider<InitialScreenIO> {
      private final InitialScreenDependencies initialScreenDependencies;

      GetIoProvider(InitialScreenDependencies initialScreenDependencies) {
        this.initialScreenDependencies = initialScreenDependencies;
      }

      @Override
      public InitialScreenIO get() {
        // The dependencies are read at each get, not when the component is built, and a null
        // result throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(initialScreenDependencies.getIo());
      }
    }

    private static final class GetSolutionConfigProvider implements Provider<CheckoutPaymentSolutionConfig> {
      private final InitialScreenDependencies initialScreenDependencies;

      GetSolutionConfigProvider(InitialScreenDependencies initialScreenDependencies) {
        this.initialScreenDependencies = initialScreenDependencies;
      }

      @Override
      public CheckoutPaymentSolutionConfig get() {
        return Preconditions.checkNotNullFromComponent(initialScreenDependencies.getSolutionConfig());
      }
    }
  }
}
