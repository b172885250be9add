/*
 * Declares one no-argument reset method for implementers to provide.
 */
package app.constraint;

public interface Resettable {
    void reset();
}
