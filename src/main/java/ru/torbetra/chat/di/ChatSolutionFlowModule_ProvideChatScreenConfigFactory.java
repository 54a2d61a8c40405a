/*
 * Supplies the ChatScreenConfig to the dependency graph by passing the solution config to the
 * module's provideChatScreenConfig method and rejecting a null result.
 */
package ru.torbetra.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.chat.solution.ChatSolutionConfig;
import ru.torbetra.chat.ui.main.model.ChatScreenConfig;

/**
 * The module is an instance, not a companion, so the factory must be given one.
 */
public final class ChatSolutionFlowModule_ProvideChatScreenConfigFactory implements Factory<ChatScreenConfig> {
  private final ChatSolutionFlowModule module;

  /**
   * Config provider, read afresh on every get.
   */
  private final Provider<ChatSolutionConfig> chatSolutionConfigProvider;

  public ChatSolutionFlowModule_ProvideChatScreenConfigFactory(ChatSolutionFlowModule module,
      Provider<ChatSolutionConfig> chatSolutionConfigProvider) {
    this.module = module;
    this.chatSolutionConfigProvider = chatSolutionConfigProvider;
  }

  @Override
  public ChatScreenConfig get() {
    // Each call asks the module again, so a new ChatScreenConfig may come back each time.
    return provideChatScreenConfig(module, chatSolutionConfigProvider.get());
  }

  /**
   * Pairs a module instance with the provider of the solution config bound into the component.
   */
  public static ChatSolutionFlowModule_ProvideChatScreenConfigFactory create(
      ChatSolutionFlowModule module, Provider<ChatSolutionConfig> chatSolutionConfigProvider) {
    return new ChatSolutionFlowModule_ProvideChatScreenConfigFactory(module, chatSolutionConfigProvider);
  }

  /**
   * Static path for callers that already have both the module and the config.
   */
  public static ChatScreenConfig provideChatScreenConfig(ChatSolutionFlowModule instance,
      ChatSolutionConfig chatSolutionConfig) {
    // A null from the module throws NullPointerException before the graph sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideChatScreenConfig(chatSolutionConfig));
  }
}
