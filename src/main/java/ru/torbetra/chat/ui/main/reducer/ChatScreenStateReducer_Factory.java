/*
 * Dagger factory for ChatScreenStateReducer, which is built on top of a ChatListStateReducer. On
 * each call, get asks the provider for the list reducer and passes it to a new screen reducer.
 * newInstance lets callers supply a list reducer they already hold.
 */
package ru.torbetra.chat.ui.main.reducer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatScreenStateReducer_Factory implements Factory<ChatScreenStateReducer> {
  private final Provider<ChatListStateReducer> chatListStateReducerProvider;

  public ChatScreenStateReducer_Factory(Provider<ChatListStateReducer> chatListStateReducerProvider) {
    this.chatListStateReducerProvider = chatListStateReducerProvider;
  }

  @Override
  public ChatScreenStateReducer get() {
    return newInstance(chatListStateReducerProvider.get());
  }

  public static ChatScreenStateReducer_Factory create(Provider<ChatListStateReducer> chatListStateReducerProvider) {
    return new ChatScreenStateReducer_Factory(chatListStateReducerProvider);
  }

  public static ChatScreenStateReducer newInstance(ChatListStateReducer chatListStateReducer) {
    return new ChatScreenStateReducer(chatListStateReducer);
  }
}
