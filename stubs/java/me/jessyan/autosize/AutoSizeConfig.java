// Stand-in for the AndroidAutoSize library's configuration, which no registry serves. getInstance()
// registers ActivityLifecycleCallbacks once on the running Application (found through the
// platform's current application, since the app never passes it). When an activity whose class
// has an ExternalAdaptInfo is created, its DisplayMetrics are rescaled so the screen measures
// sizeInDp dp along the chosen side (density = side px / sizeInDp; scaledDensity keeps the font
// scale; densityDpi follows). Other activities are left alone.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static AutoSizeConfig instance;
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private Application watchedApp;

    private AutoSizeConfig() {
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) instance = new AutoSizeConfig();
        Application app = currentApplication();
        // a new Application (e.g. the next Robolectric test in the same class loader) is watched too
        if (app != null && app != instance.watchedApp) {
            instance.watchedApp = app;
            instance.watch(app);
        }
        return instance;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private void watch(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Rescales activity's DisplayMetrics when its class has an ExternalAdaptInfo. */
    public void adapt(Activity activity) {
        ExternalAdaptInfo info = externalAdaptManager.getExternalAdaptInfoOfActivity(activity.getClass());
        if (info == null || info.getSizeInDp() <= 0) return;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int side = info.isBaseOnWidth() ? dm.widthPixels : dm.heightPixels;
        float density = side / info.getSizeInDp();
        float fontScale = dm.density > 0 ? dm.scaledDensity / dm.density : 1f;
        dm.density = density;
        dm.scaledDensity = density * fontScale;
        dm.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
