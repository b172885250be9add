/*
 * Declares an empty interface with no methods or constants.
 */
package app.touch;

public interface Tag {
}
