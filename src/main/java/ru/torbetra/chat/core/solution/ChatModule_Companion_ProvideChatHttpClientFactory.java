/*
 * Dagger factory that derives the chat OkHttpClient from another OkHttpClient through ChatModule's
 * companion.
 */
package ru.torbetra.chat.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatModule_Companion_ProvideChatHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Provider of the source client, resolved on each get.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ChatModule_Companion_ProvideChatHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call passes the current source client to the module, which returns the client to use.
    return provideChatHttpClient(okHttpClientProvider.get());
  }

  public static ChatModule_Companion_ProvideChatHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ChatModule_Companion_ProvideChatHttpClientFactory(okHttpClientProvider);
  }

  public static OkHttpClient provideChatHttpClient(OkHttpClient okHttpClient) {
    // Rejects a null result with NullPointerException, as for any provides method.
    return Preconditions.checkNotNullFromProvides(ChatModule.Companion.provideChatHttpClient(okHttpClient));
  }
}
