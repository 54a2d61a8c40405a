package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.PriceItemApiModel
import ru.torbetra.story.data.model.SlotApiModel
import ru.torbetra.story.domain.model.PriceItem
import ru.torbetra.story.domain.model.Slot

@SolutionScope
class SlotModelMapper @Inject constructor() {
    /**
     * The when has no else branch, so a slot variant added to the API model needs a branch here
     * before the code compiles.
     */
    fun map(model: SlotApiModel): Slot = when (model) {
        is SlotApiModel.Badge -> model.map()
        is SlotApiModel.Subtitle -> model.map()
        is SlotApiModel.Caption -> model.map()
        is SlotApiModel.Link -> model.map()
        is SlotApiModel.Text -> model.map()
        is SlotApiModel.Title -> model.map()
        is SlotApiModel.Prices -> model.map()
        is SlotApiModel.Blocks -> model.map()
        is SlotApiModel.PriceBlock -> model.map()
        is SlotApiModel.Spacer -> model.map()
    }

    private fun SlotApiModel.Badge.map() = Slot.Badge(
        text = text.toDomainModel(),
        background = background.toDomainModel(),
    )

    private fun SlotApiModel.Subtitle.map() = Slot.Subtitle(text.toDomainModel())

    private fun SlotApiModel.Link.map() = Slot.Link(
        text = text.toDomainModel(),
        link = link,
    )

    private fun SlotApiModel.Caption.map() = Slot.Caption(text.toDomainModel())

    private fun SlotApiModel.Text.map() = Slot.Text(text.toDomainModel())

    /**
     * The height number is passed on as given, with no unit conversion.
     */
    private fun SlotApiModel.Spacer.map() = Slot.Spacer(heightDp)

    /**
     * Title sizes map one to one by name, including the LARGE_NO_CONTENT variant.
     */
    private fun SlotApiModel.Title.map() = Slot.Title(
        text = text.toDomainModel(),
        size = when (size) {
            SlotApiModel.Title.Size.LARGE -> Slot.Title.Size.LARGE
            SlotApiModel.Title.Size.LARGE_NO_CONTENT -> Slot.Title.Size.LARGE_NO_CONTENT
            SlotApiModel.Title.Size.MEDIUM -> Slot.Title.Size.MEDIUM
        },
    )

    /**
     * Each price row's label and value are converted separately into a Prices.Item, and the mapped
     * list is then handed to toNonEmptyList.
     */
    private fun SlotApiModel.Prices.map() = Slot.Prices(
        items = items.map { Slot.Prices.Item(it.label.toDomainModel(), it.value.toDomainModel()) }.toNonEmptyList(),
    )

    private fun SlotApiModel.PriceBlock.map() = Slot.PriceBlock(
        value = value.map(),
    )

    private fun SlotApiModel.Blocks.map() = Slot.Blocks(
        backgroundColor = backgroundColor.toDomainModel(),
        items = items.map { it.map() }.toNonEmptyList(),
    )

    /**
     * Every PriceItem part is nullable and stays null when absent, so a row may carry, for
     * example, only a label and a value.
     */
    private fun PriceItemApiModel.map() = PriceItem(
        icon = icon?.toDomainModel(),
        label = label?.toDomainModel(),
        value = value?.toDomainModel(),
        secondaryLabel = secondaryLabel?.toDomainModel(),
        secondaryValue = secondaryValue?.toDomainModel(),
    )
}
