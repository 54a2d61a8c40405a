/*
 * Tells the list diff which FaqItem entries are the same item and whether their content changed,
 * by registering predicate and comparator pairs with SimpleDiffCallback for each item type. Each
 * predicate checks only the old item, and the comparators paired with it decide identity, content
 * equality and the payload result for that type.
 */
package ru.torbetra.support.faq.presentation.list.diff_callbacks

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.support.faq.presentation.models.CategoryItem
import ru.torbetra.support.faq.presentation.models.FaqItem
import ru.torbetra.support.faq.presentation.models.LogoItem
import ru.torbetra.support.faq.presentation.models.QuestionItem

@Suppress("UNCHECKED_CAST")
internal class FaqDiffCallback : SimpleDiffCallback<FaqItem>() {
    init {
        // Each comparator is only applied to items accepted by the predicate it is paired with,
        // so narrowing the parameter types through a cast is safe.
        itemComparators.add({ oldItem: FaqItem -> oldItem is LogoItem } to ({ _: LogoItem, _: LogoItem -> true } as (FaqItem, FaqItem) -> Boolean))
        contentComparators.add({ oldItem: FaqItem -> oldItem is LogoItem } to ({ _: LogoItem, _: LogoItem -> true } as (FaqItem, FaqItem) -> Boolean))
        payloadProviders.add({ oldItem: FaqItem -> oldItem is LogoItem } to ({ _: LogoItem, _: LogoItem -> true } as (FaqItem, FaqItem) -> Boolean))

        // Categories are matched by title alone, so renaming one shows up as a removal plus an
        // insertion rather than an update.
        itemComparators.add({ oldItem: FaqItem -> oldItem is CategoryItem } to ({ old: CategoryItem, new: CategoryItem -> old.title == new.title } as (FaqItem, FaqItem) -> Boolean))
        contentComparators.add({ oldItem: FaqItem -> oldItem is CategoryItem } to (CategoryItem::equals as (FaqItem, FaqItem) -> Boolean))
        payloadProviders.add({ oldItem: FaqItem -> oldItem is CategoryItem } to ({ _: CategoryItem, _: CategoryItem -> true } as (FaqItem, FaqItem) -> Boolean))

        // Questions are matched by their text, so a toggled copy of the same question is paired
        // with its old row and only its content is compared.
        itemComparators.add({ oldItem: FaqItem -> oldItem is QuestionItem } to ({ old: QuestionItem, new: QuestionItem -> old.question == new.question } as (FaqItem, FaqItem) -> Boolean))
        contentComparators.add({ oldItem: FaqItem -> oldItem is QuestionItem } to (QuestionItem::equals as (FaqItem, FaqItem) -> Boolean))
        payloadProviders.add({ oldItem: FaqItem -> oldItem is QuestionItem } to ({ _: QuestionItem, _: QuestionItem -> true } as (FaqItem, FaqItem) -> Boolean))
    }
}
