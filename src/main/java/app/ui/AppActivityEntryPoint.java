/*
 * Injection contract for the app activity. Its method takes no arguments.
 */
package app.ui;

/**
 * The activity component's injector for AppActivity, called once from ActivityInjector.
 */
public interface AppActivityEntryPoint {
	void injectAppActivity();
}
