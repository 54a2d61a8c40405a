/*
 * A piece of tracker work that handles its own errors.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface UnsafeTask {
  void execute();
}
