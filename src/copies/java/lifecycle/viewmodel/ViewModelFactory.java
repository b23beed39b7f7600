/*
 * Creates view models by matching the requested class against its initializers and calling the
 * matching initializer's function with the supplied extras. The entry point without extras always
 * throws UnsupportedOperationException.
 */
package lifecycle.viewmodel;

import androidx.activity.e_2;
import androidx.lifecycle.k0;
import androidx.lifecycle.n0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements n0_2.b_2 {
    public final Initializer<?>[] initializers;

    public ViewModelFactory(Initializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final k0 a(Class class_) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final k0 b(Class class_, CreationExtrasCopy extras) {
        k0 viewModel_ = null;
        // All initializers are scanned with no early exit, so if several match the class, the last
        // one's result wins. A result that is not a k0 becomes null.
        for (Initializer<?> initializer_ : this.initializers) {
            if (Intrinsics.areEqual(initializer_.clazz, class_)) {
                Object created = initializer_.initializer.invoke(extras);
                viewModel_ = (k0) ((created instanceof k0) ? created : null);
            }
        }
        // No matching class, or a last match that produced null or a non-k0, ends in
        // IllegalArgumentException naming the class.
        if (viewModel_ != null) {
            return viewModel_;
        }
        throw new IllegalArgumentException(e_2.b("No initializer set for given class ").append(class_.getName()).toString());
    }
}
