package app.dashboard;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentReviewBinding;
import app.binding.SearchFieldBinding;
import app.domain.usecases.DashboardUseCase;
import app.domain.usecases.IssuesScreenDataUseCase;
import app.gaps.GapsState;
import app.login.LoginState;
import app.pincodes.LoadPinCodesBlock;
import pincodes.QrPinCodesState;
import app.elrolia.ElroLiaAppState;
import app.ui.BaseViewModel;
import app.widget.InputField;
import app.widget.PasswordField;
import app.widget.Resettable;
import app.intro.IntroState;
import issues.IssuesState;
import kotlinx.coroutines.BuildersKt;
import settings.SettingsAdapter;
import settings.SettingsState;
import androidx.lifecycle.ViewModelKt;

import com.zalbetec.fyiparentapp.presentation.screens.dashboard.DashboardFragment;
import com.zalbetec.fyiparentapp.presentation.screens.gaps.GapsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.intro.IntroFragment;
import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.login.LoginFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesFragment;
import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesViewModel;
import com.zalbetec.fyiparentapp.presentation.screens.review.ReviewFragment;
import com.zalbetec.fyiparentapp.presentation.screens.settings.SettingsFragment;
import com.zalbetec.fyiparentapp.presentation.screens.sharechildapp.ElroLiaAppFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Second click handler covering several screens and form widgets, chosen by kind. The target's
 * class must match the kind, or the cast throws on click.
 */
