// Stand-in for Android-skin-support (skin.support): keeps the current skin name (saved in
// SharedPreferences), and on a skin change calls applySkin() on every open activity that supports
// it and on every SkinCompatSupportable view in its window.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public final class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;

    private static volatile SkinCompatManager instance;
    private final Application app;
    private final SharedPreferences prefs;
    private final List<Object> inflaters = new ArrayList<>();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private SkinCompatManager(Application app) {
        this.app = app;
        this.prefs = app.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
                for (int i = activities.size() - 1; i >= 0; i--) {
                    Activity a = activities.get(i).get();
                    if (a == null || a == activity) activities.remove(i);
                }
            }
        });
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager(application);
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    /** Inflaters are kept; skinned views here register through their own constructors. */
    public SkinCompatManager addInflater(Object inflater) {
        // This stub never reads the list, so adding an inflater changes nothing. In
        // Android-skin-support, the registered inflaters create skin-aware widgets while layouts
        // are inflated.
        inflaters.add(inflater);
        return this;
    }

    public String getCurSkinName() {
        return prefs.getString("skin-name", "");
    }

    /** Loads the skin saved by an earlier loadSkin (none: the default resources). */
    public void loadSkin() {
        String name = prefs.getString("skin-name", "");
        int strategy = prefs.getInt("skin-strategy", SKIN_LOADER_STRATEGY_NONE);
        if (name.isEmpty() || strategy == SKIN_LOADER_STRATEGY_NONE) {
            SkinCompatResources.getInstance().setSkinName("");
        } else {
            SkinCompatResources.getInstance().setSkinName(name);
        }
    }

    public void loadSkin(String skinName, int strategy) {
        prefs.edit().putString("skin-name", skinName).putInt("skin-strategy", strategy).apply();
        // This stub treats every strategy other than NONE as the built-in one, looking for a
        // name-suffixed resource in the app itself. In Android-skin-support, an ASSETS skin is
        // loaded from a skin package in the app's assets, and PREFIX_BUILD_IN uses a prefix
        // instead of a suffix.
        SkinCompatResources.getInstance().setSkinName(strategy == SKIN_LOADER_STRATEGY_NONE ? "" : skinName);
        notifyUpdateSkin();
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    public void notifyUpdateSkin() {
        for (WeakReference<Activity> ref : new ArrayList<>(activities)) {
            Activity activity = ref.get();
            if (activity == null) continue;
            if (activity instanceof SkinCompatSupportable) ((SkinCompatSupportable) activity).applySkin();
            if (activity.getWindow() != null) applySkin(activity.getWindow().getDecorView());
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }
}
