/*
 * Supplies a new CategoriesMapper, built with no arguments, on every get(). create() always
 * returns the same factory, which the nested holder builds the first time it is touched.
 */
package ru.torbetra.support.faq.presentation.mappers;

import dagger.internal.Factory;

public final class CategoriesMapper_Factory implements Factory<CategoriesMapper> {
  @Override
  public CategoriesMapper get() {
    return newInstance();
  }

  public static CategoriesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesMapper newInstance() {
    return new CategoriesMapper();
  }

  private static final class InstanceHolder {
    private static final CategoriesMapper_Factory INSTANCE = new CategoriesMapper_Factory();
  }
}
