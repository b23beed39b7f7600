/*
 * Holds a completer for a Void result together with a flag that records whether it has completed.
 */
package camera.packet;

public final class CompleterHolder {
    public n0.b_2.a_2<Void> completer;
    public boolean completed;
}
