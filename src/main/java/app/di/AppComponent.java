/*
 * Builds the app's dependency graph from a single AppModule. initialize creates one factory per
 * provided type and wraps each with Sources.wrap, keeping four of the results in fields. Each
 * AppDependencies getter calls get() on its matching field, so a getter returns whatever that
 * source gives at the time of the call. Callers reach a component through builder(), setModule and
 * build, which checks that a module was set before constructing.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.lifecycle.queue.AppInitializer;
import com.google.gson.Gson;
import inject.api.InstanceSource;
import wiring.internal.Checks;
import wiring.internal.Sources;

public final class AppComponent implements AppDependencies {
   public InstanceSource<Context> contextProvider;
   public InstanceSource<Gson> gsonProvider;
   public InstanceSource<AppInitializer> serviceProvider;
   public InstanceSource<Application> applicationProvider;

   public AppComponent(AppModule module) {
      // Runs during construction, so all four source fields are assigned before the constructor
      // returns and the getters can use them.
      this.initialize(module);
   }

   public AppComponent(AppModule module, AppComponent.AppComponentMarker marker) {
      this(module);
   }

   public static AppComponent.Builder builder() {
      // The null marker only chooses the Builder(marker) overload, which ignores it and runs the
      // no-argument constructor.
      return new AppComponent.Builder((AppComponent.AppComponentMarker)null);
   }

   @Override
   public Gson getGson() {
      return this.gsonProvider.get();
   }

   @Override
   public Application getApplication() {
      return this.applicationProvider.get();
   }

   @Override
   public Context getContext() {
      return this.contextProvider.get();
   }

   /**
    * The base app is read through serviceProvider, which ServiceFactory fills from the module's
    * getBaseApp.
    */
   @Override
   public AppInitializer getBaseApp() {
      return this.serviceProvider.get();
   }

   public final void initialize(AppModule module) {
      // Assigned before SessionFactory.create is called because that call takes this field as its
      // Application source, and reading it any earlier would pass null.
      this.applicationProvider = Sources.wrap(ApplicationFactory.create(module));
      this.serviceProvider = Sources.wrap(ServiceFactory.create(module));
      this.contextProvider = Sources.wrap(ContextFactory.create(module));
      Sources.wrap(HandlerThreadFactory.create(module));
      Sources.wrap(HandlerFactory.create(module));
      Sources.wrap(DispatcherFactory.create(module));
      this.gsonProvider = Sources.wrap(GsonFactory.create(module));
      Sources.wrap(SessionFactory.create(module, this.applicationProvider));
   }

   public static final class Builder {
      public AppModule module;

      public Builder() {
      }

      public Builder(AppComponent.AppComponentMarker marker) {
         this();
      }

      public AppComponent.Builder setModule(AppModule module) {
         Checks.requireNonNull(module);
         this.module = (AppModule)module;
         // Returning the builder lets setModule and build be chained in one expression.
         return this;
      }

      public AppDependencies build() {
         // Checks.requireSet is given the module and AppModule.class before construction, then the
         // two-argument constructor gets a null marker.
         Checks.requireSet(this.module, AppModule.class);
         return new AppComponent(this.module, null);
      }
   }

   // Tag type that selects the constructors used by the builder.
   private static final class AppComponentMarker {
   }
}
