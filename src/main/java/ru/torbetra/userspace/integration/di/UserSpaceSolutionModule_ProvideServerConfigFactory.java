/*
 * Produces the network ServerConfig from the Android context by calling provideServerConfig on a
 * UserSpaceSolutionModule instance that is held from construction.
 */
package ru.torbetra.userspace.integration.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;

public final class UserSpaceSolutionModule_ProvideServerConfigFactory implements Factory<ServerConfig> {
  private final UserSpaceSolutionModule module;

  private final Provider<Context> contextProvider;

  public UserSpaceSolutionModule_ProvideServerConfigFactory(UserSpaceSolutionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerConfig get() {
    // The context is fetched from its provider on every call, and the module method runs each
    // time, so this factory keeps no ServerConfig of its own.
    return provideServerConfig(module, contextProvider.get());
  }

  public static UserSpaceSolutionModule_ProvideServerConfigFactory create(
      UserSpaceSolutionModule module, Provider<Context> contextProvider) {
    return new UserSpaceSolutionModule_ProvideServerConfigFactory(module, contextProvider);
  }

  public static ServerConfig provideServerConfig(UserSpaceSolutionModule instance, Context context) {
    // A null config fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServerConfig(context));
  }
}
