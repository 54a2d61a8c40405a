/*
 * Hands out AttachmentDownloadErrorMapper objects that need no dependencies. create returns one
 * shared factory instance, and every get or newInstance call still constructs a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class AttachmentDownloadErrorMapper_Factory implements Factory<AttachmentDownloadErrorMapper> {
  @Override
  public AttachmentDownloadErrorMapper get() {
    return newInstance();
  }

  public static AttachmentDownloadErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDownloadErrorMapper newInstance() {
    return new AttachmentDownloadErrorMapper();
  }

  /**
   * The JVM initializes this class only once, on the first create call, so INSTANCE is built a
   * single time and only when needed.
   */
  private static final class InstanceHolder {
    private static final AttachmentDownloadErrorMapper_Factory INSTANCE = new AttachmentDownloadErrorMapper_Factory();
  }
}
