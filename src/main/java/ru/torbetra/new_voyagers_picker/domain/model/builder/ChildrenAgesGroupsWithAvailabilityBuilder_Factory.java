/*
 * Dagger factory for ChildrenAgesGroupsWithAvailabilityBuilder, which needs no dependencies, so
 * one shared factory serves all callers while get still makes a new builder every time.
 */
package ru.torbetra.new_voyagers_picker.domain.model.builder;

import dagger.internal.Factory;

public final class ChildrenAgesGroupsWithAvailabilityBuilder_Factory implements Factory<ChildrenAgesGroupsWithAvailabilityBuilder> {
  @Override
  public ChildrenAgesGroupsWithAvailabilityBuilder get() {
    return newInstance();
  }

  public static ChildrenAgesGroupsWithAvailabilityBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildrenAgesGroupsWithAvailabilityBuilder newInstance() {
    return new ChildrenAgesGroupsWithAvailabilityBuilder();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, with JVM class
   * initialization keeping that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChildrenAgesGroupsWithAvailabilityBuilder_Factory INSTANCE = new ChildrenAgesGroupsWithAvailabilityBuilder_Factory();
  }
}
