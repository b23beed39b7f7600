/*
 * Pairs a view model class with the function that builds it from creation extras. This constructor
 * always installs the same function, f0_2$d.e, whatever class is given.
 */
package lifecycle.viewmodel;

import androidx.lifecycle.f0_2$d;
import androidx.lifecycle.k0;

import kotlin.jvm.functions.Function1;

public final class Initializer<T extends k0> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;

    public Initializer(Class source) {
        f0_2$d defaultInitializer = f0_2$d.e;
        this.clazz = source;
        this.initializer = (Function1<CreationExtras, T>) (Function1) defaultInitializer;
    }
}
