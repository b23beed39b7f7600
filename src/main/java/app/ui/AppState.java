/*
 * Immutable holder for whether a current user exists, with null allowed. Equality and hashing
 * depend only on that one Boolean field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppState {
	public final Boolean currentUserExists;
	
	public AppState() {
		// The no-argument form leaves currentUserExists null.
		this(null);
	}
	
	/**
	 * Produces, for example, AppState(currentUserExists=true), or currentUserExists=null when the
	 * field is unset.
	 */
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("AppState(");
		sb.append("currentUserExists=").append(currentUserExists).append(')');
		return sb.toString();
	}
	
	public AppState(final Boolean currentUserExists) {
		this.currentUserExists = currentUserExists;
	}
	
	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppState)) {
			return false;
		}
		final AppState appState = ((AppState) other);
		if (!Intrinsics.areEqual(currentUserExists, appState.currentUserExists)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		final Boolean field = currentUserExists;
		// Null hashes to 0, which is consistent with equals treating two null fields as equal.
		return field == null ? 0 : field.hashCode();
	}
}
