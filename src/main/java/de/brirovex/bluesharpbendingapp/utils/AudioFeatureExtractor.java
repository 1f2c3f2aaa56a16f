package de.brirovex.bluesharpbendingapp.utils;

/**
 * Hilfsklasse zum Extrahieren von Audio-Features aus Audio-Daten
 */
public class AudioFeatureExtractor {
}
