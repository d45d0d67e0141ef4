package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.image.request.typed.ImageGlideModule;
import app.image.request.typed.ImageRequestManager;
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.o00OO_2;
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooO0ooO.oO00oO00_2;

/**
 * What Glide's annotation processor makes for the app's @GlideModule (Glide looks it up by this
 * name): it applies {@link ImageGlideModule} and has every request manager made as the app's
 * {@link ImageRequestManager}, the manager that app.image.request.typed hands out.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ImageGlideModule appGlideModule = new ImageGlideModule();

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
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) ->
                new ImageRequestManager(new oo0o0oOO(glide), new o00OO_2(lifecycle), new oO00oO00_2(treeNode), context);
    }
}
