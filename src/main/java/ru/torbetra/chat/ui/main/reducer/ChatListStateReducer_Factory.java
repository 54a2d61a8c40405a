/*
 * Dagger factory for ChatListStateReducer, which needs no inputs. create shares one factory kept
 * in a lazily initialised holder class, and each get returns a new reducer.
 */
package ru.torbetra.chat.ui.main.reducer;

import dagger.internal.Factory;

public final class ChatListStateReducer_Factory implements Factory<ChatListStateReducer> {
  @Override
  public ChatListStateReducer get() {
    return newInstance();
  }

  public static ChatListStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatListStateReducer newInstance() {
    return new ChatListStateReducer();
  }

  private static final class InstanceHolder {
    private static final ChatListStateReducer_Factory INSTANCE = new ChatListStateReducer_Factory();
  }
}
