/*
 * Wires the initial screen: factory().create rejects a null InitialScreenDependencies, then the
 * component wraps that object's getIo, getSolutionConfig and getScreenRepo accessors in small
 * providers. The config and repo providers feed a GetNextScreenUseCase factory, and IO plus that
 * use case feed the InitialViewModel factory. getViewModel returns the view model, which is
 * memoised, so a component always hands back one InitialViewModel. The use case provider is not
 * memoised.
 */
package ru.torbetra.wallet.solution.di.initial;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo;
import ru.torbetra.wallet.solution.WalletSolutionConfig;
import ru.torbetra.wallet.solution.domain.initial.GetNextScreenUseCase;
import ru.torbetra.wallet.solution.domain.initial.GetNextScreenUseCase_Factory;
import ru.torbetra.wallet.solution.ui.initial.intent.InitialScreenIO;
import ru.torbetra.wallet.solution.ui.initial.model.InitialViewModel;
import ru.torbetra.wallet.solution.ui.initial.model.InitialViewModel_Factory;

public final class DaggerInitialScreenComponent {
  private DaggerInitialScreenComponent() {
  }

  public static InitialScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements InitialScreenComponent.Factory {
    @Override
    public InitialScreenComponent create(InitialScreenDependencies initialScreenDependencies) {
      // Fails fast on a null dependencies object so no provider ever holds null.
      Preconditions.checkNotNull(initialScreenDependencies);
      return new InitialScreenComponentImpl(initialScreenDependencies);
    }
  }

  private static final class InitialScreenComponentImpl implements InitialScreenComponent {
    private final InitialScreenComponentImpl initialScreenComponentImpl = this;

    private Provider<GetNextScreenUseCase> getNextScreenUseCaseProvider;

    private Provider<InitialViewModel> initialViewModelProvider;

    private Provider<WalletSolutionConfig> getSolutionConfigProvider;

    private Provider<WalletScreenRepo> getScreenRepoProvider;

    private Provider<InitialScreenIO> getIoProvider;

    private InitialScreenComponentImpl(InitialScreenDependencies initialScreenDependencies) {

      initialize(initialScreenDependencies);
    }

    private void initialize(final InitialScreenDependencies initialScreenDependencies) {
      // The three accessor providers are created first because the factories below take them by
      // reference when they are created.
      this.getIoProvider = new GetIoProvider(initialScreenDependencies);
      this.getSolutionConfigProvider = new GetSolutionConfigProvider(initialScreenDependencies);
      this.getScreenRepoProvider = new GetScreenRepoProvider(initialScreenDependencies);
      // Not wrapped in DoubleCheck, so each get() on this provider builds a new
      // GetNextScreenUseCase from the current config and repo.
      this.getNextScreenUseCaseProvider = GetNextScreenUseCase_Factory.create(getSolutionConfigProvider, getScreenRepoProvider);
      // Memoised: the first request builds the view model, later requests return the cached one.
      this.initialViewModelProvider = DoubleCheck.provider(InitialViewModel_Factory.create(getIoProvider, getNextScreenUseCaseProvider));
    }

    @Override
    public InitialViewModel getViewModel() {
      // Every call on the same component returns the same InitialViewModel instance.
      return initialViewModelProvider.get();
    }

    private static final class GetSolutionConfigProvider implements Provider<WalletSolutionConfig> {
      private final InitialScreenDependencies initialScreenDependencies;

      GetSolutionConfigProvider(InitialScreenDependencies initialScreenDependencies) {
        this.initialScreenDependencies = initialScreenDependencies;
      }

      @Override
      public WalletSolutionConfig get() {
        // Calls the dependencies getter on every get() and throws if it returns null, so a missing
        // config surfaces where it is requested.
        return Preconditions.checkNotNullFromComponent(initialScreenDependencies.getSolutionConfig());
      }
    }

    private static final class GetScreenRepoProvider implements Provider<WalletScreenRepo> {
      private final InitialScreenDependencies initialScreenDependencies;

      GetScreenRepoProvider(InitialScreenDependencies initialScreenDependencies) {
        this.initialScreenDependencies = initialScreenDependencies;
      }

      @Override
      public WalletScreenRepo get() {
        // Same pattern as the config accessor: a fresh getter call per get(), and a throw on null.
        return Preconditions.checkNotNullFromComponent(initialScreenDependencies.getScreenRepo());
      }
    }

    private static final class GetIoProvider implements Provider<InitialScreenIO> {
      private final InitialScreenDependencies initialScreenDependencies;

      GetIoProvider(InitialScreenDependencies initialScreenDependencies) {
        this.initialScreenDependencies = initialScreenDependencies;
      }

      @Override
      public InitialScreenIO get() {
        // A null IO throws here rather than being passed to the view model.
        return Preconditions.checkNotNullFromComponent(initialScreenDependencies.getIo());
      }
    }
  }
}
