-- The stations database that DatabaseInitializationUtils unpacks from the assets (databases/mpzd.db.zip, which the
-- build makes from this file) and TutuLocalDatabase reads: the stations that the stand-in back end's trains use
-- (stubs/server/data.json), and their country.
CREATE TABLE rm_station (id INTEGER PRIMARY KEY, number TEXT, name TEXT, lowername TEXT, weight INTEGER);
CREATE VIRTUAL TABLE rm_station_represent USING fts3(station_id, represent);
CREATE TABLE rm_country (name TEXT, iso3 TEXT);
INSERT INTO rm_station VALUES (1, '2000000', 'Москва', 'москва', 4);
INSERT INTO rm_station VALUES (2, '2004000', 'Санкт-Петербург', 'санкт-петербург', 3);
INSERT INTO rm_station VALUES (3, '2060001', 'Нижний Новгород', 'нижний новгород', 2);
INSERT INTO rm_station VALUES (4, '2010000', 'Тверь', 'тверь', 1);
INSERT INTO rm_station_represent SELECT id, lowername FROM rm_station;
INSERT INTO rm_country VALUES ('Россия', 'RUS');
