@file:JvmName("VerdictLabels")

package labels

import android.content.Context
import app.model.Verdict
import com.zalbetec.fyiparentapp.R

/** The label of a kind of potential issue, as the issues and review screens show it. */
fun getLabel(verdict: Verdict, context: Context): String = context.getString(
    when (verdict) {
        Verdict.ADULT_ONLY -> R.string.verdict_adult_only
        Verdict.PERSONAL_ATTACK -> R.string.verdict_personal_attack
        Verdict.EXTERNAL_CONTACT -> R.string.verdict_external_contact
        Verdict.PROFANITY -> R.string.verdict_profanity
        Verdict.MENTAL_ISSUES -> R.string.verdict_mental_issues
        Verdict.SELF_HARM -> R.string.verdict_self_harm
        Verdict.HATE_SPEECH -> R.string.verdict_hate_speech
        Verdict.GENERIC -> R.string.verdict_generic
    }
)

/** The same label, under the name the review screen calls it by. */
fun Verdict.format(context: Context): String = getLabel(this, context)
