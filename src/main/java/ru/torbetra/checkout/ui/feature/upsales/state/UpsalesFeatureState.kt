/*
 * Holds the upsale feature as one of three states: Loading, Reloading wrapping the last Loaded
 * state, or Loaded with the upsale list and selection status. Loaded computes the selected service
 * options, merging selected seat-group options with the same alias into one option whose price is
 * the sum. The interface-level getters read data only through loaded, so for Loading and
 * Reloading they return null or empty lists. Selected IDs list non-seat option IDs first, then one
 * ID per passenger seat.
 */
package ru.torbetra.checkout.ui.feature.upsales.state

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

/**
 * Group alias that sends an upsale down the seat path: its options are aggregated and its IDs come
 * from selectedSeats instead of selectedOptionAlias.
 */
private const val AVIA_SEATS_GROUP_ALIAS = "avia_seats"

/**
 * Состояние фичи product upsale
 */
internal sealed interface UpsalesFeatureState {

    data object Loading : UpsalesFeatureState

    /**
     * The wrapped state is not visible through loaded, which casts only to Loaded, so the
     * getters return null or empty while reloading.
     */
    @JvmInline
    value class Reloading(val previousLoadedState: Loaded) : UpsalesFeatureState

    data class Loaded(
        val upsales: List<Upsale>,
        val isHighlightWithoutOptions: Boolean,
        val selectionStatus: SelectionStatus,
    ) : UpsalesFeatureState {

        val isSelectionEnabled: Boolean
            get() = selectionStatus == SelectionStatus.ENABLED

        /**
         * Выбранные услуги.
         * Для услуг группы мест в самолёте высчитывает итоговую стоимость по всем выбранным опциям
         * с одинаковым алиасом, опирается на список [upsales]
         *
         * @return выбранные услуги
         */
        val selectedServiceOptions: List<Upsale.Option.Service>
            get() = mutableListOf<Upsale.Option.Service>().apply {
                // Non-seat upsales add each option whose alias equals selectedOptionAlias;
                // seat-group options are excluded here and added, merged, after the loop.
                upsales.forEach { upsale ->
                    upsale.serviceOptions.forEach { service ->
                        service.takeIf { service.alias == upsale.selectedOptionAlias }
                            ?.takeIf { upsale.groupAlias != AVIA_SEATS_GROUP_ALIAS }
                            ?.let(::add)
                    }
                }
            }.plus(getSelectedAviaServiceOptions())

        /**
         * Selected seat-group options, with one entry per distinct alias.
         */
        private fun getSelectedAviaServiceOptions(): List<Upsale.Option.Service> {
            val selectedOptions = upsales.flatMap { upsale ->
                upsale.serviceOptions.mapNotNull { service ->
                    service.takeIf { service.alias == upsale.selectedOptionAlias }
                        ?.takeIf { upsale.groupAlias == AVIA_SEATS_GROUP_ALIAS }
                }
            }

            // Options sharing an alias collapse into one; e.g. totals 500.0 and 700.0 give 1200.0.
            // A missing total counts as 0.0, and the currency comes from the first option's fare,
            // or RUB if absent.
            return selectedOptions.groupBy { it.alias }
                .values
                .map { sameTypeOptions ->
                    val representativeOption = sameTypeOptions.first()
                    val totalPrice = Price(
                        amount = sameTypeOptions.sumOf { (it.priceDetails.price.total?.amount ?: 0.0) },
                        currency = representativeOption.priceDetails.price.fare?.currency ?: Price.CURRENCY_RUB,
                    )
                    // Only the nested price is replaced; every other field comes from the first
                    // option in the group.
                    return@map representativeOption.copy(
                        priceDetails = representativeOption.priceDetails.copy(
                            price = representativeOption.priceDetails.price.copy(
                                total = totalPrice,
                            ),
                        ),
                    )
                }
        }
    }

    /**
     * @return ID услуг, которые сейчас выбраны, включая выбранные места
     */
    val selectedServiceIds: List<SelectedUpsaleId>
        // Order is fixed: non-seat option IDs first, then seat IDs.
        get() = getSelectedOptionsIds() + getSelectedAviaSeatsIds()

    val loaded: Loaded?
        get() = this as? Loaded

    fun get(alias: Upsale.Alias): Upsale? {
        // If several upsales share an alias, only the first is returned.
        return loaded?.upsales?.firstOrNull { it.alias == alias }
    }

    val upsalesWithoutSelectedOption: List<Upsale>
        get() = loaded?.upsales?.filter { it.selectedOptionAlias == null }.orEmpty()

    private fun getSelectedOptionsIds(): List<SelectedUpsaleId> {
        val upsales = loaded?.upsales.orEmpty()
        // Skips upsales with no selection, with the empty-option alias or in the seat group;
        // upsaleOptionId is null when no option matches the selected alias.
        return upsales.mapNotNull { selectedUpsale ->
            selectedUpsale.selectedOptionAlias
                ?.takeUnless { it == Upsale.Option.Empty.aliasForEmptyOption }
                ?.takeIf { selectedUpsale.groupAlias != AVIA_SEATS_GROUP_ALIAS }
                ?.let { selectedAlias ->
                    SelectedUpsaleId(
                        hash = selectedUpsale.serviceOptions.find { it.alias == selectedAlias }?.id,
                    )
                }
        }
    }

    private fun getSelectedAviaSeatsIds(): List<SelectedUpsaleId> {
        val upsales = loaded?.upsales.orEmpty()
        // One ID per passenger of every selectedSeats entry, whatever selectedOptionAlias is;
        // seatOfferHash is null when seatDetails is missing.
        return upsales.flatMap { selectedUpsale ->
            selectedUpsale.selectedSeats.flatMap { selectedSeats ->
                selectedSeats.passengerDetails.map { passengerDetails ->
                    SelectedUpsaleId(
                        hash = passengerDetails.upsaleOptionId,
                        offerHash = passengerDetails.seatDetails?.seatOfferHash?.value,
                    )
                }
            }
        }
    }
}
