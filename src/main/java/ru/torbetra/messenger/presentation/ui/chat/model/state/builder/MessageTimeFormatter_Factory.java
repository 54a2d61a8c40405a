/*
 * Creates MessageTimeFormatter objects bound to a LocaleProvider taken from the stored provider
 * each time get runs.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class MessageTimeFormatter_Factory implements Factory<MessageTimeFormatter> {
  private final Provider<LocaleProvider> localeProvider;

  public MessageTimeFormatter_Factory(Provider<LocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public MessageTimeFormatter get() {
    // The locale source is resolved per call, not captured when the factory is built, so later use
    // of the factory sees whatever the provider currently returns.
    return newInstance(localeProvider.get());
  }

  public static MessageTimeFormatter_Factory create(Provider<LocaleProvider> localeProvider) {
    return new MessageTimeFormatter_Factory(localeProvider);
  }

  public static MessageTimeFormatter newInstance(LocaleProvider localeProvider) {
    return new MessageTimeFormatter(localeProvider);
  }
}
