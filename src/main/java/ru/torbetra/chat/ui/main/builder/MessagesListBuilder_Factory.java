/*
 * Builds a MessagesListBuilder from a ChatTimeFormatter. create wraps the formatter provider in a
 * new factory, and each get pulls a formatter from that provider and passes it to newInstance.
 * Nothing is cached here, so every get yields a new builder.
 */
package ru.torbetra.chat.ui.main.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.chat.ui.main.formatter.ChatTimeFormatter;

public final class MessagesListBuilder_Factory implements Factory<MessagesListBuilder> {
  private final Provider<ChatTimeFormatter> timeFormatterProvider;

  public MessagesListBuilder_Factory(Provider<ChatTimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public MessagesListBuilder get() {
    return newInstance(timeFormatterProvider.get());
  }

  public static MessagesListBuilder_Factory create(
      Provider<ChatTimeFormatter> timeFormatterProvider) {
    return new MessagesListBuilder_Factory(timeFormatterProvider);
  }

  public static MessagesListBuilder newInstance(ChatTimeFormatter timeFormatter) {
    return new MessagesListBuilder(timeFormatter);
  }
}
