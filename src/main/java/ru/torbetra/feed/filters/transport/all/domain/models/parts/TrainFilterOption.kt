/*
 * A quick option of the train filters screen.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters

interface TrainFilterOption<FILTER> : TrainFilterPart<FILTER>, TransportFilterOption<TrainFilters, FILTER>
