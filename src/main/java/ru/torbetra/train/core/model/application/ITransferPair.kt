/*
 * Pairs a required first value with an optional second one, and isTransfer is true only when
 * second is set. Implementations map both values with the same lambda.
 */
package ru.torbetra.train.core.model.application

sealed interface ITransferPair<T> {

    val first: T

    val second: T?

    @Deprecated(message = "better use first or second properties", replaceWith = ReplaceWith("second or first"))
    fun current(secondTransfer: Boolean): T? = if (secondTransfer) second else first

    fun isTransfer() = second != null

    fun <M> map(lambda: (T) -> M): TransferPair<M>

    // Returns null when the first value maps to null.
    fun <M> mapNullable(lambda: (T) -> M?): TransferPair<M>?

    fun merge(lambda: (T, T) -> T): T {
        // When second is null, the lambda is never called and first is returned unchanged.
        return second?.let { lambda(first, it) } ?: first
    }

    /**
     * Copies the current first and second references. A later change to a TransferPair's second
     * does not reach the copy.
     */
    fun toImmutable() = ImmutableTransferPair<T>(first, second)
}
