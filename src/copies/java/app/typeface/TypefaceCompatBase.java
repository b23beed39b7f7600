/*
 * Supplies the default Typeface loading paths. Resource and stream data are copied into a freshly
 * reserved cache file via TypefaceCompatUtil, loaded with Typeface.createFromFile, and the file is
 * deleted afterwards. findBestFont picks the array element nearest a style bitmask, reading weight
 * and italic through a StyleAccessor so it works on any element type. The family and font-info
 * creators here throw and are overridden by Api29TypefaceCompat.
 */
package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    /**
     * Returns null if no temp file can be reserved, the copy fails, or loading throws a
     * RuntimeException. Once a temp file exists it is deleted in every case, including after a
     * successful load.
     */
    public Typeface createFromInputStream(Context context, InputStream stream) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                if (!TypefaceCompatUtil.writeStreamToFile(tmpFile, stream)) {
                    return null;
                }

                typeface = Typeface.createFromFile(tmpFile.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                tmpFile.delete();
            }

            return typeface;
        }
    }

    public Typeface createFromFontInfo(Context context, d1.l_2[] fonts, int style) {
        throw null;
    }

    public d1.l_2 findBestFontInfo(int style, d1.l_2[] fonts) {
        return findBestFont(fonts, style, new FontInfoStyleAccessor());
    }

    /**
     * Same temp-file round trip as createFromInputStream, but the bytes come from the raw resource
     * id; path and style are not used.
     */
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = TypefaceCompatUtil.getTempFile(context);
        if (tmpFile == null) {
            return null;
        } else {
            Typeface typeface;
            try {
                if (!TypefaceCompatUtil.copyResourceToFile(tmpFile, resources, id)) {
                    return null;
                }

                typeface = Typeface.createFromFile(tmpFile.getPath());
            } catch (RuntimeException e) {
                return null;
            } finally {
                tmpFile.delete();
            }

            return typeface;
        }
    }

    public Typeface createFromFontFamily(Context context, y0.d_2.c family, Resources resources, int style) {
        throw null;
    }

    /**
     * Targets weight 700 when bit 1 is set (else 400) and italic when bit 2 is set. The score is
     * twice the weight gap plus 1 for an italic mismatch, so weight dominates: for style 3, a 700
     * upright font scores 1 while a 600 italic font scores 200. Ties keep the earlier element, and
     * an empty array returns null.
     */
    public static <T> T findBestFont(T[] fonts, int style, StyleAccessor<T> accessor) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        T bestFont = null;
        int bestScore = Integer.MAX_VALUE;

        for (T font : fonts) {
            int score = 2 * Math.abs(accessor.getWeight(font) - targetWeight) + (accessor.isItalic(font) == targetItalic ? 0 : 1);
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }

        return bestFont;
    }

    /**
     * Lets findBestFont read weight and italic from any font-description type.
     */
    public interface StyleAccessor<T> {
        int getWeight(T font);

        boolean isItalic(T font);
    }
}
