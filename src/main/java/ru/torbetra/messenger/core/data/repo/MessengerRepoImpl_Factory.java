/*
 * Creates MessengerRepoImpl objects from a MessengerDataSource and four response mappers for
 * messenger config, chat config, chat lists and messages, plus a socket error mapper and a zoned
 * date-time provider. The constructor and create only store the seven providers, and nothing is
 * resolved until get(). get() pulls each dependency and passes it through newInstance, building a
 * new repository per call.
 */
package ru.torbetra.messenger.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.core.data.api.MessengerDataSource;
import ru.torbetra.messenger.core.data.mapper.response.ChatConfigMapper;
import ru.torbetra.messenger.core.data.mapper.response.ChatsListMapper;
import ru.torbetra.messenger.core.data.mapper.response.MessageResponseMapper;
import ru.torbetra.messenger.core.data.mapper.response.MessengerConfigMapper;
import ru.torbetra.messenger.core.data.mapper.response.SocketErrorResponseMapper;
import ru.torbetra.messenger.core.domain.provider.CurrentZonedDateTimeProvider;

public final class MessengerRepoImpl_Factory implements Factory<MessengerRepoImpl> {
  /**
   * Supplies the data source, which is the repository's first constructor argument; the other
   * repository factories here draw on the same type.
   */
  private final Provider<MessengerDataSource> messengerApiProvider;

  private final Provider<MessengerConfigMapper> messengerConfigMapperProvider;

  private final Provider<ChatConfigMapper> chatConfigMapperProvider;

  private final Provider<ChatsListMapper> chatsListMapperProvider;

  private final Provider<MessageResponseMapper> messageResponseMapperProvider;

  private final Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider;

  /**
   * Holds a Provider of the CurrentZonedDateTimeProvider. get() unwraps one level, so the
   * repository receives the inner provider object, not a date-time value.
   */
  private final Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider;

  public MessengerRepoImpl_Factory(Provider<MessengerDataSource> messengerApiProvider,
      Provider<MessengerConfigMapper> messengerConfigMapperProvider,
      Provider<ChatConfigMapper> chatConfigMapperProvider,
      Provider<ChatsListMapper> chatsListMapperProvider,
      Provider<MessageResponseMapper> messageResponseMapperProvider,
      Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider,
      Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider) {
    this.messengerApiProvider = messengerApiProvider;
    this.messengerConfigMapperProvider = messengerConfigMapperProvider;
    this.chatConfigMapperProvider = chatConfigMapperProvider;
    this.chatsListMapperProvider = chatsListMapperProvider;
    this.messageResponseMapperProvider = messageResponseMapperProvider;
    this.socketErrorResponseMapperProvider = socketErrorResponseMapperProvider;
    this.currentZonedDateTimeProvider = currentZonedDateTimeProvider;
  }

  @Override
  public MessengerRepoImpl get() {
    // Dependencies resolve left to right in constructor order, the messenger data source first and
    // the date-time provider last. An exception from any provider stops the call before the
    // repository exists.
    return newInstance(messengerApiProvider.get(), messengerConfigMapperProvider.get(), chatConfigMapperProvider.get(), chatsListMapperProvider.get(), messageResponseMapperProvider.get(), socketErrorResponseMapperProvider.get(), currentZonedDateTimeProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No provider is touched here, so a failing provider only
   * shows up when get() runs.
   */
  public static MessengerRepoImpl_Factory create(
      Provider<MessengerDataSource> messengerApiProvider,
      Provider<MessengerConfigMapper> messengerConfigMapperProvider,
      Provider<ChatConfigMapper> chatConfigMapperProvider,
      Provider<ChatsListMapper> chatsListMapperProvider,
      Provider<MessageResponseMapper> messageResponseMapperProvider,
      Provider<SocketErrorResponseMapper> socketErrorResponseMapperProvider,
      Provider<CurrentZonedDateTimeProvider> currentZonedDateTimeProvider) {
    return new MessengerRepoImpl_Factory(messengerApiProvider, messengerConfigMapperProvider, chatConfigMapperProvider, chatsListMapperProvider, messageResponseMapperProvider, socketErrorResponseMapperProvider, currentZonedDateTimeProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments map by position onto MessengerRepoImpl's
   * constructor, so any change to that constructor's parameters must be mirrored here.
   */
  public static MessengerRepoImpl newInstance(MessengerDataSource messengerApi,
      MessengerConfigMapper messengerConfigMapper, ChatConfigMapper chatConfigMapper,
      ChatsListMapper chatsListMapper, MessageResponseMapper messageResponseMapper,
      SocketErrorResponseMapper socketErrorResponseMapper,
      CurrentZonedDateTimeProvider currentZonedDateTimeProvider) {
    return new MessengerRepoImpl(messengerApi, messengerConfigMapper, chatConfigMapper, chatsListMapper, messageResponseMapper, socketErrorResponseMapper, currentZonedDateTimeProvider);
  }
}
