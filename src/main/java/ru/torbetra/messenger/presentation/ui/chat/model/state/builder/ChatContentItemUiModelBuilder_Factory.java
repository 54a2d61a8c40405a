/*
 * Assembles ChatContentItemUiModelBuilder from three collaborators: a MessageButtonUiModelBuilder,
 * a MessageTextLinksBuilder and a MessageTimeFormatter. The factory stores a provider for each and
 * resolves all three only when get is called. It passes them in that order to newInstance and so
 * to the constructor.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatContentItemUiModelBuilder_Factory implements Factory<ChatContentItemUiModelBuilder> {
  private final Provider<MessageButtonUiModelBuilder> buttonBuilderProvider;

  private final Provider<MessageTextLinksBuilder> linksBuilderProvider;

  private final Provider<MessageTimeFormatter> messageTimeFormatterProvider;

  public ChatContentItemUiModelBuilder_Factory(
      Provider<MessageButtonUiModelBuilder> buttonBuilderProvider,
      Provider<MessageTextLinksBuilder> linksBuilderProvider,
      Provider<MessageTimeFormatter> messageTimeFormatterProvider) {
    this.buttonBuilderProvider = buttonBuilderProvider;
    this.linksBuilderProvider = linksBuilderProvider;
    this.messageTimeFormatterProvider = messageTimeFormatterProvider;
  }

  @Override
  public ChatContentItemUiModelBuilder get() {
    // Providers are consulted in argument order on each call. If one throws, the remaining ones
    // are not queried and no builder is returned.
    return newInstance(buttonBuilderProvider.get(), linksBuilderProvider.get(), messageTimeFormatterProvider.get());
  }

  public static ChatContentItemUiModelBuilder_Factory create(
      Provider<MessageButtonUiModelBuilder> buttonBuilderProvider,
      Provider<MessageTextLinksBuilder> linksBuilderProvider,
      Provider<MessageTimeFormatter> messageTimeFormatterProvider) {
    return new ChatContentItemUiModelBuilder_Factory(buttonBuilderProvider, linksBuilderProvider, messageTimeFormatterProvider);
  }

  /**
   * Bypasses providers for callers that already hold the three collaborators.
   */
  public static ChatContentItemUiModelBuilder newInstance(
      MessageButtonUiModelBuilder buttonBuilder, MessageTextLinksBuilder linksBuilder,
      MessageTimeFormatter messageTimeFormatter) {
    return new ChatContentItemUiModelBuilder(buttonBuilder, linksBuilder, messageTimeFormatter);
  }
}
