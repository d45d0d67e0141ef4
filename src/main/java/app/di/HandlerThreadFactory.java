/*
 * Supplies a HandlerThread through the module's createHandlerThread. get() goes through the static
 * provideHandlerThread, which hands the value to Checks.requireResult with a null-return message
 * before returning it. The factory holds no thread, so every get() calls createHandlerThread
 * again, and whatever that returns is passed on.
 */
package app.di;

import android.os.HandlerThread;

import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class HandlerThreadFactory implements InstanceSource {
   public final AppModule module;

   public HandlerThreadFactory(AppModule module) {
      this.module = module;
   }

   public static HandlerThread provideHandlerThread(AppModule module) {
      HandlerThread thread = module.createHandlerThread();
      Checks.requireResult(thread, "Cannot return null from a non-@Nullable @Provides method");
      return (HandlerThread)thread;
   }

   public static HandlerThreadFactory create(AppModule module) {
      return new HandlerThreadFactory(module);
   }

   @Override
   public HandlerThread get() {
      return provideHandlerThread(this.module);
   }
}
