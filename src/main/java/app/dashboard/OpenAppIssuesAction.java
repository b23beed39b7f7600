/*
 * Click callback for an app-usage row. It checks the item, then asks the fragment's view model to
 * update state with a reducer that opens issues for that item.
 */
package app.dashboard;

import app.domain.usecases.DashboardUseCase;
import app.ui.BaseViewModel;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback for an app-usage row. It opens issues filtered to that row's item.
 */
public final class OpenAppIssuesAction extends Lambda implements Function1 {
    /**
     * The view model is fetched from the fragment on each call, not when the action is built.
     */
    public final DashboardFragment fragment;

    public OpenAppIssuesAction(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than an AppUsage throws ClassCastException here.
        DashboardUseCase.DashboardData.DashboardItem.AppUsage appUsage = (DashboardUseCase.DashboardData.DashboardItem.AppUsage) obj;
        // A null item throws NullPointerException before anything is dispatched.
        Intrinsics.checkNotNullParameter(appUsage, "item");
        BaseViewModel viewModel = this.fragment.getViewModel();
        // getClass() throws NullPointerException on a null view model, so modifyState is never
        // called with one.
        viewModel.getClass();
        // A fresh reducer is built per click, carrying the tapped item.
        viewModel.modifyState(new OpenAppIssuesReducer(appUsage));
        // Returns Unit, as a Kotlin one-argument callback requires.
        return Unit.INSTANCE;
    }
}
