/*
 * Supplies ContactPersonStateBuilder objects, which need no dependencies. A single factory
 * instance is shared through a lazily initialized holder.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

public final class ContactPersonStateBuilder_Factory implements Factory<ContactPersonStateBuilder> {
  @Override
  public ContactPersonStateBuilder get() {
    // Each call constructs a new builder. Nothing is cached between calls.
    return newInstance();
  }

  public static ContactPersonStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactPersonStateBuilder newInstance() {
    return new ContactPersonStateBuilder();
  }

  /**
   * This class is loaded on the first create() call, so the shared factory is built once and only
   * when first needed.
   */
  private static final class InstanceHolder {
    private static final ContactPersonStateBuilder_Factory INSTANCE = new ContactPersonStateBuilder_Factory();
  }
}
