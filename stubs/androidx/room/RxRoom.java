/*
 * Stand-in for RxRoom of androidx.room:room-rxjava2, which the registry here doesn't serve: only the
 * members that the project's generated DAOs call. A Single runs its query on each subscription and
 * hands on the callable's result, or its exception as the error.
 */
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }
}
