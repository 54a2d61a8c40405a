/*
 * Builds MessageResponseMapper objects from four collaborators: a SenderInfoMapper, an
 * AttachmentMapper, a ButtonMapper and a ZonedDateTimeParser, each read from its own provider.
 * create stores the four providers. get resolves them in field order and hands them to
 * newInstance, which holds the constructor call. Three of these providers come from factories
 * shown here that build a new mapper on every get. Unless the providers are scoped, each message
 * mapper therefore gets its own sender, attachment and button mappers.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class MessageResponseMapper_Factory implements Factory<MessageResponseMapper> {
  private final Provider<SenderInfoMapper> senderInfoMapperProvider;

  private final Provider<AttachmentMapper> attachmentMapperProvider;

  private final Provider<ButtonMapper> buttonMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public MessageResponseMapper_Factory(Provider<SenderInfoMapper> senderInfoMapperProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.senderInfoMapperProvider = senderInfoMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public MessageResponseMapper get() {
    // All four providers are called again on every get, in the order sender info, attachment,
    // button, parser. Nothing is cached, so repeated calls yield separate MessageResponseMapper
    // objects.
    return newInstance(senderInfoMapperProvider.get(), attachmentMapperProvider.get(), buttonMapperProvider.get(), zonedDateTimeParserProvider.get());
  }

  public static MessageResponseMapper_Factory create(
      Provider<SenderInfoMapper> senderInfoMapperProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<ButtonMapper> buttonMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new MessageResponseMapper_Factory(senderInfoMapperProvider, attachmentMapperProvider, buttonMapperProvider, zonedDateTimeParserProvider);
  }

  /**
   * The parameter order here must match the MessageResponseMapper constructor. get and any direct
   * caller both depend on it.
   */
  public static MessageResponseMapper newInstance(SenderInfoMapper senderInfoMapper,
      AttachmentMapper attachmentMapper, ButtonMapper buttonMapper,
      ZonedDateTimeParser zonedDateTimeParser) {
    return new MessageResponseMapper(senderInfoMapper, attachmentMapper, buttonMapper, zonedDateTimeParser);
  }
}
