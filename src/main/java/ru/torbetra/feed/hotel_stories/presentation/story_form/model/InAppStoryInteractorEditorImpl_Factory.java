/*
 * Supplies InAppStoryInteractorEditorImpl, which has no dependencies. The factory itself is
 * stateless, so create returns a single shared copy kept in InstanceHolder, whereas get makes a
 * new editor on every call.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model;

import dagger.internal.Factory;

public final class InAppStoryInteractorEditorImpl_Factory implements Factory<InAppStoryInteractorEditorImpl> {
  @Override
  public InAppStoryInteractorEditorImpl get() {
    return newInstance();
  }

  public static InAppStoryInteractorEditorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppStoryInteractorEditorImpl newInstance() {
    return new InAppStoryInteractorEditorImpl();
  }

  private static final class InstanceHolder {
    private static final InAppStoryInteractorEditorImpl_Factory INSTANCE = new InAppStoryInteractorEditorImpl_Factory();
  }
}
