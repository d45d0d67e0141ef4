/*
 * Supplies a QueueObserver, which the module provides through getAppStatus. get() calls the static
 * provideDispatcher, which passes the module's value to Checks.requireResult with a null-return
 * message before returning it. Since the factory keeps no instance, every get() calls getAppStatus
 * again.
 */
package app.di;

import app.lifecycle.queue.QueueObserver;
import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class DispatcherFactory implements InstanceSource {
   public final AppModule module;

   public DispatcherFactory(AppModule module) {
      this.module = module;
   }

   public static QueueObserver provideDispatcher(AppModule module) {
      QueueObserver dispatcher = module.getAppStatus();
      Checks.requireResult(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
      return (QueueObserver)dispatcher;
   }

   public static DispatcherFactory create(AppModule module) {
      return new DispatcherFactory(module);
   }

   @Override
   public QueueObserver get() {
      return provideDispatcher(this.module);
   }
}
