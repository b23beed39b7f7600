/*
 * Holds the intro screen's one pending event. Skip is a single object, while each Continue is a
 * new instance, so two Continue states never compare equal.
 */
package app.intro

/**
 * State of the intro screen: only a one-shot event, set by a button and cleared by
 * IntroStateCollector before it acts on it.
 */
data class IntroState(@JvmField val event: IntroEvent?) {
    sealed class IntroEvent {
        /** "Create account": the sign-up page opens in the browser. */
        object Skip : IntroEvent()

        /** "Log in": the login screen opens. */
        class Continue : IntroEvent()
    }
}
