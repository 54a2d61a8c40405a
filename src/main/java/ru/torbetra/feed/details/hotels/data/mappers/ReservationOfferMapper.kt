/*
 * Converts one hotel reservation offer from the API response into the domain ReservationOffer and
 * adds nights and voyager counts from the search parameters. The public map builds each field
 * through private extension helpers. Prices become Exact values. Not-included taxes are summarized
 * only when their total is non-zero. Booking conditions become icon, text and optional info
 * blocks, and filter parameters are merged into one map keyed by FilterId. Currency codes are
 * resolved with java.util.Currency inside runCatching, so an unknown code lowers precision instead
 * of throwing.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import java.util.Currency
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.data.api.models.response.BookingParamApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.DiscountInfoApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.FilterParamApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.MoneyApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.ReservationOfferApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.TaxApiModel
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.FilterParam
import ru.torbetra.feed.details.hotels.domain.filter.RangeFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilter
import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOfferId
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present.Approximate
import ru.torbetra.feed.solution.foundation.domain.models.Price.Present.Exact
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Holds no state, so one instance can map any number of offers.
 */
class ReservationOfferMapper @Inject constructor() {
  /**
   * voyagersCount is the number of voyager entries in the search, and bookingConditions is an
   * empty list when the API sends no parameters.
   */
  fun map(apiModel: ReservationOfferApiModel, searchParams: HotelDetailsSearchParams): ReservationOffer =
    ReservationOffer(
      id = ReservationOfferId(apiModel.id),
      price = apiModel.toPrice(),
      discountInfo = apiModel.discountInfo?.mapDiscount(),
      nightsCount = searchParams.nightsCount,
      guestsCount = searchParams.voyagers.size,
      notIncludedTaxes = apiModel.toNotIncludedTaxesOrNull(),
      offerPackHash = apiModel.offerPackHash,
      bookingParams = apiModel.parameters.orEmpty().map { mapBookingCondition(it) },
      filterParams = apiModel.filterParams.mapFilterParams(),
    )

  /**
   * reasonForDiscount is always null here, and the original price carries no currency.
   */
  private fun DiscountInfoApiModel.mapDiscount(): ReservationOfferDiscountInfo =
    ReservationOfferDiscountInfo(
      originalPrice = originalPrice.toPrice(),
      info = info.value?.value,
      tag = null,
    )

  // Single filter params are added last, so they win over group params with the same id.
  private fun List<FilterParamApiModel>.mapFilterParams(): Map<FilterId, FilterParam> =
    filterGroupParams() + singleFilterParams()

  /**
   * Group and Unknown entries, entries without an id, and Button entries that are not set to true
   * are dropped. If two remaining entries share an id, toMap keeps the later one.
   */
  private fun List<FilterParamApiModel>.singleFilterParams(): Map<FilterId, FilterParam> =
    mapNotNull { filterParam ->
      val filterId = filterParam.getFilterId() ?: return@mapNotNull null

      val param = filterParam.getFilterParam() ?: return@mapNotNull null

      filterId to param
    }
      .toMap()

  /**
   * Group entries with the same outer id are folded into one group: entries x/a and x/b give x
   * mapped to a group holding a and b, each as ToggleFilter.Param. Entries missing either id are
   * skipped.
   */
  private fun List<FilterParamApiModel>.filterGroupParams(): Map<FilterId, ToggleFilterGroup.Param> {
    val groups = mutableMapOf<FilterId, MutableMap<FilterId, ToggleFilter.Param>>()
    filterIsInstance<FilterParamApiModel.Group>()
      .forEach { groupParam ->
        val filterId = groupParam.getFilterId() ?: return@forEach

        val internalFilterId =
          groupParam
            .internalFilterId
            .value
            ?.let(::FilterId)
            ?: return@forEach

        groups.getOrPut(filterId) { mutableMapOf(internalFilterId to ToggleFilter.Param) }[internalFilterId] =
          ToggleFilter.Param
      }
    return groups.mapValues { (_, params) -> ToggleFilterGroup.Param(params) }
  }

  /**
   * A Button becomes a toggle only when its value equals "true", ignoring case; "false", any other
   * text or null give no param.
   */
  private fun FilterParamApiModel.getFilterParam(): FilterParam? =
    when (this) {
      is FilterParamApiModel.Range -> RangeFilter.Param(value)
      is FilterParamApiModel.Button ->
        value
          .takeIf { it?.toBoolean() == true }
          ?.let { ToggleFilter.Param }
      is FilterParamApiModel.Group -> null
      FilterParamApiModel.Unknown -> null
    }

  private fun FilterParamApiModel.getFilterId(): FilterId? = id.value?.let(::FilterId)

