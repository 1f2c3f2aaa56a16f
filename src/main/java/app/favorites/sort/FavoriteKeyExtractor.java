/*
 * Maps a Favorite to its int key field, so a comparator can order favorites by key without boxing.
 */
package app.favorites.sort;

import de.brirovex.bluesharpbendingapp.favorites.Favorite;

import java.util.function.ToIntFunction;

/**
 * ToIntFunction for sorting favorites by key.
 */
public final class FavoriteKeyExtractor implements ToIntFunction<Favorite> {
  @Override
  public int applyAsInt(Favorite f) {
    return f.key;
  }
}
