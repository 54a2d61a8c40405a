/*
 * Reads stations and countries from a local SQLite database that the constructor opens once. Name
 * search runs a full-text MATCH over stations joined with their represent rows. It ranks prefix
 * hits first, then by weight and name, and caps the row count. Lookups by number or id return the
 * first matching station or null. Popular stations are the heaviest rows of the same join, and
 * countries come back sorted by name. Each query opens a cursor, maps its rows into Station or
 * Country objects and closes it before returning.
 */
package ru.torbetra.train.wizard.model.refbook;

import android.database.Cursor;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.torbetra.train.core.entity.Country;
import ru.torbetra.train.core.entity.Station;
import ru.torbetra.train.core.utils.DatabaseInitializationUtils;

import timber.log.Timber;

public class TutuLocalDatabase {

    private static final String STATION_REPRESENT = "represent";
    private static final String STATION_LOWER_NAME = "lowername";
    private static final String STATION_NAME = "name";
    private static final String STATION_NUMBER = "number";
    private static final String STATION_ID = "id";
    private static final String STATION_REPRESENT_ID = "station_id";

    private static final String COUTRY_NAME = "name";
    private static final String COUTRY_CODE = "iso3";

    private static final String TN_STATION = "rm_station";
    private static final String TN_STATION_REPRESENT = "rm_station_represent";
    private static final String TN_COUNTRY = "rm_country";

    private static final String WEIGHT = "weight";

    /**
     * Station rows joined to the represent rows whose station_id equals the station id; the search
     * and popularity queries read the represent and weight columns through this join.
     */
    private static final String TN_STATION_JOIN_REPRESENT = TN_STATION
            + " INNER JOIN " + TN_STATION_REPRESENT
            + " ON (" + TN_STATION_REPRESENT + "." + STATION_REPRESENT_ID + " = " + TN_STATION + "." + STATION_ID + ")";

    /**
     * Created or opened once by the injected helper and kept for this object's lifetime; no method
     * here closes it.
     */
    private final SQLiteDatabase database;

    public TutuLocalDatabase(DatabaseInitializationUtils databaseInitializationUtils) {
        database = databaseInitializationUtils.createOrOpenDatabase();
    }

