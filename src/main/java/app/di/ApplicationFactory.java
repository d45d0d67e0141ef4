/*
 * Supplies the Application held by an AppModule. get() calls the static provideApplication, which
 * reads module.getApplication() and passes the value to Checks.requireResult with a null-return
 * message before returning it. Nothing is cached, so each get() asks the module again.
 */
package app.di;

import android.app.Application;

import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class ApplicationFactory implements InstanceSource {
   public final AppModule module;

   public ApplicationFactory(AppModule module) {
      this.module = module;
   }

   public static Application provideApplication(AppModule module) {
      Application application = module.getApplication();
      Checks.requireResult(application, "Cannot return null from a non-@Nullable @Provides method");
      return (Application)application;
   }

   public static ApplicationFactory create(AppModule module) {
      return new ApplicationFactory(module);
   }

   @Override
   public Application get() {
      return provideApplication(this.module);
   }
}
