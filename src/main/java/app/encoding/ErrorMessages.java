/*
 * Maps a throwable to the text shown to the user. The app's own error types get fixed localized
 * strings, any other error gets its own message, and a generic text is the fallback.
 */
package app.encoding;

import android.content.Context;

import com.zalbetec.fyiparentapp.R;

import app.domain.model.ValidationException;
import errors.AuthorizationException;
import errors.NetworkException;
import errors.RequestException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessages {
  public static final String errorMessage(Context context, Throwable error) {
    // Fails at once on a null error, before any type test runs.
    Intrinsics.checkNotNullParameter(error, "<this>");
    String message;
    // The tests run in this order, so an error matching more than one type gets the first matching
    // text.
    if (error instanceof AuthorizationException) {
      message = context.getString(R.string.error_authorization);
    } else if (error instanceof NetworkException) {
      message = context.getString(R.string.error_connection);
    } else if (error instanceof RequestException) {
      message = context.getString(R.string.error_request);
    } else if (error instanceof ValidationException) {
      message = context.getString(R.string.error_invalid_qr);
    } else {
      // Only errors of other types reach here. Their message may be null, and the check below
      // replaces that with the generic text.
      message = error.getMessage();
    }
    if (message == null) {
      message = context.getString(R.string.error_unknown);
    }
    Intrinsics.checkNotNullExpressionValue(message, "when (this) {\n    is Aut\u2026g(R.string.error_unknown)");
    return message;
  }
}
