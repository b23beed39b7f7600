package com.zalbetec.fyiparentapp.presentation.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.zalbetec.fyiparentapp.R;

import databinding.ViewDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.functions.Function1;

import app.ui.ActionClickListener;
import app.ui.DialogClickListener;
import app.ui.EmptyClickListener;

/**
 * Dialog frame that inflates view_dialog into itself. Callers fill the content and buttons through
 * the methods below.
 */
public final class DialogView extends FrameLayout {
    /**
     * Holds the one property reference passed to the binding delegate. getViewBinding relies on it
     * being at index 0.
     */
    public static final KProperty<Object>[] bindingProperties;

    public final ViewBindingProperty viewBindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewBindingReference = new PropertyReference1Impl(DialogView.class,
                "viewBinding", "getViewBinding()Ldatabinding/ViewDialogBinding;", 0);
        Reflection.property1(viewBindingReference);
        properties[0] = viewBindingReference;
        bindingProperties = properties;
    }

    public DialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        Function1 onViewDestroyed = UtilsKt.emptyVbCallback();
        ViewBindingProperty delegate;
        // In the layout editor the binding is made eagerly. At runtime it is made lazily on the
        // first getViewBinding call.
        if (isInEditMode()) {
            delegate = new EagerViewBindingProperty<>(ViewDialogBinding.bind(this));
        } else {
            delegate = new LazyViewBindingProperty<>(onViewDestroyed, new BindingFactory());
        }
        viewBindingDelegate = delegate;

        // Must run before getViewBinding below, because the lazy binding looks up children that
        // only exist after inflation.
        View.inflate(context, R.layout.view_dialog, this);

        final ViewDialogBinding viewBinding = getViewBinding();
        // A listener on the container consumes clicks inside the dialog, so only clicks outside it
        // reach the dismiss listener set on this view.
        viewBinding.container.setOnClickListener(new EmptyClickListener());
    }

    private final ViewDialogBinding getViewBinding() {
        return (ViewDialogBinding) viewBindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final void showNegativeButton(Function0<Unit> onClickListener) {
        final ViewDialogBinding viewBinding = getViewBinding();
        viewBinding.vNegativeButton.setVisibility(VISIBLE);
        viewBinding.vNegativeButton.setText(R.string.dialog_no);
        viewBinding.vNegativeButton.setOnClickListener(new ActionClickListener(0, onClickListener));
    }

    /**
     * text is a string resource id.
     */
    public final void showPositiveButton(int text, Function0<Unit> onClickListener) {
        final ViewDialogBinding viewBinding = getViewBinding();
        viewBinding.vPositiveButton.setVisibility(VISIBLE);
        viewBinding.vPositiveButton.setText(text);
        viewBinding.vPositiveButton.setOnClickListener(new DialogClickListener(1, onClickListener));
    }

    public final void setOnDismissListener(Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        setOnClickListener(new DialogClickListener(0, onClickListener));
    }

    public final void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewDialogBinding viewBinding = getViewBinding();
        ViewGroup container = viewBinding.container;
        // Replace the view set earlier, if any, at index 0.
        if (container.getChildCount() == 2) {
            container.removeViewAt(0);
        }
        // Index 0 places the supplied view ahead of the container's own child.
        container.addView(view, 0);
    }
}
