package apprun;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a *Test class: `mvn test` skips it, RunApp.main runs it): boots the manifest's
 * Application, starts the LAUNCHER activity and follows the activities that each one starts (the
 * splash's steps lead to the main screen), prints the last one's view tree and draws it to a PNG.
 * With -Dapp.route=/group/path it then opens that route of the tables, as a deep link would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Activity activity = start(app);
        String route = System.getProperty("app.route", "");
        if (!route.isEmpty()) {
            System.out.println("route: " + route);
            activity = open(activity, route);
        }
        show(activity);
    }

    /** Starts the LAUNCHER activity and follows each activity it starts; returns the last one. */
    public static Activity start(Application app) throws Exception {
        createProviders(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(app, found.get(0).activityInfo.name);
        return follow(app, null, main);
    }

    /** Creates the manifest's providers (androidx.startup's initializers among them), as Android does at process start. */
    public static void createProviders(Application app) throws Exception {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority.split(";")[0]));
        }
    }

    /** Opens a route: an activity route is followed, a fragment route is shown in the current activity. */
    public static Activity open(Activity current, String route) {
        Object target = ARouter.getInstance().build(route).navigation(current);
        settle();
        if (target instanceof Fragment && current instanceof FragmentActivity) {
            ((FragmentActivity) current).getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, (Fragment) target).commitNow();
            settle();
        } else if (target != null) {
            System.out.println("route target: " + target.getClass().getName());
        }
        return follow(current.getApplication(), current, null);
    }

    private static Activity follow(Application app, Activity current, Intent next) {
        for (int i = 0; i < 10; i++) {
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next == null) return current;
            String name = next.getComponent().getClassName();
            System.out.println("activity: " + name);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
                current = Robolectric.buildActivity(cls, next).setup().visible().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
            next = null;
        }
        return current;
    }

    /** Runs the main looper's posted and delayed work (the splash's steps, timers) for a few seconds. */
    public static void settle() {
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void show(Activity activity) throws Exception {
        System.out.println("screen: " + activity.getClass().getName());
        int w = Integer.getInteger("app.width", 480), h = Integer.getInteger("app.height", 800);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        dump(root, "");
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("app.screenshot", "target/app-screenshot.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
