package app.listupdate;

/**
 * A ListUpdateCallback that merges consecutive insertions, removals or changes into a
 * single update before passing them on to the wrapped callback.
 * <p>
 * Call {@link
 * #dispatchLastEvent()} when you are done dispatching updates to flush the pending update.
 */
public final class BatchingListUpdateCallback implements ListUpdateCallback {
	public final ListUpdateCallback delegate;
	
	/**
	 * TYPE_NONE means nothing is buffered; position and count are then stale and not read.
	 */
	public int pendingType = TYPE_NONE;
	public int pendingPosition = -1;
	public int pendingCount = -1;
	public Object pendingPayload = null;
	
	private static final int TYPE_NONE = 0;
	private static final int TYPE_ADD = 1;
	private static final int TYPE_REMOVE = 2;
	private static final int TYPE_CHANGE = 3;
	
	/**
	 * Creates a new batching callback wrapping the given {@link
	 * ListUpdateCallback}.
	 *
	 * @param delegate The delegate callback to receive updates.
	 */
	public BatchingListUpdateCallback(ListUpdateCallback delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Passes the pending batched update, if any, to the delegate and clears it.
	 */
	public final void dispatchLastEvent() {
		if (pendingType == TYPE_NONE) {
			return;
		}
		switch (pendingType) {
			case TYPE_ADD:
				delegate.onInserted(pendingPosition, pendingCount);
				break;
			case TYPE_REMOVE:
				delegate.onRemoved(pendingPosition, pendingCount);
				break;
			case TYPE_CHANGE:
				delegate.onChanged(pendingPosition, pendingCount, pendingPayload);
				break;
		}
		// Position and count are left as they are; pendingType alone marks the buffer empty. The
		// payload is cleared so the old object is not held.
		pendingPayload = null;
		pendingType = TYPE_NONE;
	}
	
	@Override
	public final void onInserted(int position, int count) {
		// Merges only when the insert lands inside the pending range or at either end, e.g.
		// pending 5 with count 3 accepts positions 5 through 8.
		if (pendingType == TYPE_ADD && position >= pendingPosition && position <= pendingPosition + pendingCount) {
			pendingCount += count;
			pendingPosition = Math.min(position, pendingPosition);
			return;
		}
		dispatchLastEvent();
		pendingPosition = position;
		pendingCount = count;
		pendingType = TYPE_ADD;
	}
	
	@Override
	public final void onRemoved(int position, int count) {
		// Merges when the pending start lies inside the new removed range, e.g. pending at 5 plus
		// removing 2 at 4 gives position 4 with counts summed.
		if (pendingType == TYPE_REMOVE && pendingPosition >= position && pendingPosition <= position + count) {
			pendingCount += count;
			pendingPosition = position;
			return;
		}
		dispatchLastEvent();
		pendingPosition = position;
		pendingCount = count;
		pendingType = TYPE_REMOVE;
	}
	
	@Override
	public final void onMoved(int fromPosition, int toPosition) {
		// Moves are never batched; flushing first keeps the delegate's events in order.
		dispatchLastEvent();
		delegate.onMoved(fromPosition, toPosition);
	}
	
	@Override
	public final void onChanged(int position, int count, Object payload) {
		// Merges only when the ranges touch or overlap and the payload is the same object by
		// reference.
		if (pendingType == TYPE_CHANGE && !(position > pendingPosition + pendingCount || position + count < pendingPosition || pendingPayload != payload)) {
			// take potential overlap into account
			int previousEnd = pendingPosition + pendingCount;
			pendingPosition = Math.min(position, pendingPosition);
			// E.g. pending 2 with count 3 (end 5) plus change 4 with count 4 (end 8) gives 2 with
			// count 6.
			pendingCount = Math.max(previousEnd, position + count) - pendingPosition;
			return;
		}
		dispatchLastEvent();
		pendingPosition = position;
		pendingCount = count;
		pendingPayload = payload;
		pendingType = TYPE_CHANGE;
	}
}
