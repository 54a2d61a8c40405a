/*
 * Supplies AttachmentUploadErrorMapper objects with no dependencies. create returns the same
 * factory every time, and get and newInstance each build a separate mapper, so no mapper state is
 * shared.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class AttachmentUploadErrorMapper_Factory implements Factory<AttachmentUploadErrorMapper> {
  @Override
  public AttachmentUploadErrorMapper get() {
    return newInstance();
  }

  public static AttachmentUploadErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentUploadErrorMapper newInstance() {
    return new AttachmentUploadErrorMapper();
  }

  /**
   * The lazy holder class means the one factory comes into existence only when create first
   * accesses it.
   */
  private static final class InstanceHolder {
    private static final AttachmentUploadErrorMapper_Factory INSTANCE = new AttachmentUploadErrorMapper_Factory();
  }
}
