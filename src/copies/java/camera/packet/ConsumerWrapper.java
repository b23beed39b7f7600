/*
 * Adapts one accept callback to four behaviours, chosen by the type code fixed at construction.
 * Each branch casts the stored object and the incoming value to its own pair of types: 0 takes a
 * ProcessorStub and a ProcessingRequest, 1 takes a CaptureHandler and an image proxy, 2 takes a
 * t_2 and an Intent, and any other code takes a c0_2 and an Integer.
 */
package camera.packet;

import android.content.Intent;

import androidx.camera.core.j_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.t_2;

import java.util.Objects;

import t4.wf;

import w.t1_2;

public final class ConsumerWrapper implements g1.a_2 {
    /**
     * Selects the branch in accept. Only 0, 1 and 2 are matched exactly; every other value,
     * negative ones included, takes the default branch.
     */
    public final int type;
    public final Object obj;

    public ConsumerWrapper(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void accept(Object value) {
        // The obj given to the constructor and the value passed here must fit the chosen branch,
        // or the casts throw ClassCastException before any work is done.
        switch (this.type) {
            case 0: {
                ProcessorStub processor = (ProcessorStub) this.obj;
                ProcessingRequest request = (ProcessingRequest) value;
                processor.getClass();
                wf.j();
                processor.getValue();
                throw null;
            }
            case 1: {
                CaptureHandler handler = (CaptureHandler) this.obj;
                j_2 imageProxy = (j_2) value;
                handler.getClass();
                wf.j();
                wf.l(null, handler.current != null);
                t1_2 tags = imageProxy.v().b();
                handler.current.getClass();
                Object tag = tags.a(null);
                // A null tag from the lookup throws NullPointerException here, before the Integer
                // cast.
                Objects.requireNonNull(tag);
                ((Integer) tag).intValue();
                handler.current.getClass();
                throw null;
            }
            case 2: {
                t_2 activity = (t_2) this.obj;
                Intent intent = (Intent) value;
                activity.t.a();
                return;
            }
            default: {
                c0_2 fragmentManager = (c0_2) this.obj;
                Integer level = (Integer) value;
                // The call happens only when M() returns true and the level is exactly 80; every
                // other level returns with no effect.
                if (fragmentManager.M() && level.intValue() == 80) {
                    fragmentManager.n(false);
                }
                return;
            }
        }
    }
}