  /**
   * Returns null when the not-included total is exactly 0.0, or when no not-included tax has an
   * amount with a resolvable currency. Otherwise the total is Exact if every not-included tax is
   * billed in the total's currency, and Approximate if any differs, for example a EUR tax against
   * a RUB total.
   */
  private fun ReservationOfferApiModel.toNotIncludedTaxesOrNull(): ReservationOffer.NotIncludedTaxes? =
    notIncludedTaxesTotal
      .takeIf { it.value != 0.0 }
      ?.let { notIncluded ->
        val notIncludedTaxesSequence = taxes.asSequence().filterNot { it.isIncludedBySupplier }
        val notIncludedTaxesList =
          notIncludedTaxesSequence
            .mapNotNull(::mapTaxApiModelToTaxOrNull)
            .toNonEmptyListOrNull()
            ?: return null
        // This checks every not-included tax, including those dropped above for a bad currency
        // code, and it iterates the sequence a second time.
        val onReservationCurrency = notIncludedTaxesSequence.all { it.amount.currency == notIncluded.currency }
        // An unknown currency code falls back to a price without currency.
        val price: Price.Present =
          if (onReservationCurrency) {
            notIncluded.toExactPrice().getOrDefault(Exact(amount = notIncluded.value))
          } else {
            notIncluded.toApproximatePrice().getOrDefault(Approximate(amount = notIncluded.value))
          }
        ReservationOffer.NotIncludedTaxes(totalPrice = price, taxes = notIncludedTaxesList)
      }

  /**
   * A tax whose currency code cannot be resolved is dropped, and the rest of the list is still
   * mapped.
   */
  private fun mapTaxApiModelToTaxOrNull(apiModel: TaxApiModel): ReservationOffer.Tax? =
    apiModel.amount
      .toExactPrice()
      .getOrNull()
      ?.let { exactPrice -> ReservationOffer.Tax(id = apiModel.id, price = exactPrice, name = apiModel.name) }

  /**
   * A missing icon or text falls back to an empty string with highlighting off, so both blocks are
   * always present.
   */
  private fun mapBookingCondition(apiModel: BookingParamApiModel): BookingParam =
    BookingParam(
      type = apiModel.type,
      icon =
        BookingParam.Icon(
          url = apiModel.icon?.resources?.pngUrl.orEmpty(),
          highlighted = apiModel.icon?.params?.highlighted ?: false,
        ),
      text =
        BookingParam.Text(
          text = apiModel.text?.content.orEmpty(),
          highlighted = apiModel.text?.params?.highlighted ?: false,
        ),
      info = apiModel.info?.toInfoOrNull(),
    )

  /**
   * Only the types "text" and "table" produce info, and any other type drops the whole info block.
   * An empty title becomes null, and absent disclaimers become an empty list.
   */
  private fun BookingParamApiModel.InfoApiModel.toInfoOrNull(): BookingParam.Info? {
    return when (type) {
      "text" -> toTextInfo()
      "table" -> toTableInfo()
      else -> null
    }?.let { content ->
      BookingParam.Info(
        title = title.takeIf { it.isNotEmpty() },
        disclaimers = disclaimers.orEmpty(),
        content = content,
      )
    }
  }

  // The first row of the table holds the column headers.
  private fun BookingParamApiModel.InfoApiModel.toTableInfo(): BookingParam.Info.Content.Table =
    mutableListOf<List<String>>()
      .also { listOfListOfValues ->
        listOfListOfValues += columns.orEmpty()
        // Each API row adds one inner list, in the order of the response.
        rows.orEmpty().forEach { row ->
          listOfListOfValues += row.values
        }
      }
      .toList()
      .let { BookingParam.Info.Content.Table(it) }

  private fun BookingParamApiModel.InfoApiModel.toTextInfo(): BookingParam.Info.Content.Text =
    BookingParam.Info.Content.Text(description.orEmpty())

  /**
   * Uses only the full price and attaches no currency, unlike the tax helpers below.
   */
  private fun ReservationOfferApiModel.toPrice(): Exact = price.full.toPrice()

  private fun MoneyApiModel.toPrice(): Exact = Exact(amount = value)

  /**
   * runCatching wraps Currency.getInstance, which throws for a code it does not know, so the
   * failure comes back as a Result and does not propagate.
   */
  private fun MoneyApiModel.toExactPrice(): Result<Exact> =
    runCatching { value to Currency.getInstance(currency) }
      .map { (price, currency) -> Exact(amount = price, currency = currency) }

  private fun MoneyApiModel.toApproximatePrice(): Result<Approximate> =
    runCatching { value to Currency.getInstance(currency) }
      .map { (price, currency) -> Approximate(amount = price, currency = currency) }
}
