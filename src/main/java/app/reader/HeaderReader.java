/*
 * Concrete BufferReader adding nothing; it inherits readShort and the buffer fields.
 */
package app.reader;

public final class HeaderReader extends BufferReader {
}
