/*
 * Supplies an AppInitializer, which the module returns from getBaseApp. get() calls the static
 * provideService, which passes the value to Checks.requireResult with a null-return message and
 * then returns it. No instance is cached here, so each get() asks the module again.
 */
package app.di;

import app.lifecycle.queue.AppInitializer;
import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class ServiceFactory implements InstanceSource {
   public final AppModule module;

   public ServiceFactory(AppModule module) {
      this.module = module;
   }

   public static AppInitializer provideService(AppModule module) {
      AppInitializer service = module.getBaseApp();
      Checks.requireResult(service, "Cannot return null from a non-@Nullable @Provides method");
      return (AppInitializer)service;
   }

   public static ServiceFactory create(AppModule module) {
      return new ServiceFactory(module);
   }

   @Override
   public AppInitializer get() {
      return provideService(this.module);
   }
}
