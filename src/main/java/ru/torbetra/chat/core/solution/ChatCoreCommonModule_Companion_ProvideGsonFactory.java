/*
 * Dagger factory that supplies Gson from the companion of ChatCoreCommonModule.
 */
package ru.torbetra.chat.core.solution;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatCoreCommonModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Each get calls the module method again rather than caching a Gson.
    return provideGson();
  }

  public static ChatCoreCommonModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null from the module throws NullPointerException here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(ChatCoreCommonModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final ChatCoreCommonModule_Companion_ProvideGsonFactory INSTANCE = new ChatCoreCommonModule_Companion_ProvideGsonFactory();
  }
}
