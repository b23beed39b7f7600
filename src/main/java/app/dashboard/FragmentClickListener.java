/*
 * Routes clicks from another set of screens the same way: the kind, chosen when the listener is
 * built, picks both the cast for target and the action. Fragment kinds read their view model's
 * state flow and write back a copy with a new event, period or toggled flag. The review kind also
 * launches a mark-ok coroutine, and the pager kind steps the review pager back one page. Kind 10
 * and above, and any negative kind, fall to the default branch, which expects a share-app
 * fragment.
 */
package app.dashboard;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentReviewBinding;
import app.devices.DevicesState;
import app.domain.usecases.IssuesScreenDataUseCase;
import app.login.LoginState;
import pincodes.QrPinCodesState;
import app.qrscanner.QrScannerState;
import app.review.MarkOkBlock;
import app.review.ReviewState;
import app.elrolia.ElroLiaAppState;
import app.intro.IntroState;
import issues.IssuesState;
import kotlinx.coroutines.BuildersKt;
import settings.SettingsState;
import androidx.lifecycle.ViewModelKt;

import com.zalbetec.fyiparentapp.presentation.screens.devices.DevicesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroFragment;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrscanner.QrScannerFragment;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewViewModel;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch and must agree with target's runtime type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Object the click acts on; every branch checks it is non-null and throws if it is not.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                DashboardAdapter.DashboardViewHolder.PotentialIssuesViewHolder potentialIssuesViewHolder = (DashboardAdapter.DashboardViewHolder.PotentialIssuesViewHolder) target;
                Intrinsics.checkNotNullParameter(potentialIssuesViewHolder, "this$0");
                // Kind 0 only forwards the click to the potential-issues callback held by the view
                // holder.
                potentialIssuesViewHolder.onPotentialIssuesClickListener.invoke();
                return;
            case 1:
                DevicesFragment devicesFragment = (DevicesFragment) target;
                Intrinsics.checkNotNullParameter(devicesFragment, "this$0");
                MutableStateFlow devicesStateFlow = devicesFragment.getViewModel().state;
                DevicesState devicesState = (DevicesState) devicesStateFlow.getValue();
                Intrinsics.checkNotNullParameter(devicesState, "$this$modifyState");
                // Queues a navigation event to the share-app screen inside the devices state.
                devicesStateFlow.setValue(DevicesState.copy$default(devicesState, null, false, DevicesState.DevicesEvent.NavigateToElroLia.INSTANCE, 3));
                return;
            case 2:
                IntroFragment introFragment = (IntroFragment) target;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                MutableStateFlow introStateFlow = introFragment.getViewModel().state;
                Intrinsics.checkNotNullParameter((IntroState) introStateFlow.getValue(), "$this$modifyState");
                // The intro state is rebuilt around a Skip event, so any earlier event in it is
                // dropped.
                introStateFlow.setValue(new IntroState(IntroState.IntroEvent.Skip.INSTANCE));
                return;
            case 3:
                IssuesFragment issuesFragment = (IssuesFragment) target;
                Intrinsics.checkNotNullParameter(issuesFragment, "this$0");
                MutableStateFlow issuesStateFlow = issuesFragment.getViewModel().state;
                IssuesState issuesState = (IssuesState) issuesStateFlow.getValue();
                Intrinsics.checkNotNullParameter(issuesState, "$this$modifyState");
                // The daily counterpart of the weekly period choice that the other click router
                // makes for the issues screen.
                issuesStateFlow.setValue(IssuesState.copy(issuesState, IssuesScreenDataUseCase.Period.DAILY, null, false, null, 29));
                return;
            case 4:
                LoginFragment loginFragment = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MutableStateFlow loginStateFlow = loginFragment.getViewModel().state;
                LoginState loginState = (LoginState) loginStateFlow.getValue();
                Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
                // Gives the login state an event asking the screen to open the password-reset web
                // page, whose address is fixed here.
                loginStateFlow.setValue(LoginState.copy(loginState, null, null, false, false, false, false, new LoginState.LoginEvent.OpenUrl("https://accounts.vendor.example/accounts/index.php?rp=/password/reset/begin"), 63));
                return;
            case 5:
                QrPinCodesFragment qrPinCodesFragment = (QrPinCodesFragment) target;
                Intrinsics.checkNotNullParameter(qrPinCodesFragment, "this$0");
                MutableStateFlow pinCodesStateFlow = qrPinCodesFragment.getViewModel().state;
                QrPinCodesState qrPinCodesState = (QrPinCodesState) pinCodesStateFlow.getValue();
                Intrinsics.checkNotNullParameter(qrPinCodesState, "$this$modifyState");
                // Puts a Close event into the pin-code state for collectors of the flow to act on.
                pinCodesStateFlow.setValue(QrPinCodesState.copy(qrPinCodesState, null, null, false, false, QrPinCodesState.Event.Close.instance, 31));
                return;
            case 6:
                QrScannerFragment qrScannerFragment = (QrScannerFragment) target;
                Intrinsics.checkNotNullParameter(qrScannerFragment, "this$0");
                MutableStateFlow scannerStateFlow = qrScannerFragment.getViewModel().state;
                QrScannerState qrScannerState = (QrScannerState) scannerStateFlow.getValue();
                Intrinsics.checkNotNullParameter(qrScannerState, "$this$modifyState");
                // Negates torchEnabled, so each click alternates the torch request: off becomes on
                // and on becomes off.
                scannerStateFlow.setValue(QrScannerState.copy(qrScannerState, !qrScannerState.torchEnabled, null, 2));
                return;
            case 7:
                ReviewFragment reviewFragment = (ReviewFragment) target;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                ReviewViewModel viewModel = reviewFragment.getViewModel();
                // A snapshot of the current state and its selected message id is taken first; with
                // no selected message, the click does nothing.
                ReviewState state = viewModel.getCurrentState();
                String messageId = state.selectedMessageId;
                if (messageId != null) {
                    MutableStateFlow reviewStateFlow = viewModel.state;
                    ReviewState reviewState = (ReviewState) reviewStateFlow.getValue();
                    Intrinsics.checkNotNullParameter(reviewState, "$this$modifyState");
                    // The flow is updated before the coroutine starts, so collectors see the
                    // change before any result arrives.
                    reviewStateFlow.setValue(ReviewState.copy(reviewState, null, null, null, 0, false, true, false, false, null, 959));
                    // MarkOkBlock gets the snapshot taken before the update along with the message
                    // id, and runs in the view model scope, so it keeps going after this click
                    // returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkOkBlock(viewModel, state, messageId, null));
                    return;
                }
                return;
            case 8:
                FragmentReviewBinding pagerBinding = (FragmentReviewBinding) target;
                Intrinsics.checkNotNullParameter(pagerBinding, "$this_with");
                ViewPager2 viewPager2 = pagerBinding.vList;
                // Steps the review pager one page back from its current position, e.g. from page 3
                // to page 2.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                MutableStateFlow settingsStateFlow = settingsFragment.getViewModel().state;
                SettingsState settingsState = (SettingsState) settingsStateFlow.getValue();
                Intrinsics.checkNotNullParameter(settingsState, "$this$modifyState");
                // Puts a NavigateUp event into the settings state.
                settingsStateFlow.setValue(SettingsState.copy(settingsState, null, false, null, SettingsState.SettingsEvent.NavigateUp.instance, 7));
                return;
            default:
                // Reached by kind 10 and by any kind not handled above, so the target must be a
                // share-app fragment.
                ElroLiaAppFragment elroLiaAppFragment = (ElroLiaAppFragment) target;
                Intrinsics.checkNotNullParameter(elroLiaAppFragment, "this$0");
                MutableStateFlow elroLiaStateFlow = elroLiaAppFragment.getViewModel().state;
                ElroLiaAppState elroLiaAppState = (ElroLiaAppState) elroLiaStateFlow.getValue();
                Intrinsics.checkNotNullParameter(elroLiaAppState, "$this$modifyState");
                elroLiaStateFlow.setValue(ElroLiaAppState.copy$default(elroLiaAppState, false, ElroLiaAppState.ElroLiaAppEvent.NavigateBackEvent.INSTANCE, 1));
                return;
        }
    }
}
