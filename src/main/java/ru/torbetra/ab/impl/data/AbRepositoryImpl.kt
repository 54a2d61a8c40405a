/*
 * Serves A/B campaigns from an in-memory cache and keeps that cache, a database table and the
 * server in step. Reads go only to memory, so getAbCampaigns, getAbCampaign and
 * getAbCampaignsCount see nothing until refreshAbCampaigns has filled the cache. A refresh loads
 * the stored rows first and then replaces them with the server list. Chosen variants are reported
 * later through a WorkManager job rather than inline.
 */
package ru.torbetra.ab.impl.data

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import javax.inject.Inject
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.impl.Prod
import ru.torbetra.ab.impl.analytics.AbAnalytics
import ru.torbetra.ab.impl.analytics.AbUserNotValidUserWayEvent
import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.db.AbCampaignEntity
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class AbRepositoryImpl @Inject constructor(
    private val context: Context,
    private val abApi: AbApi,
    private val userUuidCache: UserUuidCache,
    @Prod private val abCampaignsDao: AbCampaignsDao,
    private val mapper: AbCampaignsMapper,
    @Prod private val abCampaignMemoryCache: AbCampaignsMemoryCache
) : AbRepository {

    override suspend fun getAbCampaigns(): List<AbCampaign> {
        return abCampaignMemoryCache.getCampaigns().values.toList()
    }

    /**
     * Loading the database rows first makes stored campaigns readable from memory even if the
     * network call below throws, and in that case the table is left untouched.
     */
    override suspend fun refreshAbCampaigns() {
        val cached = abCampaignsDao.getAll()
        storeInMemory(cached)

        val uuid = userUuidCache.getUserUuid().getOrEmpty()

        val campaigns = abApi.getAbCampaignsList(uuid).values.toList()
        val entities = mapper.fromResponseListToEntityList(campaigns)
        storeInMemory(entities)

        // Clearing before inserting makes the table mirror the latest server list and drops
        // campaigns the server no longer returns.
        abCampaignsDao.clear()
        abCampaignsDao.insertAll(entities)
    }

    override fun getAbCampaign(abCampaignId: String): AbCampaign? {
        return abCampaignMemoryCache.getCampaign(abCampaignId)
    }

    override fun getAbCampaignsCount(): Int {
        return abCampaignMemoryCache.getCampaigns().size
    }

    override fun saveVariant(variantVersionedId: String, abCampaignId: String) {
        // The job runs only with a network connection, possibly much later, so send_time records
        // when the variant was chosen rather than when it is sent.
        val saveVariantWorker = OneTimeWorkRequest.Builder(SaveVariantWorker::class.java)
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .setInputData(Data.Builder()
                .putString("versioned_id", variantVersionedId)
                .putString("ab_campaign_id", abCampaignId)
                .putLong("send_time", System.currentTimeMillis())
                .build())
            .build()
        WorkManager.getInstance(context).enqueue(saveVariantWorker)
    }

    override fun sendAbNotValidForUserError(abCampaignId: String) {
        AbAnalytics.trackAbNotValid(abCampaignId)
        UserWay.send(AbUserNotValidUserWayEvent(abCampaignId))
    }

    override fun sendEmptyVersionedIdError(abCampaignId: String, abVariantId: String) {
        AbAnalytics.trackEmptyVersionedIdError(
            abVariantId = abVariantId,
            abCampaignId = abCampaignId
        )
    }

    /**
     * Replaces the cache contents instead of merging them, because clear runs before putCampaigns
     * and drops campaigns missing from the new list; both run under the cache's lock, so readers
     * never see it empty in between. If two entities share an id, associateBy keeps the last one.
     */
    private fun storeInMemory(allCampaigns: List<AbCampaignEntity>) {
        abCampaignMemoryCache.apply {
            val domainCampaigns = allCampaigns.map { mapper.fromEntityToDomain(it) }
            val campaigns = domainCampaigns.associateBy { it.id }
            synchronized(this) {
                clear()
                putCampaigns(campaigns)
            }
        }
    }
}
