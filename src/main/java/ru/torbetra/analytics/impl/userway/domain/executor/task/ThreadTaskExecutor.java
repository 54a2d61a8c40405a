/*
 * Runs analytics tasks on an injected ExecutorService, or on the calling thread for
 * applyDistinctTaskSync, which lets only one such task run at a time. The two applyTask overloads
 * differ in error handling: FailureTask errors are printed and passed to the task's onError, while
 * UnsafeTask errors are not caught.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import ru.torbetra.commontools.api.system.ProcessUtils;

public final class ThreadTaskExecutor implements TaskExecutor {

    private final ExecutorService executorService;

    /**
     * Guard list locked for every check and change; it only ever holds the single marker value, so
     * it works as a busy flag.
     */
    private final List<String> blockingTasks = new ArrayList<>();

    @Inject
    public ThreadTaskExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void applyTask(final UnsafeTask task) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    @Override
    public void applyTask(final FailureTask task) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    // onError runs on the executor thread, after the stack trace is printed.
                    task.onError(e);
                }
            }
        });
    }

    @Override
    public void applyDistinctTaskSync(Task task) throws Exception {
        synchronized (blockingTasks) {
            // On the main thread the task is skipped outright, not run.
            if (ProcessUtils.isMainThread()) return;
            // Every task shares one marker, so while any distinct task runs, other callers return
            // at once without running theirs. Example: two background threads call together, one
            // runs and the other returns.
            if (blockingTasks.contains("stub")) {
                return;
            } else {
                blockingTasks.add("stub");
            }
        }
        // Runs outside the lock so callers are not blocked waiting; they see the marker and skip.
        try {
            task.execute();
        } finally {
            synchronized (blockingTasks) {
                blockingTasks.remove("stub");
            }
        }
    }
}
