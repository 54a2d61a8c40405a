/*
 * Supplies AttachmentViewerScreenIO through the Factory interface. get calls newInstance, so each
 * call makes a new object, while create returns one factory shared by all callers.
 */
package ru.torbetra.messenger.presentation.ui.viewer.intent;

import dagger.internal.Factory;

public final class AttachmentViewerScreenIO_Factory implements Factory<AttachmentViewerScreenIO> {
  @Override
  public AttachmentViewerScreenIO get() {
    return newInstance();
  }

  public static AttachmentViewerScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentViewerScreenIO newInstance() {
    return new AttachmentViewerScreenIO();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the shared factory is built once
   * and without locking.
   */
  private static final class InstanceHolder {
    private static final AttachmentViewerScreenIO_Factory INSTANCE = new AttachmentViewerScreenIO_Factory();
  }
}
