package app.review

import com.zalbetec.fyiparentapp.presentation.core.DialogView

/**
 * DialogView.showPositiveButton under the parameter names the renderer passes (a Java method
 * keeps none for Kotlin): the button's string resource and what a click does.
 */
fun DialogView.showPositiveButton(res: Int, action: Function0<*>) = showPositiveButton(res, action)
