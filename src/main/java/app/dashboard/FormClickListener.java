/*
 * Routes clicks from several screens through one listener: the kind number chosen at construction
 * decides how the stored target is cast and what the click does. Most kinds take a fragment, read
 * the current value of its view model's MutableStateFlow and write back a copy carrying a new
 * period, toggled flag, dialog or one-off event, which collectors of that flow then receive. The
 * other kinds act on a view directly: paging the review pager forward, clearing a settings input,
 * toggling password masking, clearing an input field or resetting a widget. The pin-code kind also
 * starts a bind coroutine after its state write.
 */
package app.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentReviewBinding;
import app.binding.ItemSettingsBinding;
import app.domain.usecases.DashboardUseCase;
import app.domain.usecases.IssuesScreenDataUseCase;
import app.gaps.GapsState;
import app.login.LoginState;
import app.pincodes.BindChildBlock;
import pincodes.QrPinCodesState;
import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;
import app.widget.InputField;
import app.widget.PasswordField;
import app.widget.Resettable;
import app.intro.IntroState;
import issues.IssuesState;
import kotlinx.coroutines.BuildersKt;
import settings.SettingsState;
import androidx.lifecycle.ViewModelKt;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroFragment;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesViewModel;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with the runtime type of target, or the cast
     * there throws ClassCastException. Kind 11, and any value outside 0 to 13, takes the
     * password-toggle branch.
     */
    public final int kind;
    /**
     * Object the click acts on, typed per kind; kinds 0 to 10 check it is non-null and throw if it
     * is not, while kinds 11 to 13 use it unchecked.
     */
    public final Object target;

    public FormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 only forwards the click to the quick-review callback the view holder was
                // given.
                DashboardAdapter.DashboardViewHolder.QuickReviewViewHolder quickReviewViewHolder = (DashboardAdapter.DashboardViewHolder.QuickReviewViewHolder) target;
                Intrinsics.checkNotNullParameter(quickReviewViewHolder, "this$0");
                quickReviewViewHolder.onQuickReviewClickListener.invoke();
                return;
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                MutableStateFlow dashboardStateFlow = dashboardFragment.getViewModel().state;
                DashboardState dashboardState = (DashboardState) dashboardStateFlow.getValue();
                Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
                // Writes back a copy of the state just read, passing the daily period; any value
                // set on the flow between the read and this write is replaced.
                dashboardStateFlow.setValue(DashboardState.copy(dashboardState, DashboardUseCase.Period.DAILY, null, false, null, 29));
                return;
            case 2:
                GapsFragment gapsFragment = (GapsFragment) target;
                Intrinsics.checkNotNullParameter(gapsFragment, "this$0");
                MutableStateFlow gapsStateFlow = gapsFragment.getViewModel().state;
                GapsState gapsState = (GapsState) gapsStateFlow.getValue();
                Intrinsics.checkNotNullParameter(gapsState, "$this$modifyState");
                // Puts a NavigateBack event into the gaps state so collectors of the flow can act
                // on it.
                gapsStateFlow.setValue(GapsState.copy(gapsState, null, false, false, GapsState.GapsEvent.NavigateBack.INSTANCE, 15));
                return;
            case 3:
                IntroFragment introFragment = (IntroFragment) target;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                MutableStateFlow introStateFlow = introFragment.getViewModel().state;
                // The current intro value is only checked for null and not copied; it is replaced
                // by a fresh state holding just a Continue event.
                Intrinsics.checkNotNullParameter((IntroState) introStateFlow.getValue(), "$this$modifyState");
                introStateFlow.setValue(new IntroState(new IntroState.IntroEvent.Continue()));
                return;
            case 4:
                IssuesFragment issuesFragment = (IssuesFragment) target;
                Intrinsics.checkNotNullParameter(issuesFragment, "this$0");
                MutableStateFlow issuesStateFlow = issuesFragment.getViewModel().state;
                IssuesState issuesState = (IssuesState) issuesStateFlow.getValue();
                Intrinsics.checkNotNullParameter(issuesState, "$this$modifyState");
                // Same pattern as the dashboard kind, but on the issues screen and with the weekly
                // period.
                issuesStateFlow.setValue(IssuesState.copy(issuesState, IssuesScreenDataUseCase.Period.WEEKLY, null, false, null, 29));
                return;
            case 5:
                LoginFragment loginFragment = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MutableStateFlow loginStateFlow = loginFragment.getViewModel().state;
                LoginState loginState = (LoginState) loginStateFlow.getValue();
                Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
                // Negates passwordVisible, so repeated clicks alternate: a visible password
                // becomes hidden, a hidden one visible.
                loginStateFlow.setValue(LoginState.copy(loginState, null, null, !loginState.passwordVisible, false, false, false, null, 123));
                return;
            case 6:
                QrPinCodesFragment qrPinCodesFragment = (QrPinCodesFragment) target;
                Intrinsics.checkNotNullParameter(qrPinCodesFragment, "this$0");
                // Kept in a local because both its state flow and its coroutine scope are needed
                // below.
                QrPinCodesViewModel pinCodesViewModel = qrPinCodesFragment.getViewModel();
                MutableStateFlow pinCodesStateFlow = pinCodesViewModel.state;
                QrPinCodesState qrPinCodesState = (QrPinCodesState) pinCodesStateFlow.getValue();
                Intrinsics.checkNotNullParameter(qrPinCodesState, "$this$modifyState");
                // State is updated before the bind is launched, so the screen reflects the request
                // before any result arrives.
                pinCodesStateFlow.setValue(QrPinCodesState.copy(qrPinCodesState, null, null, false, true, null, 47));
                // The bind runs in the view model's scope and outlives this click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(pinCodesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindChildBlock(pinCodesViewModel, null));
                return;
            case 7:
                FragmentReviewBinding pagerBinding = (FragmentReviewBinding) target;
                Intrinsics.checkNotNullParameter(pagerBinding, "$this_with");
                ViewPager2 viewPager2 = pagerBinding.vList;
                // Moves the review pager one page forward from its current position, e.g. from
                // page 2 to page 3.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 8:
                ItemSettingsBinding settingsBinding = (ItemSettingsBinding) target;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_with");
                // A null text is shown as empty, so this clears the name field.
                settingsBinding.input.setText((CharSequence) null);
                return;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                MutableStateFlow settingsStateFlow = settingsFragment.getViewModel().state;
                SettingsState settingsState = (SettingsState) settingsStateFlow.getValue();
                Intrinsics.checkNotNullParameter(settingsState, "$this$modifyState");
                // Asks for the logout confirmation by putting the logout dialog state into the
                // settings state, not by showing a dialog here.
                settingsStateFlow.setValue(SettingsState.copy(settingsState, null, false, SettingsState.DialogState.LogoutDialog.instance, null, 11));
                return;
            case 10:
                ElroLiaAppFragment elroLiaAppFragment = (ElroLiaAppFragment) target;
                Intrinsics.checkNotNullParameter(elroLiaAppFragment, "this$0");
                // Typed as the base view model because only its state flow and its context are
                // used; the context serves the camera permission check.
                BaseViewModel elroLiaViewModel = elroLiaAppFragment.getViewModel();
                MutableStateFlow elroLiaStateFlow = elroLiaViewModel.state;
                ElroLiaAppState elroLiaAppState = (ElroLiaAppState) elroLiaStateFlow.getValue();
                Intrinsics.checkNotNullParameter(elroLiaAppState, "$this$modifyState");
                // With permission the scanner opens directly; otherwise the fragment is asked to
                // request it first.
                elroLiaStateFlow.setValue(ElroLiaAppState.copy$default(elroLiaAppState, false, ContextCompat.checkSelfPermission(elroLiaViewModel.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ? ElroLiaAppState.ElroLiaAppEvent.OpenQrScannerEvent.INSTANCE : ElroLiaAppState.ElroLiaAppEvent.RequestCameraPermissionEvent.INSTANCE, 1));
                return;
            case 11:
            default:
                // Kind 11 and every unlisted kind land here, so their target must be a
                // PasswordField. If the field has no input view, nothing happens, refresh
                // included.
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.input;
                if (textView != null) {
                    // The cursor end is saved before the transformation is swapped so it can be
                    // restored afterwards; Android reports -1 when there is no selection, which
                    // the check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.input;
                    boolean isPassword = false;
                    // A masked field carries a PasswordTransformationMethod; its presence decides
                    // which way the toggle goes.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPassword = true;
                    }
                    PasswordTransformationMethod method = null;
                    TextView textView3;
                    // A masked field gets a null method and shows plain text; an unmasked one gets
                    // the shared password instance and becomes masked.
                    if (isPassword) {
                        textView3 = passwordField.input;
                    } else {
                        textView3 = passwordField.input;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        passwordField.input.setSelection(selectionEnd);
                    }
                    // Runs only after the new method and cursor position are in place.
                    passwordField.refresh();
                    return;
                }
                return;
            case 12:
                InputField inputField = (InputField) target;
                EditText editText = inputField.input;
                if (editText != null) {
                    // The field's text is cleared in place; a null Editable is skipped, but
                    // refresh still runs.
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputField.refresh();
                    return;
                }
                return;
            case 13:
                ((Resettable) target).reset();
                return;
        }
    }
}
