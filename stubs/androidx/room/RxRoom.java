/*
 * Stand-in for RxRoom of androidx.room:room-rxjava2, which the registry here doesn't serve: only the
 * members that the project's generated DAOs call. A Single runs its query on each subscription and
 * hands on the callable's result, or its exception as the error. A Flowable runs its query on
 * subscription and again each time one of its tables changes, on the database's query executor,
 * and hands on each non-null result.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import java.util.concurrent.Callable;

public final class RxRoom {
  private RxRoom() {
  }

  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.fromCallable(callable);
  }

  public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
      final String[] tableNames, final Callable<T> callable) {
    final Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
    final Maybe<T> query = Maybe.fromCallable(callable);
    final Flowable<Boolean> changes = Flowable.create(emitter -> {
      final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emitter.onNext(Boolean.TRUE);
        }
      };
      database.getInvalidationTracker().addObserver(observer);
      emitter.setDisposable(Disposables.fromAction(
          () -> database.getInvalidationTracker().removeObserver(observer)));
      emitter.onNext(Boolean.TRUE);
    }, BackpressureStrategy.LATEST);
    return changes.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(scheduler)
        .flatMapMaybe(changed -> query);
  }
}
