/*
 * Declares one method returning an int count for implementers to supply.
 */
package app.encoding;

public interface Countable {
    int count();
}