public final class FormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Cases 11 and default share one body, so any unlisted kind is handled as a password
        // field.
        switch (kind) {
            case 0:
                DashboardAdapter.DashboardViewHolder.QuickReviewViewHolder quickReviewViewHolder = (DashboardAdapter.DashboardViewHolder.QuickReviewViewHolder) target;
                Intrinsics.checkNotNullParameter(quickReviewViewHolder, "this$0");
                quickReviewViewHolder.onQuickReviewClickListener.invoke();
                return;
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                KProperty<Object>[] properties = DashboardFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                MutableStateFlow stateFlow = dashboardFragment.getViewModel().state;
                DashboardState dashboardState = (DashboardState) stateFlow.getValue();
                Intrinsics.checkNotNullParameter(dashboardState, "$this$modifyState");
                // Switches the dashboard to the daily period. The monthly choice goes through
                // DashboardClickListener instead.
                stateFlow.setValue(DashboardState.copy(dashboardState, DashboardUseCase.Period.DAILY, null, false, null, 29));
                return;
            case 2:
                GapsFragment gapsFragment = (GapsFragment) target;
                KProperty<Object>[] properties2 = GapsFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter(gapsFragment, "this$0");
                MutableStateFlow stateFlow2 = gapsFragment.getViewModel().state;
                GapsState gapsState = (GapsState) stateFlow2.getValue();
                Intrinsics.checkNotNullParameter(gapsState, "$this$modifyState");
                stateFlow2.setValue(GapsState.copy(gapsState, null, false, false, GapsState.GapsEvent.NavigateBack.INSTANCE, 15));
                return;
            case 3:
                IntroFragment introFragment = (IntroFragment) target;
                KProperty<Object>[] properties3 = IntroFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(introFragment, "this$0");
                MutableStateFlow stateFlow3 = introFragment.getViewModel().state;
                Intrinsics.checkNotNullParameter((IntroState) stateFlow3.getValue(), "$this$modifyState");
                stateFlow3.setValue(new IntroState(new IntroState.IntroEvent.Continue()));
                return;
            case 4:
                IssuesFragment issuesFragment = (IssuesFragment) target;
                KProperty<Object>[] properties4 = IssuesFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(issuesFragment, "this$0");
                MutableStateFlow stateFlow4 = issuesFragment.getViewModel().state;
                IssuesState issuesState = (IssuesState) stateFlow4.getValue();
                Intrinsics.checkNotNullParameter(issuesState, "$this$modifyState");
                // Weekly counterpart of the daily choice in FragmentClickListener.
                stateFlow4.setValue(IssuesState.copy(issuesState, IssuesScreenDataUseCase.Period.WEEKLY, null, false, null, 29));
                return;
            case 5:
                LoginFragment loginFragment = (LoginFragment) target;
                KProperty<Object>[] properties5 = LoginFragment.propertyReferences;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                MutableStateFlow stateFlow5 = loginFragment.getViewModel().state;
                LoginState loginState = (LoginState) stateFlow5.getValue();
                Intrinsics.checkNotNullParameter(loginState, "$this$modifyState");
                // Toggles password visibility relative to the current state.
                stateFlow5.setValue(LoginState.copy(loginState, null, null, !loginState.passwordVisible, false, false, false, null, 123));
                return;
            case 6:
                QrPinCodesFragment qrPinCodesFragment = (QrPinCodesFragment) target;
                KProperty<Object>[] properties6 = QrPinCodesFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(qrPinCodesFragment, "this$0");
                QrPinCodesViewModel viewModel = qrPinCodesFragment.getViewModel();
                MutableStateFlow stateFlow6 = viewModel.state;
                QrPinCodesState qrPinCodesState = (QrPinCodesState) stateFlow6.getValue();
                Intrinsics.checkNotNullParameter(qrPinCodesState, "$this$modifyState");
                // State is updated before the load is launched, so the screen reflects the request
                // before any result arrives.
                stateFlow6.setValue(QrPinCodesState.copy(qrPinCodesState, null, null, false, true, null, 47));
                // The load runs in the view model's scope and outlives this click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPinCodesBlock(viewModel, null));
                return;
            case 7:
                FragmentReviewBinding pagerBinding = (FragmentReviewBinding) target;
                KProperty<Object>[] properties7 = ReviewFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(pagerBinding, "$this_with");
                ViewPager2 viewPager2 = pagerBinding.pager;
                // Moves the pager forward one page, for example from page 2 to page 3.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 8:
                SearchFieldBinding searchFieldBinding = (SearchFieldBinding) target;
                Intrinsics.checkNotNullParameter(searchFieldBinding, "$this_with");
                // A null text is shown as empty, so this clears the search field.
                searchFieldBinding.input.setText((CharSequence) null);
                return;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                KProperty<Object>[] properties9 = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                MutableStateFlow stateFlow7 = settingsFragment.getViewModel().state;
                SettingsState settingsState = (SettingsState) stateFlow7.getValue();
                Intrinsics.checkNotNullParameter(settingsState, "$this$modifyState");
                // Opens the logout dialog through state. The dialog is not shown here.
                stateFlow7.setValue(SettingsState.copy(settingsState, null, false, SettingsState.DialogState.LogoutDialog.instance, null, 11));
                return;
            case 10:
                ElroLiaAppFragment elroLiaAppFragment = (ElroLiaAppFragment) target;
                KProperty<Object>[] properties10 = ElroLiaAppFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(elroLiaAppFragment, "this$0");
                BaseViewModel viewModel2 = elroLiaAppFragment.getViewModel();
                MutableStateFlow stateFlow8 = viewModel2.state;
                ElroLiaAppState elroLiaAppState = (ElroLiaAppState) stateFlow8.getValue();
                Intrinsics.checkNotNullParameter(elroLiaAppState, "$this$modifyState");
                // A result of 0 is PackageManager.PERMISSION_GRANTED. With permission the scanner
                // opens directly; otherwise the fragment is asked to request it first.
                stateFlow8.setValue(ElroLiaAppState.copy$default(elroLiaAppState, false, ContextCompat.checkSelfPermission(viewModel2.getContext(), "android.permission.CAMERA") == 0 ? ElroLiaAppState.ElroLiaAppEvent.OpenQrScannerEvent.INSTANCE : ElroLiaAppState.ElroLiaAppEvent.RequestCameraPermissionEvent.INSTANCE, 1));
                return;
            case 11:
            default:
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.input;
                // A field with no input view ignores the click.
                if (textView != null) {
                    // Changing the transformation method resets the cursor, so its position is
                    // saved first. The value is -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.input;
                    boolean isPassword = false;
                    // A field counts as masked only when it uses PasswordTransformationMethod. Any
                    // other method, including none, counts as visible.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPassword = true;
                    }
                    PasswordTransformationMethod method = null;
                    TextView textView3;
                    // A masked field becomes plain, with a null method. A visible field gets
                    // masked.
                    if (isPassword) {
                        textView3 = passwordField.input;
                    } else {
                        textView3 = passwordField.input;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(method);
                    // Restores the cursor only when the saved position was a real one.
                    if (selectionEnd >= 0) {
                        passwordField.input.setSelection(selectionEnd);
                    }
                    // Called after the change so the field's own display matches the new masking.
                    passwordField.refresh();
                    return;
                }
                return;
            case 12:
                InputField inputField = (InputField) target;
                EditText editText = inputField.input;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The text may be null, in which case nothing is cleared, but the field is
                    // still refreshed.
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
