/*
 * Routes DiffUtil's item, content and payload callbacks to lambdas registered per item subtype.
 * Each addDiffingParams call adds a type predicate with its handlers to three parallel sets. Each
 * callback uses the first entry whose predicate accepts both the old and the new item.
 */
package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Базовый класс для DiffUtil
 *
 * Чтобы DiffUtil корректно отработал необходимо:
 * 1. Отнаследоваться от SimpleDiffCallback<T> передав в generic базовый класс всех ваших данных
 * 2. Добавить параметры сравнения через addDiffingParams
 */
abstract class SimpleDiffCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

    /**
     * mutableSetOf keeps insertion order. Every registration creates new lambdas, so registering
     * the same type twice adds a second entry that is never reached.
     */
    protected val payloadProviders: MutableSet<Pair<(T) -> Boolean, (T, T) -> Any?>> =
        mutableSetOf()
    protected val itemComparators: MutableSet<Pair<(T) -> Boolean, (T, T) -> Boolean>> =
        mutableSetOf()
    protected val contentComparators: MutableSet<Pair<(T) -> Boolean, (T, T) -> Boolean>> =
        mutableSetOf()

    /**
     * When no entry accepts both items, for example two different item types, the result is false,
     * so DiffUtil treats the pair as a removal plus an insertion.
     */
    final override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        findForItemType(itemComparators, oldItem, newItem)?.invoke(oldItem, newItem) ?: false

    final override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        findForItemType(contentComparators, oldItem, newItem)?.invoke(oldItem, newItem)
            ?: false

    /**
     * Returns null when no entry matches. With the default stubPayload, the payload is Boolean
     * true.
     */
    final override fun getChangePayload(oldItem: T, newItem: T): Any? =
        findForItemType(payloadProviders, oldItem, newItem)?.invoke(oldItem, newItem)

    /**
     * Для всех элементов типа R, можно настроить как сравнивать айтемы, их контент и что возвращать в качестве payloads
     *
     * @param areItemsTheSame настройки сравнения самих айтемов
     * @param areContentsTheSame настройки сравнения контента
     * @param changePayload набор данных, чтобы получить его нужно добавить переменную payloads в биндинг элемента
     */
    protected inline fun <reified R : T> addDiffingParams(
        noinline areItemsTheSame: (R, R) -> Boolean,
        noinline areContentsTheSame: (R, R) -> Boolean,
        noinline changePayload: (R, R) -> Any? = stubPayload()
    ) {
        // Предикат выбора типа айтема
        val typeCheckFun: (T) -> Boolean = { it is R }
        // These are unchecked casts, but a handler is only invoked after its predicate has
        // accepted both arguments as R.
        itemComparators += (typeCheckFun to (areItemsTheSame as (T, T) -> Boolean))
        contentComparators += (typeCheckFun to (areContentsTheSame as (T, T) -> Boolean))
        payloadProviders += (typeCheckFun to (changePayload as (T, T) -> Any?))
    }

    private fun <FuncRes> findForItemType(
        set: Set<Pair<(T) -> Boolean, (T, T) -> FuncRes>>,
        oldItem: T,
        newItem: T
    ): ((T, T) -> FuncRes)? {
        // Search follows registration order, so a supertype registered before its subtype also
        // handles the subtype's items.
        set.forEach { (predicate, handler) ->
            if (predicate(oldItem) && predicate(newItem)) {
                return handler
            }
        }
        return null
    }

    protected inline fun <reified R : T> alwaysTrue(): (R, R) -> Boolean = { _: R, _: R -> true }

    protected inline fun <reified R : T> stubPayload(): (R, R) -> Any = alwaysTrue<R>()
}
