package app.flow

// The state of a spec's constraints: all met, or not met with the stop reason of the first one that is not.
sealed class SpecState {
    data object Met : SpecState()

    /**
     * reason is the reason of the first constraint, in order, that is not met.
     */
    data class NotMet(val reason: Int) : SpecState()
}
