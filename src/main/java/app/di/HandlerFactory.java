/*
 * Supplies a Handler from the module's createMainHandler. get() calls the static provideHandler,
 * which passes the value to Checks.requireResult with a null-return message and returns it. The
 * factory stores nothing, so each get() calls createMainHandler once more.
 */
package app.di;

import android.os.Handler;

import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class HandlerFactory implements InstanceSource {
   public final AppModule module;

   public HandlerFactory(AppModule module) {
      this.module = module;
   }

   public static Handler provideHandler(AppModule module) {
      Handler handler = module.createMainHandler();
      Checks.requireResult(handler, "Cannot return null from a non-@Nullable @Provides method");
      return (Handler)handler;
   }

   public static HandlerFactory create(AppModule module) {
      return new HandlerFactory(module);
   }

   @Override
   public Handler get() {
      return provideHandler(this.module);
   }
}
