package app.binding;

import androidx.viewpager2.widget.ViewPager2;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class PagerBinding {
    public ViewPager2 pager;
}
