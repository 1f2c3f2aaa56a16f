package app.harmonica.keys;

import de.brirovex.bluesharpbendingapp.model.harmonica.AbstractHarmonica;

import java.util.function.Predicate;

/**
 * Predicate that matches a KEY by its display name.
 */
public final class KeyNameMatcher implements Predicate<AbstractHarmonica.KEY> {
  public final String name;

  public KeyNameMatcher(String name) {
    this.name = name;
  }

  @Override
  public boolean test(AbstractHarmonica.KEY k) {
    // Exact, case-sensitive match; a null name never matches, and a null displayName throws.
    return k.displayName.equals(name);
  }
}
