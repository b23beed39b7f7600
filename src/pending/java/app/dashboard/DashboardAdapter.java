package app.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Placeholder (src/pending/README.md): only what joined code names. */
public final class DashboardAdapter {
    public static final class DashboardViewHolder {
        public static final class QuickReviewViewHolder {
            public Function0<Object> onQuickReviewClickListener;
        }

        public static final class AppViewHolder extends RecyclerView.ViewHolder {
            public Function1<Object, Object> onAppClickListener;

            public AppViewHolder(View view) {
                super(view);
            }
        }

        public static final class PotentialIssuesViewHolder {
            public Function0<Object> onPotentialIssuesClickListener;
        }
    }
}
