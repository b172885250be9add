package com.bumptech.glide;

import android.content.Context;

import app.glide.GlideRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lanvatec.application.GlobalGlide;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in place of Glide's annotation processor (Glide loads this class by name): it
 * registers the app's module GlobalGlide and makes Glide.with(..) return GlideRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlobalGlide appGlideModule = new GlobalGlide();

    /**
     * Glide calls this constructor with a Context when it loads the class by name, so its
     * signature has to stay.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set: no module class is left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide builds every RequestManager through this factory, so Glide.with(..) always hands
        // back a GlideRequestManager.
        return GlideRequestManager::new;
    }
}
