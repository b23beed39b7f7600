/*
 * Implements the d_2.a_2 interface through its single no-argument method b.
 */
package camera.packet;

public final class PacketCallback implements androidx.camera.core.d_2.a_2 {
    public final void b() {
        throw null;
    }
}
