/*
 * Final class with no declared fields, constructors or methods.
 */
package app.encoding;

public final class EmptyHolder2 {}
