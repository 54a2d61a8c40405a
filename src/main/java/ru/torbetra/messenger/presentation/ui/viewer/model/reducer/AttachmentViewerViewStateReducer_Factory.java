/*
 * Supplies AttachmentViewerViewStateReducer through the Factory interface. get calls newInstance,
 * so every request yields a new reducer, while create returns a single shared factory.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model.reducer;

import dagger.internal.Factory;

public final class AttachmentViewerViewStateReducer_Factory implements Factory<AttachmentViewerViewStateReducer> {
  @Override
  public AttachmentViewerViewStateReducer get() {
    return newInstance();
  }

  public static AttachmentViewerViewStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentViewerViewStateReducer newInstance() {
    return new AttachmentViewerViewStateReducer();
  }

  /**
   * The factory has no state, so one instance, initialised when this holder is first loaded, can
   * serve every caller.
   */
  private static final class InstanceHolder {
    private static final AttachmentViewerViewStateReducer_Factory INSTANCE = new AttachmentViewerViewStateReducer_Factory();
  }
}
