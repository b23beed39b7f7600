/*
 * Builds Typeface objects on API 29 and later. Font data comes either from content URIs opened
 * through the content resolver or from font resources. Each entry that loads becomes a platform
 * Font, and the fonts are collected into one FontFamily that is wrapped by a
 * CustomFallbackBuilder. Both family paths use findClosestFont and styleDistance to pick the
 * member that best matches the requested style bits, and that member's style becomes the
 * Typeface's style. Entries that fail to open or load are skipped. If none load, or any other
 * exception is thrown, the result is null.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.Typeface.CustomFallbackBuilder;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class Api29TypefaceCompat extends TypefaceCompatBase {
    public Api29TypefaceCompat() {
    }

    /**
     * Opens each entry read-only through the resolver and builds a Font from the descriptor. The
     * family builder is created with the first font that loads, so a null builder after the loop
     * means nothing loaded.
     */
    @Override
    public Typeface createFromFontInfo(Context context, d1.l_2[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();

        try {
            FontFamily.Builder fontFamilyBuilder = null;
            int length = fonts.length;

            for (int i = 0; i < length; ++i) {
                d1.l_2 fontInfo = fonts[i];

                // An IOException from opening, building or closing drops only this entry. Other
                // exceptions reach the outer catch and make the whole call return null.
                try {
                    ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontInfo.a, "r", null);
                    Throwable primaryException = null;

                    try {
                        // A provider may return a null descriptor; that entry is skipped without
                        // building a Font.
                        if (pfd == null) {
                            if (pfd != null) {
                                pfd.close();
                            }
                            continue;
                        }

                        Font font = (new Font.Builder(pfd)).setWeight(fontInfo.c).setSlant(fontInfo.d ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.b).build();
                        if (fontFamilyBuilder == null) {
                            fontFamilyBuilder = new FontFamily.Builder(font);
                        } else {
                            fontFamilyBuilder.addFont(font);
                        }
                    } catch (Throwable e) {
                        // Remembers the first failure, so that a failing close in finally is
                        // attached to it as suppressed instead of replacing it.
                        primaryException = e;
                        throw e;
                    } finally {
                        if (pfd != null) {
                            if (primaryException != null) {
                                try {
                                    pfd.close();
                                } catch (Throwable suppressed) {
                                    primaryException.addSuppressed(suppressed);
                                }
                            } else {
                                pfd.close();
                            }
                        }

                    }
                } catch (IOException e) {
                }
            }

            // No entry loaded, so there is no family to build.
            if (fontFamilyBuilder == null) {
                return null;
            }

            FontFamily family = fontFamilyBuilder.build();
            Font bestFont = findClosestFont(family, style);
            // The typeface takes the closest member's actual style, not the requested one. Asking
            // for bold from a family with only weights 400 and 500 gives 500, since it scores 2
            // against 400's score of 3.
            return (new CustomFallbackBuilder(family)).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps style bit 1 to weight 700 (else 400) and bit 2 to italic, then keeps the member with
     * the lowest styleDistance; ties keep the earlier font. Index 0 is read unconditionally, so
     * the family must hold at least one font, which both callers ensure.
     */
    public static Font findClosestFont(FontFamily family, int style) {
        FontStyle targetStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(targetStyle, bestFont.getStyle());

        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int score = styleDistance(targetStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }

        return bestFont;
    }

    /**
     * Adds 2 for a slant mismatch to the weight gap in whole hundreds, truncated. Target 700
     * upright against 400 italic gives 2 + 3 = 5, and against 750 upright gives 0 because 50 / 100
     * is 0. A slant mismatch therefore costs as much as a 200 weight gap.
     */
    public static int styleDistance(FontStyle targetStyle, FontStyle candidateStyle) {
        int slantDistance = targetStyle.getSlant() == candidateStyle.getSlant() ? 0 : 2;
        int weightDistance = Math.abs(targetStyle.getWeight() - candidateStyle.getWeight()) / 100;
        return slantDistance + weightDistance;
    }

    /**
     * Stream loading is not supported by this implementation; the call always throws, so callers
     * must use the family or font-info paths.
     */
    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Always throws here; selection is done by findClosestFont instead.
     */
    @Override
    public d1.l_2 findBestFontInfo(int style, d1.l_2[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Loads the resource as the only Font of a one-member family, so the typeface takes that
     * font's own style; path and style are not used, and any failure yields null.
     */
    @Override
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = (new Font.Builder(resources, id)).build();
            FontFamily family = (new FontFamily.Builder(font)).build();
            return (new CustomFallbackBuilder(family)).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds one Font per entry from its resource id, with weight, slant, collection index and
     * variation settings taken from the entry's fields. Entries whose load throws IOException are
     * skipped. Selection and fallback then work as in createFromFontInfo.
     */
    @Override
    public Typeface createFromFontFamily(Context context, y0.d_2.c family, Resources resources, int style) {
        try {
            FontFamily.Builder fontFamilyBuilder = null;
            y0.d_2.d_3[] entries = family.a;
            int length = entries.length;

            for (int i = 0; i < length; ++i) {
                y0.d_2.d_3 entry = entries[i];

                try {
                    Font font = (new Font.Builder(resources, entry.f)).setWeight(entry.b).setSlant(entry.c ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(entry.e).setFontVariationSettings(entry.d).build();
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        fontFamilyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }

            if (fontFamilyBuilder == null) {
                return null;
            } else {
                FontFamily family1 = fontFamilyBuilder.build();
                Font bestFont = findClosestFont(family1, style);
                return (new CustomFallbackBuilder(family1)).setStyle(bestFont.getStyle()).build();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
