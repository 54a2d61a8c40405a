/*
 * Dagger factory for ChatTimeFormatter. get fetches a LocaleProvider on every call and builds a
 * new formatter around it, so this factory keeps no formatter between calls. newInstance serves
 * callers that already hold a locale provider.
 */
package ru.torbetra.chat.ui.main.formatter;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;

public final class ChatTimeFormatter_Factory implements Factory<ChatTimeFormatter> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public ChatTimeFormatter_Factory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public ChatTimeFormatter get() {
    return newInstance(localeProviderProvider.get());
  }

  public static ChatTimeFormatter_Factory create(Provider<LocaleProvider> localeProviderProvider) {
    return new ChatTimeFormatter_Factory(localeProviderProvider);
  }

  public static ChatTimeFormatter newInstance(LocaleProvider localeProvider) {
    return new ChatTimeFormatter(localeProvider);
  }
}
