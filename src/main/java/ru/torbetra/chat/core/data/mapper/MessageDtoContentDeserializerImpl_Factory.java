/*
 * Dagger factory that passes Gson from its provider to a new MessageDtoContentDeserializerImpl.
 */
package ru.torbetra.chat.core.data.mapper;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDtoContentDeserializerImpl_Factory implements Factory<MessageDtoContentDeserializerImpl> {
  private final Provider<Gson> gsonProvider;

  public MessageDtoContentDeserializerImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessageDtoContentDeserializerImpl get() {
    // Gson is fetched on each call, so whether it is shared depends on how its provider is bound.
    return newInstance(gsonProvider.get());
  }

  public static MessageDtoContentDeserializerImpl_Factory create(Provider<Gson> gsonProvider) {
    return new MessageDtoContentDeserializerImpl_Factory(gsonProvider);
  }

  /**
   * Static path for building the deserializer with a Gson already in hand.
   */
  public static MessageDtoContentDeserializerImpl newInstance(Gson gson) {
    return new MessageDtoContentDeserializerImpl(gson);
  }
}
