/*
 * Declares an empty StyleUtils class with no fields or methods.
 */
package de.brirovex.bluesharpbendingapp.view.style;

public class StyleUtils {
}
