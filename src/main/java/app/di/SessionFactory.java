/*
 * Supplies an ImageRequestManager from the module's getGlideRequests, which needs an Application.
 * It holds the module together with an Application source. get() resolves the source first, then
 * hands both values to the static provideSession, which runs Checks.requireResult with a
 * null-return message.
 */
package app.di;

import android.app.Application;

import app.image.request.typed.ImageRequestManager;
import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class SessionFactory implements InstanceSource {
   public final AppModule module;
   public final InstanceSource<Application> applicationProvider;

   public SessionFactory(AppModule module, InstanceSource<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   public static ImageRequestManager provideSession(AppModule module, Application application) {
      ImageRequestManager session = module.getGlideRequests(application);
      Checks.requireResult(session, "Cannot return null from a non-@Nullable @Provides method");
      return (ImageRequestManager)session;
   }

   public static SessionFactory create(AppModule module, InstanceSource<Application> applicationProvider) {
      return new SessionFactory(module, applicationProvider);
   }

   @Override
   public ImageRequestManager get() {
      // Nothing is stored, so each call reads applicationProvider and then calls the module again.
      return provideSession(this.module, this.applicationProvider.get());
   }
}
