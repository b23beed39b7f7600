package app.review;

import androidx.recyclerview.widget.DiffUtil;

import runtime.Checks;
import app.domain.usecases.ReviewMessagesUseCase;

public final class ReviewDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ReviewMessagesUseCase.Data.MessageItem messageItem = (ReviewMessagesUseCase.Data.MessageItem) oldItem;
        ReviewMessagesUseCase.Data.MessageItem messageItem2 = (ReviewMessagesUseCase.Data.MessageItem) newItem;
        return Checks.areEqual(messageItem.id, messageItem2.id);
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ReviewMessagesUseCase.Data.MessageItem messageItem = (ReviewMessagesUseCase.Data.MessageItem) oldItem;
        ReviewMessagesUseCase.Data.MessageItem messageItem2 = (ReviewMessagesUseCase.Data.MessageItem) newItem;
        return Checks.areEqual(messageItem, messageItem2);
    }
}
