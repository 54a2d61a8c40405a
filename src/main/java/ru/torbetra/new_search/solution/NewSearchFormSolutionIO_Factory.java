/*
 * Supplies NewSearchFormSolutionIO objects. get() and newInstance build a new one on each call,
 * while create always returns one shared factory kept in a lazily loaded holder class.
 */
package ru.torbetra.new_search.solution;

import dagger.internal.Factory;

public final class NewSearchFormSolutionIO_Factory implements Factory<NewSearchFormSolutionIO> {
  @Override
  public NewSearchFormSolutionIO get() {
    return newInstance();
  }

  public static NewSearchFormSolutionIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSearchFormSolutionIO newInstance() {
    return new NewSearchFormSolutionIO();
  }

  private static final class InstanceHolder {
    private static final NewSearchFormSolutionIO_Factory INSTANCE = new NewSearchFormSolutionIO_Factory();
  }
}
