/*
 * Adapts an Android Filter to a suggestions client. performFiltering, which Filter runs off the UI
 * thread, obtains a Cursor for the constraint and packs it with its row count. publishResults,
 * which runs on the UI thread, hands a new Cursor back. The single client field is cast to both
 * SuggestionsAdapter and CursorListAdapter, so it must be both.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class SuggestionsFilter extends Filter {
    public Client adapter;

    public interface Client {
    }

    @Override
    public final CharSequence convertResultToString(Object result) {
        Client client = this.adapter;
        return ((SuggestionsAdapter) client).d((Cursor) result);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        // A null constraint becomes the empty string.
        String query = "";
        if (constraint != null) {
            suggestionsAdapter.getClass();
            query = constraint.toString();
        }
        Cursor cursor = null;
        // The cursor is requested only while both visibility checks return 0, View.VISIBLE;
        // otherwise the results are empty.
        if (suggestionsAdapter.n.getVisibility() == 0 && suggestionsAdapter.n.getWindowVisibility() == 0) {
            try {
                cursor = suggestionsAdapter.h(suggestionsAdapter.o, query);
                if (cursor != null) {
                    // getCount runs inside the try, so an exception it raises is logged and
                    // treated as no cursor.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        Client client = this.adapter;
        Cursor current = ((CursorListAdapter) client).cursor;
        Object values = filterResults.values;
        // Null results, or the cursor the adapter already holds, are not passed on again.
        if (values == null || values == current) {
            return;
        }
        ((SuggestionsAdapter) client).c((Cursor) values);
    }

    public SuggestionsFilter(Client client) {
        this.adapter = client;
    }
}
