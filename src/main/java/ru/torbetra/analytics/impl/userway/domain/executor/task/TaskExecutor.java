/*
 * Runs tracker work off the caller's thread; a distinct task runs at most once at a time.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface TaskExecutor {
  void applyTask(UnsafeTask task);

  void applyTask(FailureTask task);

  void applyDistinctTaskSync(Task task) throws Exception;
}
