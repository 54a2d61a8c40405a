/*
 * Builds the endpoint settings screen's objects from a context, an auth service and a server
 * config. factory() returns a Factory whose create rejects null arguments and hands them to a new
 * component. The component wraps both services in instance providers and passes them to
 * EndpointSettingsScreenViewModel_Factory. That factory is wrapped in DoubleCheck, so getViewModel
 * returns one view model per component.
 */
package ru.torbetra.debugmenu.endpoints;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

public final class DaggerEndpointSettingsScreenComponent {
  private DaggerEndpointSettingsScreenComponent() {
  }

  public static EndpointSettingsScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EndpointSettingsScreenComponent.Factory {
    @Override
    public EndpointSettingsScreenComponent create(Context context, AuthService authService,
        ServerConfig serverConfig) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a missing
      // dependency fails here rather than later inside the view model.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(authService);
      Preconditions.checkNotNull(serverConfig);
      return new EndpointSettingsScreenComponentImpl(context, authService, serverConfig);
    }
  }

  private static final class EndpointSettingsScreenComponentImpl implements EndpointSettingsScreenComponent {
    private final EndpointSettingsScreenComponentImpl endpointSettingsScreenComponentImpl = this;

    private Provider<AuthService> authServiceProvider;

    private Provider<ServerConfig> serverConfigProvider;

    private Provider<EndpointSettingsScreenViewModel> endpointSettingsScreenViewModelProvider;

    private EndpointSettingsScreenComponentImpl(Context context, AuthService authServiceParam,
        ServerConfig serverConfigParam) {

      initialize(context, authServiceParam, serverConfigParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context, final AuthService authServiceParam,
        final ServerConfig serverConfigParam) {
      this.authServiceProvider = InstanceFactory.create(authServiceParam);
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      // DoubleCheck builds the view model on the first get() and returns that same instance
      // afterwards; a second component from create gets its own instance.
      this.endpointSettingsScreenViewModelProvider = DoubleCheck.provider(EndpointSettingsScreenViewModel_Factory.create(authServiceProvider, serverConfigProvider));
    }

    @Override
    public EndpointSettingsScreenViewModel getViewModel() {
      // Repeated calls on one component return the same view model, because the provider is
      // memoized.
      return endpointSettingsScreenViewModelProvider.get();
    }
  }
}
