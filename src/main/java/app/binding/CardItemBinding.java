/*
 * Holds a card with its title, subtitle and image views, and getRoot returns the card. Instances
 * come only from the constructor, with no view lookup.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class CardItemBinding implements ViewBinding {
    public final CardView card;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView image;

    public CardItemBinding(CardView card, TextView title, TextView subtitle, ImageView image) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
