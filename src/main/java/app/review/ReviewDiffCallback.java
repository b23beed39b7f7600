/*
 * Lets ListAdapter match review message items across lists: the same messageId means the same row,
 * and full equality decides whether that row must be rebound.
 */
package app.review;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.domain.usecases.ReviewMessagesUseCase;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ReviewMessagesUseCase.Data.MessageItem oldMessage = (ReviewMessagesUseCase.Data.MessageItem) oldItem;
        ReviewMessagesUseCase.Data.MessageItem newMessage = (ReviewMessagesUseCase.Data.MessageItem) newItem;
        // Intrinsics.areEqual compares with equals and treats two null ids as equal.
        return Intrinsics.areEqual(oldMessage.messageId, newMessage.messageId);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ReviewMessagesUseCase.Data.MessageItem oldMessage = (ReviewMessagesUseCase.Data.MessageItem) oldItem;
        ReviewMessagesUseCase.Data.MessageItem newMessage = (ReviewMessagesUseCase.Data.MessageItem) newItem;
        // Uses the item's own equals, so a difference in any field it compares causes a rebind.
        return Intrinsics.areEqual(oldMessage, newMessage);
    }
}
