/*
 * Supplies MessageTextLinksBuilder objects with no dependencies; get and newInstance both
 * construct a new one each time.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder;

import dagger.internal.Factory;

public final class MessageTextLinksBuilder_Factory implements Factory<MessageTextLinksBuilder> {
  @Override
  public MessageTextLinksBuilder get() {
    return newInstance();
  }

  public static MessageTextLinksBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageTextLinksBuilder newInstance() {
    return new MessageTextLinksBuilder();
  }

  /**
   * Shared factory, created once when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final MessageTextLinksBuilder_Factory INSTANCE = new MessageTextLinksBuilder_Factory();
  }
}
