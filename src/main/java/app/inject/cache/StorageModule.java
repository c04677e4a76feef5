package app.inject.cache;

/**
 * The storage module. Its bindings are written out in ApplicationCImpl.SwitchingProvider, so it
 * holds nothing.
 */
public final class StorageModule {
}
