package de.brirovex.bluesharpbendingapp.utils;

import java.util.Random;

/**
 * Hilfsklasse zum Generieren von Audio-Dateien für Akkordtypen
 *
 */
public class ChordAudioFileGenerator {
    /**
     * Ohne Seed erzeugt, daher liefert jeder Programmlauf andere Zufallswerte.
     */
    private static final Random RANDOM = new Random();
}
