/*
 * Dagger factory for MessagesRepoImpl, holding one provider per constructor argument.
 */
package ru.torbetra.chat.core.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.chat.core.data.api.ChatApi;
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapper;
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapper;

public final class MessagesRepoImpl_Factory implements Factory<MessagesRepoImpl> {
  /**
   * Source of the socket API that the repo talks to.
   */
  private final Provider<ChatApi> chatApiProvider;

  /**
   * Source of the mapper for server replies.
   */
  private final Provider<MessageResponseToDomainMessageMapper> serverToDomainMapperProvider;

  /**
   * Source of the mapper for outgoing pending messages.
   */
  private final Provider<PendingMessageToServerDtoMapper> domainToServerMapperProvider;

  public MessagesRepoImpl_Factory(Provider<ChatApi> chatApiProvider, Provider<MessageResponseToDomainMessageMapper> serverToDomainMapperProvider, Provider<PendingMessageToServerDtoMapper> domainToServerMapperProvider) {
    this.chatApiProvider = chatApiProvider;
    this.serverToDomainMapperProvider = serverToDomainMapperProvider;
    this.domainToServerMapperProvider = domainToServerMapperProvider;
  }

  @Override
  public MessagesRepoImpl get() {
    // Resolves all three providers on every call, in constructor order, so each get yields a new
    // repo; because the three types differ, a swapped argument would not compile.
    return newInstance(chatApiProvider.get(), serverToDomainMapperProvider.get(), domainToServerMapperProvider.get());
  }

  public static MessagesRepoImpl_Factory create(Provider<ChatApi> chatApiProvider, Provider<MessageResponseToDomainMessageMapper> serverToDomainMapperProvider, Provider<PendingMessageToServerDtoMapper> domainToServerMapperProvider) {
    return new MessagesRepoImpl_Factory(chatApiProvider, serverToDomainMapperProvider, domainToServerMapperProvider);
  }

  /**
   * Direct construction from ready instances; get delegates here after resolving the providers.
   */
  public static MessagesRepoImpl newInstance(ChatApi chatApi, MessageResponseToDomainMessageMapper serverToDomainMapper, PendingMessageToServerDtoMapper domainToServerMapper) {
    return new MessagesRepoImpl(chatApi, serverToDomainMapper, domainToServerMapper);
  }
}
