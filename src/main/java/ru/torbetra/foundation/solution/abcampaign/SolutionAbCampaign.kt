package ru.torbetra.foundation.solution.abcampaign

import ru.torbetra.foundation.models.collections.NonEmptyCollection
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

/**
 * An A/B test: its id, the variants the back end may assign, and the variant used when none is.
 */
interface SolutionAbCampaign<V : SolutionAbCampaign.Variant> {

    val id: String

    val variants: NonEmptyCollection<V>

    val defaultVariant: V

    interface Variant {
        val id: String
    }
}

/** A test with two variants, on and off; off is the default */
abstract class PlainSolutionAbCampaign(
    override val id: String,
    onTag: String,
    offTag: String,
) : SolutionAbCampaign<PlainSolutionAbCampaign.Variant> {

    val variantOn: Variant = Variant.On(onTag)

    val variantOff: Variant = Variant.Off(offTag)

    override val variants: NonEmptyCollection<Variant> = nonEmptySetOf(variantOn, variantOff)

    override val defaultVariant: Variant get() = variantOff

    sealed class Variant : SolutionAbCampaign.Variant {

        data class On(override val id: String) : Variant() {
            constructor(variant: Variant) : this(variant.id)
        }

        data class Off(override val id: String) : Variant()
    }
}

/** Reads the user's variants; saving one tells the back end that the user has seen it */
interface SolutionAbCampaignsManager {

    fun <V : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<V>): V

    fun <V : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<V>)

    fun <V : SolutionAbCampaign.Variant> getAndSaveVariant(abCampaign: SolutionAbCampaign<V>): V

    fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign): Boolean

    fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign): Boolean
}
