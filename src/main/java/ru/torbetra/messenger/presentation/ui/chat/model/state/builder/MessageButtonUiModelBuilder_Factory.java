/*
 * Supplies MessageButtonUiModelBuilder objects, which take no constructor arguments, so the
 * factory keeps no providers or state.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder;

import dagger.internal.Factory;

public final class MessageButtonUiModelBuilder_Factory implements Factory<MessageButtonUiModelBuilder> {
  @Override
  public MessageButtonUiModelBuilder get() {
    return newInstance();
  }

  public static MessageButtonUiModelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageButtonUiModelBuilder newInstance() {
    return new MessageButtonUiModelBuilder();
  }

  /**
   * Lazily holds the one stateless factory instance shared by every create call.
   */
  private static final class InstanceHolder {
    private static final MessageButtonUiModelBuilder_Factory INSTANCE = new MessageButtonUiModelBuilder_Factory();
  }
}
