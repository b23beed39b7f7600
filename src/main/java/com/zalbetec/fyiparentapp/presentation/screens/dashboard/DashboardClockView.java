/*
 * Builds a 24-hour grid of time slot views from the clocks layout and indexes it by hour. The
 * constructor inflates the layout into this view, then picks how the TimeGridBinding is obtained:
 * bound at once in the layout editor preview, or built on demand through ViewBindingFactory at
 * runtime. It then reads the binding and groups its slot views into a map from hour 0 to 23, with
 * five views per hour, kept in the public hourViews field. The binding delegate and the hour map
 * are both set only in the constructor.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.TimeGridBinding;

import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty;
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.zalbetec.fyiparentapp.R;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class DashboardClockView extends LinearLayout {
    /**
     * Holds the single property reference, for viewBinding, that the binding delegate's getValue
     * takes as its property argument; getViewBinding always passes element 0.
     */
    public static final KProperty<Object>[] viewBindingProperties;
    public final ViewBindingProperty viewBindingDelegate;
    // Five slot views per hour, keyed by the hour of day.
    public final Map<Integer, List<View>> hourViews;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the getter getViewBinding and its TimeGridBinding return type, and
        // it is built once per class rather than once per view.
        properties[0] = Reflection.property1(new PropertyReference1Impl(DashboardClockView.class, "viewBinding", "getViewBinding()Lapp/binding/TimeGridBinding;", 0));
        viewBindingProperties = properties;
    }

    /**
     * Both arguments come from layout inflation. A null context fails the Kotlin null check only
     * after the LinearLayout constructor has already run.
     */
    public DashboardClockView(Context context, AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Must come before the binding is built: binding looks up children that only exist once
        // this layout is inflated.
        View.inflate(context, R.layout.view_dashboard_clocks, this);
        // In the editor preview the binding is made at once from the just-inflated children, so
        // the lazy delegate is not used there.
        if (isInEditMode()) {
            this.viewBindingDelegate = new EagerViewBindingProperty(TimeGridBinding.bind(this));
        } else {
            // At runtime the binding is created on first access by ViewBindingFactory, which binds
            // this view's children.
            this.viewBindingDelegate = new LazyViewBindingProperty(UtilsKt.emptyVbCallback(), new ViewBindingFactory());
        }
        // This read forces the lazy binding during construction, so in both modes every slot view
        // is looked up before the constructor returns.
        TimeGridBinding viewBinding = getViewBinding();
        // Each pair maps an hour to its five slot views in order. For hour 0 the fields run from
        // timeSlot0010 to timeSlot0050, so list index i holds the field whose name ends in
        // (i+1)*10; for example, index 2 is timeSlot0030.
        Pair hour0 = new Pair(0, CollectionsKt.listOf(viewBinding.timeSlot0010, viewBinding.timeSlot0020, viewBinding.timeSlot0030, viewBinding.timeSlot0040, viewBinding.timeSlot0050));
        Pair hour1 = new Pair(1, CollectionsKt.listOf(viewBinding.timeSlot0110, viewBinding.timeSlot0120, viewBinding.timeSlot0130, viewBinding.timeSlot0140, viewBinding.timeSlot0150));
        Pair hour2 = new Pair(2, CollectionsKt.listOf(viewBinding.timeSlot0210, viewBinding.timeSlot0220, viewBinding.timeSlot0230, viewBinding.timeSlot0240, viewBinding.timeSlot0250));
        Pair hour3 = new Pair(3, CollectionsKt.listOf(viewBinding.timeSlot0310, viewBinding.timeSlot0320, viewBinding.timeSlot0330, viewBinding.timeSlot0340, viewBinding.timeSlot0350));
        Pair hour4 = new Pair(4, CollectionsKt.listOf(viewBinding.timeSlot0410, viewBinding.timeSlot0420, viewBinding.timeSlot0430, viewBinding.timeSlot0440, viewBinding.timeSlot0450));
        Pair hour5 = new Pair(5, CollectionsKt.listOf(viewBinding.timeSlot0510, viewBinding.timeSlot0520, viewBinding.timeSlot0530, viewBinding.timeSlot0540, viewBinding.timeSlot0550));
        Pair hour6 = new Pair(6, CollectionsKt.listOf(viewBinding.timeSlot0610, viewBinding.timeSlot0620, viewBinding.timeSlot0630, viewBinding.timeSlot0640, viewBinding.timeSlot0650));
        Pair hour7 = new Pair(7, CollectionsKt.listOf(viewBinding.timeSlot0710, viewBinding.timeSlot0720, viewBinding.timeSlot0730, viewBinding.timeSlot0740, viewBinding.timeSlot0750));
        Pair hour8 = new Pair(8, CollectionsKt.listOf(viewBinding.timeSlot0810, viewBinding.timeSlot0820, viewBinding.timeSlot0830, viewBinding.timeSlot0840, viewBinding.timeSlot0850));
        Pair hour9 = new Pair(9, CollectionsKt.listOf(viewBinding.timeSlot0910, viewBinding.timeSlot0920, viewBinding.timeSlot0930, viewBinding.timeSlot0940, viewBinding.timeSlot0950));
        Pair hour10 = new Pair(10, CollectionsKt.listOf(viewBinding.timeSlot1010, viewBinding.timeSlot1020, viewBinding.timeSlot1030, viewBinding.timeSlot1040, viewBinding.timeSlot1050));
        Pair hour11 = new Pair(11, CollectionsKt.listOf(viewBinding.timeSlot1110, viewBinding.timeSlot1120, viewBinding.timeSlot1130, viewBinding.timeSlot1140, viewBinding.timeSlot1150));
        Pair hour12 = new Pair(12, CollectionsKt.listOf(viewBinding.timeSlot1210, viewBinding.timeSlot1220, viewBinding.timeSlot1230, viewBinding.timeSlot1240, viewBinding.timeSlot1250));
        Pair hour13 = new Pair(13, CollectionsKt.listOf(viewBinding.timeSlot1310, viewBinding.timeSlot1320, viewBinding.timeSlot1330, viewBinding.timeSlot1340, viewBinding.timeSlot1350));
        Pair hour14 = new Pair(14, CollectionsKt.listOf(viewBinding.timeSlot1410, viewBinding.timeSlot1420, viewBinding.timeSlot1430, viewBinding.timeSlot1440, viewBinding.timeSlot1450));
        Pair hour15 = new Pair(15, CollectionsKt.listOf(viewBinding.timeSlot1510, viewBinding.timeSlot1520, viewBinding.timeSlot1530, viewBinding.timeSlot1540, viewBinding.timeSlot1550));
        Pair hour16 = new Pair(16, CollectionsKt.listOf(viewBinding.timeSlot1610, viewBinding.timeSlot1620, viewBinding.timeSlot1630, viewBinding.timeSlot1640, viewBinding.timeSlot1650));
        Pair hour17 = new Pair(17, CollectionsKt.listOf(viewBinding.timeSlot1710, viewBinding.timeSlot1720, viewBinding.timeSlot1730, viewBinding.timeSlot1740, viewBinding.timeSlot1750));
        Pair hour18 = new Pair(18, CollectionsKt.listOf(viewBinding.timeSlot1810, viewBinding.timeSlot1820, viewBinding.timeSlot1830, viewBinding.timeSlot1840, viewBinding.timeSlot1850));
        Pair hour19 = new Pair(19, CollectionsKt.listOf(viewBinding.timeSlot1910, viewBinding.timeSlot1920, viewBinding.timeSlot1930, viewBinding.timeSlot1940, viewBinding.timeSlot1950));
        Pair hour20 = new Pair(20, CollectionsKt.listOf(viewBinding.timeSlot2010, viewBinding.timeSlot2020, viewBinding.timeSlot2030, viewBinding.timeSlot2040, viewBinding.timeSlot2050));
        Pair hour21 = new Pair(21, CollectionsKt.listOf(viewBinding.timeSlot2110, viewBinding.timeSlot2120, viewBinding.timeSlot2130, viewBinding.timeSlot2140, viewBinding.timeSlot2150));
        Pair hour22 = new Pair(22, CollectionsKt.listOf(viewBinding.timeSlot2210, viewBinding.timeSlot2220, viewBinding.timeSlot2230, viewBinding.timeSlot2240, viewBinding.timeSlot2250));
        Pair hour23 = new Pair(23, CollectionsKt.listOf(viewBinding.timeSlot2310, viewBinding.timeSlot2320, viewBinding.timeSlot2330, viewBinding.timeSlot2340, viewBinding.timeSlot2350));
        // Kotlin's mapOf keeps the order the pairs are given in, so iterating hourViews yields
        // hours 0 through 23 in ascending order.
        this.hourViews = MapsKt.mapOf(hour0, hour1, hour2, hour3, hour4, hour5, hour6, hour7, hour8, hour9, hour10, hour11, hour12, hour13, hour14, hour15, hour16, hour17, hour18, hour19, hour20, hour21, hour22, hour23);
    }

    /**
     * Resolves the binding through the delegate, passing this view as the receiver along with the
     * stored property reference. At runtime the lazy delegate creates the binding on its first
     * call.
     */
    private final TimeGridBinding getViewBinding() {
        return (TimeGridBinding) this.viewBindingDelegate.getValue(this, viewBindingProperties[0]);
    }
}
