/*
 * Supplies a Gson instance built by the module's createGson. get() routes through the static
 * provideGson, which runs Checks.requireResult on the value with a null-return message and then
 * returns it. Each get() calls createGson again because nothing is stored.
 */
package app.di;

import com.google.gson.Gson;
import inject.api.InstanceSource;
import wiring.internal.Checks;

public final class GsonFactory implements InstanceSource {
   public final AppModule module;

   public GsonFactory(AppModule module) {
      this.module = module;
   }

   public static Gson provideGson(AppModule module) {
      Gson gson = module.createGson();
      Checks.requireResult(gson, "Cannot return null from a non-@Nullable @Provides method");
      return (Gson)gson;
   }

   public static GsonFactory create(AppModule module) {
      return new GsonFactory(module);
   }

   @Override
   public Gson get() {
      return provideGson(this.module);
   }
}
