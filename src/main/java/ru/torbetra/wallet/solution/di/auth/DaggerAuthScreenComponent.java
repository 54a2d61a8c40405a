/*
 * Wires the auth screen's objects: factory() returns a Factory whose create rejects a null
 * AuthScreenDependencies and wraps it in a component. The component builds its providers once in
 * initialize. getViewModel then returns an AuthViewModel made from the dependencies' IO plus a
 * reducer and a state builder. The reducer, builder and view model are each memoised, so one
 * component always returns the same AuthViewModel.
 */
package ru.torbetra.wallet.solution.di.auth;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.wallet.solution.ui.auth.intent.AuthScreenIO;
import ru.torbetra.wallet.solution.ui.auth.model.AuthViewModel;
import ru.torbetra.wallet.solution.ui.auth.model.AuthViewModel_Factory;
import ru.torbetra.wallet.solution.ui.auth.model.state.builder.AuthViewStateBuilder;
import ru.torbetra.wallet.solution.ui.auth.model.state.builder.AuthViewStateBuilder_Factory;
import ru.torbetra.wallet.solution.ui.auth.model.state.reducer.AuthViewStateReducer;
import ru.torbetra.wallet.solution.ui.auth.model.state.reducer.AuthViewStateReducer_Factory;

public final class DaggerAuthScreenComponent {
  private DaggerAuthScreenComponent() {
  }

  public static AuthScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AuthScreenComponent.Factory {
    @Override
    public AuthScreenComponent create(AuthScreenDependencies authScreenDependencies) {
      // A null dependencies object throws here, before any provider is built.
      Preconditions.checkNotNull(authScreenDependencies);
      return new AuthScreenComponentImpl(authScreenDependencies);
    }
  }

  private static final class AuthScreenComponentImpl implements AuthScreenComponent {
    private final AuthScreenComponentImpl authScreenComponentImpl = this;

    private Provider<AuthViewStateReducer> authViewStateReducerProvider;

    private Provider<AuthViewStateBuilder> authViewStateBuilderProvider;

    private Provider<AuthScreenIO> getIoProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private AuthScreenComponentImpl(AuthScreenDependencies authScreenDependencies) {

      initialize(authScreenDependencies);
    }

    private void initialize(final AuthScreenDependencies authScreenDependencies) {
      // Assigned before the view-model factory below captures it; getIo() is not called until the
      // view model is first requested.
      this.getIoProvider = new GetIoProvider(authScreenDependencies);
      this.authViewStateReducerProvider =
          DoubleCheck.provider(AuthViewStateReducer_Factory.create());
      this.authViewStateBuilderProvider =
          DoubleCheck.provider(AuthViewStateBuilder_Factory.create());
      // DoubleCheck makes the first getViewModel call build the view model and every later call
      // return that same instance.
      this.authViewModelProvider = DoubleCheck.provider(AuthViewModel_Factory.create(getIoProvider, authViewStateReducerProvider, authViewStateBuilderProvider));
    }

    @Override
    public AuthViewModel getViewModel() {
      return authViewModelProvider.get();
    }

    private static final class GetIoProvider implements Provider<AuthScreenIO> {
      private final AuthScreenDependencies authScreenDependencies;

      GetIoProvider(AuthScreenDependencies authScreenDependencies) {
        this.authScreenDependencies = authScreenDependencies;
      }

      @Override
      public AuthScreenIO get() {
        // A null IO from the dependencies throws at request time instead of reaching the view
        // model.
        return Preconditions.checkNotNullFromComponent(authScreenDependencies.getIo());
      }
    }
  }
}
