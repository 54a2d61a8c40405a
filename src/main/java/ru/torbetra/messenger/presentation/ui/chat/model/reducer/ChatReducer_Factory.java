/*
 * Builds ChatReducer from a ChatDomainReducer and a ChatUiReducer. Each is pulled from its own
 * provider whenever get is called and passed, domain first, to the constructor through
 * newInstance.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatReducer_Factory implements Factory<ChatReducer> {
  private final Provider<ChatDomainReducer> domainReducerProvider;

  private final Provider<ChatUiReducer> uiReducerProvider;

  public ChatReducer_Factory(Provider<ChatDomainReducer> domainReducerProvider,
      Provider<ChatUiReducer> uiReducerProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
  }

  @Override
  public ChatReducer get() {
    // Both sub-reducers are resolved on every call, so two ChatReducer objects may or may not
    // share them, depending on the providers supplied.
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get());
  }

  public static ChatReducer_Factory create(Provider<ChatDomainReducer> domainReducerProvider,
      Provider<ChatUiReducer> uiReducerProvider) {
    return new ChatReducer_Factory(domainReducerProvider, uiReducerProvider);
  }

  public static ChatReducer newInstance(ChatDomainReducer domainReducer,
      ChatUiReducer uiReducer) {
    return new ChatReducer(domainReducer, uiReducer);
  }
}
