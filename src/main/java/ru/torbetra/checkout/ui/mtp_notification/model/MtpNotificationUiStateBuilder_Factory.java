/*
 * Produces MtpNotificationUiStateBuilder objects, which need no dependencies, so newInstance() is
 * a bare constructor call.
 */
package ru.torbetra.checkout.ui.mtp_notification.model;

import dagger.internal.Factory;

public final class MtpNotificationUiStateBuilder_Factory implements Factory<MtpNotificationUiStateBuilder> {
  @Override
  public MtpNotificationUiStateBuilder get() {
    return newInstance();
  }

  public static MtpNotificationUiStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpNotificationUiStateBuilder newInstance() {
    return new MtpNotificationUiStateBuilder();
  }

  /**
   * Holds the single factory, created on the first create() call. The factory has no state, yet
   * each get() still builds a new state builder.
   */
  private static final class InstanceHolder {
    private static final MtpNotificationUiStateBuilder_Factory INSTANCE = new MtpNotificationUiStateBuilder_Factory();
  }
}
