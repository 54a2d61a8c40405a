/*
 * Dagger factory that builds the response-to-domain mapper with its content deserializer.
 */
package ru.torbetra.chat.core.data.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageResponseToDomainMessageMapperImpl_Factory implements Factory<MessageResponseToDomainMessageMapperImpl> {
  /**
   * Provider of the deserializer the mapper needs; it is queried on every get, not at
   * construction.
   */
  private final Provider<MessageDtoContentDeserializer> messageDtoContentDeserializerProvider;

  public MessageResponseToDomainMessageMapperImpl_Factory(Provider<MessageDtoContentDeserializer> messageDtoContentDeserializerProvider) {
    this.messageDtoContentDeserializerProvider = messageDtoContentDeserializerProvider;
  }

  @Override
  public MessageResponseToDomainMessageMapperImpl get() {
    // Each call builds a new mapper around whatever the provider returns at that moment.
    return newInstance(messageDtoContentDeserializerProvider.get());
  }

  /**
   * Wraps the provider in a new factory; there is no shared instance here, because each factory
   * holds its own provider.
   */
  public static MessageResponseToDomainMessageMapperImpl_Factory create(Provider<MessageDtoContentDeserializer> messageDtoContentDeserializerProvider) {
    return new MessageResponseToDomainMessageMapperImpl_Factory(messageDtoContentDeserializerProvider);
  }

  public static MessageResponseToDomainMessageMapperImpl newInstance(MessageDtoContentDeserializer messageDtoContentDeserializer) {
    return new MessageResponseToDomainMessageMapperImpl(messageDtoContentDeserializer);
  }
}
