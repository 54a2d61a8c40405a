/*
 * Read-only ITransferPair whose second value is fixed when it is built. Mapping still returns a
 * mutable TransferPair.
 */
package ru.torbetra.train.core.model.application

class ImmutableTransferPair<T>(
    override val first: T,
    override val second: T?
) : ITransferPair<T> {

    @Suppress("UNCHECKED_CAST")
    override fun <M> map(lambda: (T) -> M): TransferPair<M> {
        return TransferPair<M>(
            first = lambda(first),
            second = second?.let { lambda(it) } as M
        )
    }

    /**
     * First is mapped before second, so if it maps to null the whole call returns null and second
     * is never mapped. A null second stays null through the unchecked cast.
     */
    override fun <M> mapNullable(lambda: (T) -> M?): TransferPair<M>? {
        return TransferPair<M>(
            first = lambda(first) ?: return null,
            second = second?.let { lambda(it) } as M
        )
    }
}
