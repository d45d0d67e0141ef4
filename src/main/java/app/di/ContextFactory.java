/*
 * Supplies a Context from an AppModule. get() delegates to the static provideContext, which calls
 * module.getContext(), hands the value to Checks.requireResult with a null-return message and then
 * returns it. No value is kept, so each get() queries the module again.
 */
package app.di;

import android.content.Context;

import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class ContextFactory implements InstanceSource {
   public final AppModule module;

   public ContextFactory(AppModule module) {
      this.module = module;
   }

   public static Context provideContext(AppModule module) {
      Context context = module.getContext();
      Checks.requireResult(context, "Cannot return null from a non-@Nullable @Provides method");
      return (Context)context;
   }

   public static ContextFactory create(AppModule module) {
      return new ContextFactory(module);
   }

   @Override
   public Context get() {
      return provideContext(this.module);
   }
}
