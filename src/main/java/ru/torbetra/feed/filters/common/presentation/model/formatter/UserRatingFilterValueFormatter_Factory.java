/*
 * Dagger factory with no dependencies: each get builds a new UserRatingFilterValueFormatter, while
 * create returns one shared factory.
 */
package ru.torbetra.feed.filters.common.presentation.model.formatter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRatingFilterValueFormatter_Factory implements Factory<UserRatingFilterValueFormatter> {
  @Override
  public UserRatingFilterValueFormatter get() {
    return newInstance();
  }

  public static UserRatingFilterValueFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRatingFilterValueFormatter newInstance() {
    return new UserRatingFilterValueFormatter();
  }

  // Holder idiom: the shared factory is built only when create first reads INSTANCE, and JVM class
  // initialisation ensures that happens once.
  private static final class InstanceHolder {
    private static final UserRatingFilterValueFormatter_Factory INSTANCE = new UserRatingFilterValueFormatter_Factory();
  }
}
