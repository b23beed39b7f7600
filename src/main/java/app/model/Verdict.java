/*
 * Converts between a message's comma-joined type text and an ordered list of verdicts without
 * duplicates. fromType keeps the order of first appearance. toType writes lower-case enum names,
 * which the lookup in ofKey matches, so a list without duplicates round-trips unchanged.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Kinds of potential issue. The declaration order is the display order (screens switch on the
 * ordinal). A message's verdicts travel and are stored as its "type" text: category keys joined
 * by commas.
 */
public enum Verdict {
    ADULT_ONLY,
    PERSONAL_ATTACK,
    EXTERNAL_CONTACT,
    PROFANITY,
    MENTAL_ISSUES,
    SELF_HARM,
    HATE_SPEECH,
    GENERIC;

    /**
     * Reads a "type" text. Related categories merge as in the issue counts (sexual_advances into
     * ADULT_ONLY, spam into PERSONAL_ATTACK, criminal_activity into GENERIC); unknown keys are
     * skipped. Null gives an empty list.
     */
    public static List<Verdict> fromType(String type) {
        List<Verdict> verdicts = new ArrayList<>();
        if (type == null) {
            return verdicts;
        }
        // An empty text splits into one empty key. That key matches nothing, so the result is an
        // empty list, just as for null.
        for (String key : type.split(",")) {
            // The root locale keeps lower-casing independent of the device language. For example,
            // " SPAM , Hate_Speech" yields [PERSONAL_ATTACK, HATE_SPEECH].
            Verdict verdict = ofKey(key.trim().toLowerCase(Locale.ROOT));
            // Merging can map two keys to one verdict. For example, "adult_only,sexual_advances"
            // gives just [ADULT_ONLY]. Unknown keys give null and are dropped.
            if (verdict != null && !verdicts.contains(verdict)) {
                verdicts.add(verdict);
            }
        }
        return verdicts;
    }

    /** Writes verdicts as a "type" text that fromType reads back. */
    public static String toType(List<Verdict> verdicts) {
        StringBuilder type = new StringBuilder();
        for (Verdict verdict : verdicts) {
            if (type.length() > 0) {
                type.append(',');
            }
            // An empty list gives an empty text, which fromType reads back as an empty list.
            type.append(verdict.name().toLowerCase(Locale.ROOT));
        }
        return type.toString();
    }

    private static Verdict ofKey(String key) {
        // The merged keys are tested before the name scan, so they resolve to their target
        // verdict.
        switch (key) {
            case "sexual_advances":
                return ADULT_ONLY;
            case "spam":
                return PERSONAL_ATTACK;
            case "criminal_activity":
                return GENERIC;
            default:
                // A linear scan over the constants. A constant's key is its lower-cased name, for
                // example self_harm for SELF_HARM.
                for (Verdict verdict : values()) {
                    if (verdict.name().toLowerCase(Locale.ROOT).equals(key)) {
                        return verdict;
                    }
                }
                return null;
        }
    }
}
