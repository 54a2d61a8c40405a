/*
 * Supplies AttachmentViewerScreenCoordinatorDelegate objects to the Dagger graph by asking the
 * held Provider for an AttachmentViewerScreenIO and handing it to the delegate's constructor.
 * create is called once when the graph is wired, and get is called each time a delegate is needed.
 */
package ru.torbetra.messenger.solution.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO;

public final class AttachmentViewerScreenCoordinatorDelegate_Factory implements Factory<AttachmentViewerScreenCoordinatorDelegate> {
  private final Provider<AttachmentViewerScreenIO> screenIOProvider;

  public AttachmentViewerScreenCoordinatorDelegate_Factory(
      Provider<AttachmentViewerScreenIO> screenIOProvider) {
    this.screenIOProvider = screenIOProvider;
  }

  @Override
  public AttachmentViewerScreenCoordinatorDelegate get() {
    // Each call builds a new delegate; whether the IO object is shared between delegates depends
    // on how its Provider is scoped.
    return newInstance(screenIOProvider.get());
  }

  public static AttachmentViewerScreenCoordinatorDelegate_Factory create(
      Provider<AttachmentViewerScreenIO> screenIOProvider) {
    return new AttachmentViewerScreenCoordinatorDelegate_Factory(screenIOProvider);
  }

  /**
   * Lets callers that already hold an IO object build a delegate without going through a Provider.
   */
  public static AttachmentViewerScreenCoordinatorDelegate newInstance(
      AttachmentViewerScreenIO screenIO) {
    return new AttachmentViewerScreenCoordinatorDelegate(screenIO);
  }
}
