/*
 * Supplies DefaultAttachmentViewerViewStateBuilder through the Factory interface. get delegates to
 * newInstance, so every call returns a new builder, while create hands back one shared factory.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.builder;

import dagger.internal.Factory;

public final class DefaultAttachmentViewerViewStateBuilder_Factory implements Factory<DefaultAttachmentViewerViewStateBuilder> {
  @Override
  public DefaultAttachmentViewerViewStateBuilder get() {
    return newInstance();
  }

  public static DefaultAttachmentViewerViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAttachmentViewerViewStateBuilder newInstance() {
    return new DefaultAttachmentViewerViewStateBuilder();
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first create
   * call. That gives a single factory without explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final DefaultAttachmentViewerViewStateBuilder_Factory INSTANCE = new DefaultAttachmentViewerViewStateBuilder_Factory();
  }
}
