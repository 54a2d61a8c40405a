/*
 * Stand-in for EmptyResultSetException of androidx.room:room-rxjava2, which the registry here doesn't
 * serve (see RxRoom): the error that a generated DAO's Single gives when its query finds no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
