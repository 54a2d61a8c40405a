/*
 * Creates AttachmentMapper objects with a no-argument constructor. The factory is a lazily built
 * singleton reached through create, while each get returns a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class AttachmentMapper_Factory implements Factory<AttachmentMapper> {
  @Override
  public AttachmentMapper get() {
    return newInstance();
  }

  public static AttachmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentMapper newInstance() {
    return new AttachmentMapper();
  }

  /**
   * INSTANCE is built when the holder class is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final AttachmentMapper_Factory INSTANCE = new AttachmentMapper_Factory();
  }
}
