/*
 * Translates stored voyager and customer snapshots to and from their domain forms, in both raw and
 * validated shapes. Writes go through the injected per-item mappers and stamp each snapshot with
 * the current time from the time provider. Reads here never look at that timestamp. Reads tolerate
 * missing pieces: absent lists become empty, and entries or customers that fail validation are
 * dropped instead of raising errors. The overloads are chosen by argument type, so voyager and
 * customer snapshots share method names.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.CustomerCacheModel
import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagerCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersCompositionCacheModel
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Customer
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedContactInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedPhone
import ru.torbetra.checkout.core.domain.provider.TimeProvider

class LocalStorageModelMapper @Inject constructor(
    private val voyagerDomainMapper: VoyagerDomainMapper,
    private val validatedVoyagerDomainMapper: ValidatedVoyagerDomainMapper,
    private val customerDomainMapper: CustomerDomainMapper,
    private val timeProvider: TimeProvider,
) {
    /**
     * A snapshot with no voyagers list or no composition reads back as empty lists, so callers
     * never get null from this method.
     */
    fun mapDataToDomain(data: VoyagersLocalStorageModel): LocalStorageModel =
        LocalStorageModel(
            voyagers = data.voyagers?.map(voyagerDomainMapper::mapDataToDomain).orEmpty(),
            composition = LocalStorageModel.Composition(
                ageTypes = data.voyagersComposition?.ageTypes.orEmpty(),
            )
        )

    /**
     * Age types are copied from the composition in the same order. The timestamp records
     * when this call ran, not when the data was created.
     */
    fun mapDomainToData(domain: LocalStorageModel): VoyagersLocalStorageModel =
        VoyagersLocalStorageModel(
            creationTimestamp = timeProvider.currentTimeMillis,
            voyagers = domain.voyagers.map(voyagerDomainMapper::mapDomainToData),
            voyagersComposition = VoyagersCompositionCacheModel(
                ageTypes = domain.composition.ageTypes
            ),
        )

    /**
     * Returns null only when the snapshot holds no customer. The fields are copied without any
     * validation.
     */
    fun mapDataToDomain(model: CustomerLocalStorageModel): Customer? =
        model.customer?.let {
            Customer(
                hash = it.hash?.let { Customer.Hash(it) },
                lastName = it.lastName,
                firstName = it.firstName,
                phone = it.phone,
                email = it.email,
            )
        }

    /**
     * The return null inside the inline let exits this whole method. So a stored phone or email
     * that fails validation gives null, just as a missing customer does. For example, a valid
     * phone with an invalid email gives null.
     */
    fun mapDataToValidated(model: CustomerLocalStorageModel): ValidatedCustomer? =
        model.customer?.let {
            ValidatedCustomer(
                hash = it.hash?.let { ValidatedCustomer.Hash(it) },
                fullName = ValidatedFullName(
                    lastName = it.lastName,
                    firstName = it.firstName,
                    middleName = null,
                ),
                contactInfo = ValidatedContactInfo(
                    phone = ValidatedPhone.create(it.phone) ?: return null,
                    email = ValidatedEmail.create(it.email) ?: return null,
                )
            )
        }

    /**
     * Each slot hash and voyager pair becomes one stored entry. The composition takes every
     * voyager's age type from the same map's values, so both lists hold one item per slot.
     */
    fun mapValidatedToData(validated: ValidatedVoyagers): VoyagersLocalStorageModel =
        VoyagersLocalStorageModel(
            creationTimestamp = timeProvider.currentTimeMillis,
            voyagers = validated.map { (slotHash, voyager) ->
                validatedVoyagerDomainMapper.map(
                    slotHash = slotHash,
                    validatedVoyager = voyager,
                )
            },
            voyagersComposition = VoyagersCompositionCacheModel(
                ageTypes = validated.values.map { it.ageInfo.ageType }
            ),
        )

    /**
     * Entries with no slot hash, or that fail validation, are skipped silently. If two entries
     * share a slot hash, toMap keeps the later one, so three stored entries can restore only two
     * slots.
     */
    fun mapDataToValidated(data: VoyagersLocalStorageModel): ValidatedVoyagers =
        ValidatedVoyagers(
            data.voyagers.orEmpty()
                .mapNotNull { entry ->
                    val slotHash = entry.slotHash ?: return@mapNotNull null
                    val validated = validatedVoyagerDomainMapper.map(entry) ?: return@mapNotNull null

                    VoyagerSlot.Hash(slotHash) to validated
                }
                .toMap()
        )

    /**
     * Wraps the customer through CustomerDomainMapper and stamps the snapshot with the current
     * time.
     */
    fun mapDomainToData(customer: Customer): CustomerLocalStorageModel =
        CustomerLocalStorageModel(
            creationTimestamp = timeProvider.currentTimeMillis,
            customer = customerDomainMapper.mapDomainToData(customer),
        )
}
