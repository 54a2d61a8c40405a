/*
 * Produces ChatViewStateMapper objects, each built around one ChatContentItemUiModelBuilder
 * obtained from the stored provider when get runs.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.ChatContentItemUiModelBuilder;

public final class ChatViewStateMapper_Factory implements Factory<ChatViewStateMapper> {
  private final Provider<ChatContentItemUiModelBuilder> chatContentItemUiModelBuilderProvider;

  public ChatViewStateMapper_Factory(
      Provider<ChatContentItemUiModelBuilder> chatContentItemUiModelBuilderProvider) {
    this.chatContentItemUiModelBuilderProvider = chatContentItemUiModelBuilderProvider;
  }

  @Override
  public ChatViewStateMapper get() {
    // The builder is fetched per call, so constructing this factory does not force the builder, or
    // its own dependencies, to be created.
    return newInstance(chatContentItemUiModelBuilderProvider.get());
  }

  public static ChatViewStateMapper_Factory create(
      Provider<ChatContentItemUiModelBuilder> chatContentItemUiModelBuilderProvider) {
    return new ChatViewStateMapper_Factory(chatContentItemUiModelBuilderProvider);
  }

  /**
   * Direct construction path for callers that already have a builder.
   */
  public static ChatViewStateMapper newInstance(
      ChatContentItemUiModelBuilder chatContentItemUiModelBuilder) {
    return new ChatViewStateMapper(chatContentItemUiModelBuilder);
  }
}
