/*
 * Mutable extras whose map starts as a copy of another extras' entries. The int constructor
 * ignores its argument and starts from the empty instance.
 */
package lifecycle.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class CreationExtrasCopy extends CreationExtras {
    public CreationExtrasCopy(int flags) {
        this(CreationExtras.Empty.INSTANCE);
    }

    public CreationExtrasCopy(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
