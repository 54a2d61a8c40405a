/*
 * Builds the domain Carrier from a BusCarrier by copying its id, geo point, address, OGRN, legal
 * and trade names and URL. It turns only the first terms entry, with its translations, into Rules
 * and hands ratings to the injected rating mapper. A null carrier maps to null, and a missing
 * terms list or ratings object leaves rules or rating unset on the result rather than failing.
 */
package ru.torbetra.bus_core.data.carrier.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.bus_core.api.carrier.terms.Terms;
import ru.torbetra.bus_core.api.carrier.terms.TranslatedTerms;
import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusCarrierRating;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.CarrierRating;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.data.rules.Rules;
import ru.torbetra.bus_core.data.rules.TranslatedRule;
import ru.torbetra.core.ext.CollectionExtKt;

public class CarrierDtoToDomain extends Mapper<BusCarrier, Carrier> {

    private final Mapper<BusCarrierRating, CarrierRating> carrierRatingDtoToDomain;

    @Inject
    public CarrierDtoToDomain(Mapper<BusCarrierRating, CarrierRating> carrierRatingDtoToDomain) {
        this.carrierRatingDtoToDomain = carrierRatingDtoToDomain;
    }

    @Override
    public Carrier map(BusCarrier busCarrier) {
        if (busCarrier == null) {
            return null;
        }
        Carrier carrier = new Carrier();
        carrier.setServerId(busCarrier.getId());
        carrier.setGeoPoint(busCarrier.getGeoPoint());
        carrier.setAddress(busCarrier.getAddress());
        carrier.setOgrn(busCarrier.getOgrn());
        carrier.setLegalName(busCarrier.getLegalName());
        carrier.setTradeName(busCarrier.getTradeName());
        // Only the first terms entry is used; with three entries, those at indexes 1 and 2 are
        // dropped. A null or empty list skips the whole block, so setRules is never called.
        if (!CollectionExtKt.isNullOrEmpty(busCarrier.getTerms())) {
            Terms terms = busCarrier.getTerms().get(0);
            Rules rules = new Rules();
            rules.setText(terms.getText());
            rules.setLangCode(terms.getLangCode());
            rules.setType(terms.getType());
            if (!CollectionExtKt.isNullOrEmpty(terms.getTranslatedTerms())) {
                // Sized to the translation count up front; each translation keeps just its text
                // and language code.
                List<TranslatedRule> list = new ArrayList<>(terms.getTranslatedTerms().size());
                for (TranslatedTerms translatedTerm : terms.getTranslatedTerms()) {
                    TranslatedRule rule = new TranslatedRule();
                    rule.setText(translatedTerm.getText());
                    rule.setLangCode(translatedTerm.getLangCode());
                    list.add(rule);
                }
                rules.setTranslatedRules(list);
            }
            carrier.setRules(rules);
        }
        // Guarded so the rating mapper is only ever called here with a non-null ratings object.
        if (busCarrier.getRatings() != null) {
            carrier.setRating(carrierRatingDtoToDomain.map(busCarrier.getRatings()));
        }
        carrier.setUrl(busCarrier.getUrl());
        return carrier;
    }
}
