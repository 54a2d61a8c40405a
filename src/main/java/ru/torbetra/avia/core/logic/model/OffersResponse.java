package ru.torbetra.avia.core.logic.model;

import java.util.List;

import ru.torbetra.avia.core.logic.api.model.Offer;
import ru.torbetra.avia.core.logic.api.model.TutuResponse;

/**
 * Reply with the offers that match a search.
 */
public class OffersResponse extends TutuResponse<List<Offer>> {
}
