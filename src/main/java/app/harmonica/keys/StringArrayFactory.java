/*
 * Supplies a new String array of the requested length, returned as Object, where an IntFunction
 * array generator is expected.
 */
package app.harmonica.keys;

import java.util.function.IntFunction;

/**
 * IntFunction for toArray(String[]::new).
 */
public final class StringArrayFactory implements IntFunction<Object> {
  public final int kind;

  public StringArrayFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(int size) {
    switch (kind) {
      case 0:
        return new String[size];
      default:
        return new String[size];
    }
  }
}
