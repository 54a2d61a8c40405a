/*
 * Supplies HelpDataMapper, which needs no dependencies. create always returns the one factory held
 * in InstanceHolder, while each get() still builds a new mapper.
 */
package ru.torbetra.support.help;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpDataMapper_Factory implements Factory<HelpDataMapper> {
  @Override
  public HelpDataMapper get() {
    return newInstance();
  }

  public static HelpDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpDataMapper newInstance() {
    return new HelpDataMapper();
  }

  // The holder class delays creating the shared factory until create is first called, and relies
  // on JVM class initialization to do that exactly once, even across threads.
  private static final class InstanceHolder {
    private static final HelpDataMapper_Factory INSTANCE = new HelpDataMapper_Factory();
  }
}
