/*
 * An empty final class with no members; ChainHandler5A casts encoded values to this type.
 */
package app.encoding;

public final class SampleRecord {}
