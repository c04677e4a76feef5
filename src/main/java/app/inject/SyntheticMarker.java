package app.inject;

/**
 * Tags the component constructors that only this component calls; it is always passed null.
 */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }
}
