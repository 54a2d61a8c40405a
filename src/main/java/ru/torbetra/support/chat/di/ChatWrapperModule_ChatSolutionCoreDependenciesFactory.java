/*
 * Supplies a ChatCoreDependencies object by asking ChatWrapperModule.chatSolutionCoreDependencies
 * to build it from an HTTP client, auth data, server type, dispatchers and a server config. The
 * constructor and create only store the module and five providers, and nothing is resolved until
 * get(). get() pulls one value from each provider and hands them to the static
 * chatSolutionCoreDependencies method. That static method can also be called directly with ready
 * values, and it rejects a null result from the module.
 */
package ru.torbetra.support.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.chat.core.solution.ChatCoreDependencies;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class ChatWrapperModule_ChatSolutionCoreDependenciesFactory implements Factory<ChatCoreDependencies> {
  private final ChatWrapperModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatWrapperModule_ChatSolutionCoreDependenciesFactory(ChatWrapperModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // Only references are stored here and no provider is invoked, so building this factory cannot
    // fail on a dependency that cannot be obtained.
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authDataProvider = authDataProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public ChatCoreDependencies get() {
    // Every call resolves all five providers afresh, in argument order, and calls the module
    // again. This factory keeps no instance, so any reuse has to come from the providers or the
    // module.
    return chatSolutionCoreDependencies(module, okHttpClientProvider.get(), authDataProvider.get(), serverTypeProvider.get(), dispatchersProvider.get(), serverConfigProvider.get());
  }

  public static ChatWrapperModule_ChatSolutionCoreDependenciesFactory create(ChatWrapperModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatWrapperModule_ChatSolutionCoreDependenciesFactory(module, okHttpClientProvider, authDataProvider, serverTypeProvider, dispatchersProvider, serverConfigProvider);
  }

  public static ChatCoreDependencies chatSolutionCoreDependencies(ChatWrapperModule instance,
      OkHttpClient okHttpClient, AuthDataProvider authDataProvider,
      FoundationServerTypeProvider serverTypeProvider, DispatchersProvider dispatchersProvider,
      ServerConfig defaultServerConfig) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.chatSolutionCoreDependencies(okHttpClient, authDataProvider, serverTypeProvider, dispatchersProvider, defaultServerConfig));
  }
}
