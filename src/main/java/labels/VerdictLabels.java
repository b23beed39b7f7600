/*
 * Turns a Verdict into its label by reading a string resource through the given Context, so the
 * text follows that context's locale. A verdict without its own case reaches the default branch
 * and gets the generic label rather than failing; a null verdict throws at the switch, as a Java
 * enum switch does.
 */
package labels;

import android.content.Context;

import com.zalbetec.fyiparentapp.R;

import app.model.Verdict;

/**
 * The shared label of each kind of potential issue, as the review's chips and the issues' cards
 * show it.
 */
public final class VerdictLabels {
    /**
     * Private: only the static lookup is used.
     */
    private VerdictLabels() {
    }

    public static String getLabel(Verdict verdict, Context context) {
        switch (verdict) {
            case ADULT_ONLY:
                return context.getString(R.string.verdict_adult_only);
            case PERSONAL_ATTACK:
                return context.getString(R.string.verdict_personal_attack);
            case EXTERNAL_CONTACT:
                return context.getString(R.string.verdict_external_contact);
            case PROFANITY:
                return context.getString(R.string.verdict_profanity);
            case MENTAL_ISSUES:
                return context.getString(R.string.verdict_mental_issues);
            case SELF_HARM:
                return context.getString(R.string.verdict_self_harm);
            case HATE_SPEECH:
                return context.getString(R.string.verdict_hate_speech);
            default:
                return context.getString(R.string.verdict_generic);
        }
    }
}
