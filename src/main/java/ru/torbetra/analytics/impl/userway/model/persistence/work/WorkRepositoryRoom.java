/*
 * A repository that forwards insert, listing and deletion of works to the WorkDao obtained from
 * MetricaDataBase, asking the database for the DAO again on every call.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class WorkRepositoryRoom implements WorkRepository {
    private final MetricaDataBase metricaDataBase;

    @Inject
    public WorkRepositoryRoom(MetricaDataBase metricaDataBase) {
        this.metricaDataBase = metricaDataBase;
    }

    @Override
    public void insert(WorkPersistence workPersistence) {
        metricaDataBase.workDao().insert(workPersistence);
    }

    @Override
    public List<WorkPersistence> findAll() {
        return metricaDataBase.workDao().findAll();
    }

    @Override
    public void delete(WorkPersistence work) {
        metricaDataBase.workDao().delete(work);
    }

    @Override
    public void deleteTemplate() {
        // Removes only the device-info-failure and upload-timer works, in one statement; retry
        // works and first-try upload works are kept.
        metricaDataBase.workDao().deleteTemplate(Arrays.asList(WorkPersistence.TYPE_FAIL_DEVICE_INFO, WorkPersistence.TYPE_UPLOAD_TIMER));
    }
}
