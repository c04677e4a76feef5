package app.inject;

/**
 * The application module. Its bindings are written out in ApplicationCImpl.SwitchingProvider, so
 * it holds nothing.
 */
public final class AppModule {
}
