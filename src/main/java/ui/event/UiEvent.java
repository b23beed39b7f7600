/*
 * Abstract UI event whose subclasses carry their own handling in handle().
 */
package ui.event;

public abstract class UiEvent {
    public abstract void handle();
}
