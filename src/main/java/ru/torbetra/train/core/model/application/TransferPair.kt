/*
 * Mutable ITransferPair whose second value can be reassigned after it is built, so its transfer
 * status can change.
 */
package ru.torbetra.train.core.model.application

class TransferPair<T>(
    override val first: T,
    override var second: T?
) : ITransferPair<T> {

    @Suppress("UNCHECKED_CAST")
    override fun <M> map(lambda: (T) -> M): TransferPair<M> {
        return TransferPair(
            first = lambda(first),
            second = second?.let { lambda(it) } as M
        )
    }

    /**
     * Returns null as soon as first maps to null, before second is mapped. Otherwise second maps
     * as in map.
     */
    override fun <M> mapNullable(lambda: (T) -> M?): TransferPair<M>? {
        return TransferPair<M>(
            first = lambda(first) ?: return null,
            second = second?.let { lambda(it) } as M
        )
    }
}