    /**
     * Returns up to limit stations whose represent text matches the query, or an empty list when
     * nothing matches.
     */
    public List<Station> findStationsByName(String query, int limit) {
        Timber.d("findStationsByName(%s)", query);

        // Characters matched by \W become spaces and the text is lowercased, so both the MATCH
        // argument and the instr prefix test below work on the same normalized text.
        query = query.replaceAll("\\W", " ").toLowerCase();
        List<Station> stations = new ArrayList<>();

        String tableName = TN_STATION_JOIN_REPRESENT;
        String[] columns = new String[]{STATION_ID, STATION_NUMBER, STATION_NAME};
        String selection = STATION_REPRESENT + " MATCH ?";
        String[] selectionArgs = getSelectionArgs(query);
        String groupBy = null;
        String having = null;
        // Rows whose lowername starts with the query (instr returns 1) sort first, then higher
        // weight, then name alphabetically; a query found later in the name gives a false test and
        // falls behind every prefix hit.
        String orderBy = "(instr(" + STATION_LOWER_NAME + ", '" + query + "') = 1.0) DESC, " + WEIGHT + " DESC, " + STATION_NAME + " ASC";
        String sLimit = "" + limit;
        // distinct=true collapses repeated rows that the join yields when one station has several
        // matching represent rows.
        Cursor cursor = database.query(true, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, sLimit);

        if (cursor.moveToFirst()) {
            Station item;
            do {
                item = new Station(
                        cursor.getString(cursor.getColumnIndex(STATION_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(STATION_NAME))
                );
                stations.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return stations;
    }

    /**
     * Builds the single MATCH argument, where the trailing '*' makes each alternative a prefix
     * pattern; when the query has no ё, each е in turn yields an extra OR alternative with only
     * that one letter swapped. Example: a query with е at positions 1 and 4 gives three
     * alternatives: the original, one with ё at 1 and one with ё at 4, and never one with both
     * swapped.
     */
    private String[] getSelectionArgs(String query) {
        StringBuilder sb = new StringBuilder();
        sb.append("+").append(query).append("*");

        // Without an explicit "\u0451", also match variants where each "\u0435" is replaced by "\u0451"
        if (!containsIo(query)) {
            int eCount = getECount(query);
            int fromIndex = 0;
            // fromIndex moves past each е that is found, so iteration i lands on the i-th
            // occurrence; because eCount counts exactly those characters, every iteration finds
            // one.
            for (int i = 1; i <= eCount; ++i) {
                int ioIndex = query.indexOf('\u0435', fromIndex);
                if (ioIndex < 0) {
                    continue;
                }
                sb.append(" OR +").append(query.substring(0, ioIndex)).append('\u0451').append(query.substring(ioIndex + 1)).append("*");
                fromIndex = ioIndex + 1;
            }
        }
        String[] selectionArgs = new String[]{sb.toString()};
        return selectionArgs;
    }

    private boolean containsIo(String query) {
        return query.contains("\u0451");
    }

    private int getECount(String query) {
        int eCount = 0;
        for (int i = 0; i < query.length(); ++i) {
            if (query.charAt(i) == '\u0435') {
                eCount++;
            }
        }
        return eCount;
    }

    /**
     * Looks up a station by its number; null input or no matching row gives null, and only the
     * first row is used if several match.
     */
    public Station getStationByNumber(String stationNumber) {
        Timber.d("getStationByNumber(%s)", stationNumber);

        if (stationNumber == null) {
            return null;
        }
        Station station = null;
        String tableName = TN_STATION;
        String[] columns = new String[]{STATION_ID, STATION_NUMBER, STATION_NAME};
        String selection = STATION_NUMBER + " = ?";
        String[] selectionArgs = new String[]{stationNumber};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = null;
        Cursor cursor = database.query(true, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (cursor.moveToFirst()) {
            station = new Station(
                    cursor.getString(cursor.getColumnIndex(STATION_NUMBER)),
                    cursor.getString(cursor.getColumnIndex(STATION_NAME))
            );
        }
        cursor.close();

        return station;
    }

    /**
     * Returns the count heaviest stations from the join, with ties broken by name; count also
     * presizes the list, and distinct drops repeats caused by multiple represent rows.
     */
    public List<Station> getPopularStations(int count) {
        Timber.d("getPopularStations(%d)", count);

        List<Station> stations = new ArrayList<>(count);
        String tableName = TN_STATION_JOIN_REPRESENT;
        String[] columns = new String[]{STATION_NUMBER, STATION_NAME};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = WEIGHT + " DESC, " + STATION_NAME + " ASC";
        String limit = "" + count;
        Cursor cursor = database.query(true, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (cursor.moveToFirst()) {
            Station item;
            do {
                item = new Station(
                        cursor.getString(cursor.getColumnIndex(STATION_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(STATION_NAME))
                );
                stations.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return stations;
    }


    /**
     * Looks up a station by primary id, which is passed as a string argument; returns null when no
     * row has that id.
     */
    public Station getStation(int id) {
        Timber.d("getStation(%d)", id);

        String tableName = TN_STATION;
        String[] columns = new String[]{STATION_ID, STATION_NUMBER, STATION_NAME};
        String selection = STATION_ID + " = ?";
        String[] selectionArgs = new String[]{"" + id};
        String groupBy = null;
        String having = null;
        String orderBy = null;
        Cursor cursor = database.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
        Station station = null;
        if (cursor.moveToFirst()) {
            station = new Station(
                    cursor.getString(cursor.getColumnIndex(STATION_NUMBER)),
                    cursor.getString(cursor.getColumnIndex(STATION_NAME))
            );
        }
        cursor.close();

        return station;
    }



    /**
     * Returns all countries sorted by name; the Country constructor takes the iso3 code first and
     * the name second.
     */
    public List<Country> getCountries() {
        Timber.d("getCountries");

        String tableName = TN_COUNTRY;
        String[] columns = new String[]{COUTRY_NAME, COUTRY_CODE};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = COUTRY_NAME + " ASC";
        Cursor cursor = database.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);

        List<Country> countries = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Country country = new Country(
                        cursor.getString(cursor.getColumnIndex(COUTRY_CODE)),
                        cursor.getString(cursor.getColumnIndex(COUTRY_NAME))
                );
                countries.add(country);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return countries;
    }

}
