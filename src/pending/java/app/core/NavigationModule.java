/*
 * Holds seven collaborators passed in at construction, each in a public final field, and has no
 * behaviour of its own.
 */
package app.core;

import com.google.firebase.inject.Provider;

public final class NavigationModule {
    public final AppConfig2 config;
    public final AppScope dispatcher;
    public final Provider navController;
    public final PreferenceEditor networkStatus;
    public final TranslatorHolder pagingController;
    public final Logger2 playbackControl;
    public final NetworkMonitor tokenManager;

    /**
     * Field names do not follow parameter types: the Provider goes to navController, the
     * PreferenceEditor to networkStatus, the TranslatorHolder to pagingController, and the Logger2
     * to playbackControl.
     */
    public NavigationModule(Provider provider, PreferenceEditor preferenceEditor, TranslatorHolder translatorHolder, Logger2 logger2, AppConfig2 appConfig2, AppScope appScope, NetworkMonitor networkMonitor) {
        this.navController = provider;
        this.networkStatus = preferenceEditor;
        this.pagingController = translatorHolder;
        this.playbackControl = logger2;
        this.config = appConfig2;
        this.dispatcher = appScope;
        this.tokenManager = networkMonitor;
    }
}
