/*
 * Converts one API slide into a StorySlide. The extension converters handle cross, alignment,
 * background and image, and the injected mappers handle buttons and slots. A slide without a
 * buttons block gets null buttons, and slots keep their original order.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.ButtonsCollectionApiModel
import ru.torbetra.story.data.model.SlideApiModel
import ru.torbetra.story.domain.model.ButtonsCollection
import ru.torbetra.story.domain.model.StorySlide

@SolutionScope
class StorySlideMapper @Inject constructor(
    private val buttonModelMapper: ButtonModelMapper,
    private val slotModelMapper: SlotModelMapper,
) {
    fun map(model: SlideApiModel) = StorySlide(
        id = model.id,
        cross = model.cross.toDomainModel(),
        verticalAlignment = model.verticalAlignment.toDomainModel(),
        background = model.background.toDomainModel(),
        image = model.image?.toDomainModel(),
        buttons = model.buttons?.let {
            // A present buttons block maps every button through ButtonModelMapper and translates
            // placement one to one; an empty button list stays empty.
            ButtonsCollection(
                list = it.list.map(buttonModelMapper::map),
                placement = when (it.placement) {
                    ButtonsCollectionApiModel.Placement.HORIZONTAL -> ButtonsCollection.Placement.HORIZONTAL
                    ButtonsCollectionApiModel.Placement.VERTICAL -> ButtonsCollection.Placement.VERTICAL
                },
            )
        },
        slots = model.slots.map(slotModelMapper::map),
    )
}
