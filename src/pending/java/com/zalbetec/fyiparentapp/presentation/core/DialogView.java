package com.zalbetec.fyiparentapp.presentation.core;

import kotlin.reflect.KProperty;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DialogView {
    public static KProperty<Object>[] bindingProperties;
}
