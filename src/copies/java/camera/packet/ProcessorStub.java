/*
 * Offers an integer getter and a submit method that takes an image proxy.
 */
package camera.packet;

import androidx.camera.core.j_2;

public final class ProcessorStub {
    public final int getValue() {
        throw null;
    }

    public final void submit(j_2 imageProxy) {
        throw null;
    }
}
