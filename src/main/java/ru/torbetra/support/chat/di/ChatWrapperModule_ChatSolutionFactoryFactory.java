/*
 * Supplies the ChatSolutionFactory to the dependency graph by passing both dependency bundles and
 * the chat config to the module's chatSolutionFactory method and rejecting a null result.
 */
package ru.torbetra.support.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.chat.core.solution.ChatCoreDependencies;
import ru.torbetra.chat.solution.ChatSolutionConfig;
import ru.torbetra.chat.solution.ChatSolutionDependencies;
import ru.torbetra.chat.solution.ChatSolutionFactory;

/**
 * The providers are resolved on each get, not when the factory is built. Whether the same
 * ChatSolutionFactory is handed out again depends on how the component wraps this factory.
 */
public final class ChatWrapperModule_ChatSolutionFactoryFactory implements Factory<ChatSolutionFactory> {
  /**
   * This module's chatSolutionFactory method does the building.
   */
  private final ChatWrapperModule module;

  private final Provider<ChatCoreDependencies> chatCoreDependenciesProvider;

  private final Provider<ChatSolutionDependencies> chatSolutionDependenciesProvider;

  private final Provider<ChatSolutionConfig> chatSolutionConfigProvider;

  /**
   * Only stores the module and the providers; none of the providers is called here.
   */
  public ChatWrapperModule_ChatSolutionFactoryFactory(ChatWrapperModule module,
      Provider<ChatCoreDependencies> chatCoreDependenciesProvider,
      Provider<ChatSolutionDependencies> chatSolutionDependenciesProvider,
      Provider<ChatSolutionConfig> chatSolutionConfigProvider) {
    this.module = module;
    this.chatCoreDependenciesProvider = chatCoreDependenciesProvider;
    this.chatSolutionDependenciesProvider = chatSolutionDependenciesProvider;
    this.chatSolutionConfigProvider = chatSolutionConfigProvider;
  }

  @Override
  public ChatSolutionFactory get() {
    // Resolves the core dependencies, then the solution dependencies, then the config, and passes
    // all three on. Each provider is asked again on every call.
    return chatSolutionFactory(module, chatCoreDependenciesProvider.get(), chatSolutionDependenciesProvider.get(), chatSolutionConfigProvider.get());
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static ChatWrapperModule_ChatSolutionFactoryFactory create(ChatWrapperModule module,
      Provider<ChatCoreDependencies> chatCoreDependenciesProvider,
      Provider<ChatSolutionDependencies> chatSolutionDependenciesProvider,
      Provider<ChatSolutionConfig> chatSolutionConfigProvider) {
    return new ChatWrapperModule_ChatSolutionFactoryFactory(module, chatCoreDependenciesProvider, chatSolutionDependenciesProvider, chatSolutionConfigProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the instances needs no providers.
   */
  public static ChatSolutionFactory chatSolutionFactory(ChatWrapperModule instance,
      ChatCoreDependencies chatCoreDependencies, ChatSolutionDependencies chatSolutionDependencies,
      ChatSolutionConfig chatSolutionConfig) {
    // A null from the module method throws here, so it never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.chatSolutionFactory(chatCoreDependencies, chatSolutionDependencies, chatSolutionConfig));
  }
}
