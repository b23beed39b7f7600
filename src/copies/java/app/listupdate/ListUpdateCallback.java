package app.listupdate;

/**
 * Receives position-based change notifications for a list.
 */
public interface ListUpdateCallback {
	void onInserted(int position, int count);
	
	void onRemoved(int position, int count);
	
	void onMoved(int fromPosition, int toPosition);
	
	/**
	 * payload is passed through as an Object and may be null.
	 */
	void onChanged(int position, int count, Object payload);
}
