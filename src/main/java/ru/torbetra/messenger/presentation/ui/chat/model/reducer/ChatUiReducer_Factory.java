/*
 * Supplies dependency-free ChatUiReducer objects, a new one per get or newInstance call.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer;

import dagger.internal.Factory;

public final class ChatUiReducer_Factory implements Factory<ChatUiReducer> {
  @Override
  public ChatUiReducer get() {
    return newInstance();
  }

  public static ChatUiReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatUiReducer newInstance() {
    return new ChatUiReducer();
  }

  /**
   * Holds the single factory that create returns, built on first use.
   */
  private static final class InstanceHolder {
    private static final ChatUiReducer_Factory INSTANCE = new ChatUiReducer_Factory();
  }
}
