package app.encoding;

import android.content.Context;

import com.zalbetec.fyiparentapp.R;

import app.domain.model.ValidationException;
import errors.AuthorizationException;
import errors.NetworkException;
import errors.RequestException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessages {
  public static final String errorMessage(Context context, Throwable th) {
    Intrinsics.checkNotNullParameter(th, "<this>");
    String string;
    if (th instanceof AuthorizationException) {
      string = context.getString(R.string.error_authorization);
    } else if (th instanceof NetworkException) {
      string = context.getString(R.string.error_connection);
    } else if (th instanceof RequestException) {
      string = context.getString(R.string.error_request);
    } else if (th instanceof ValidationException) {
      string = context.getString(R.string.error_invalid_qr);
    } else {
      string = th.getMessage();
    }
    if (string == null) {
      string = context.getString(R.string.error_unknown);
    }
    Intrinsics.checkNotNullExpressionValue(string, "when (this) {\n    is Aut\u2026g(R.string.error_unknown)");
    return string;
  }
}
