/*
 * Runs the app's single activity. The constructor registers a notification-permission result
 * launcher under a fresh registry key. attachBaseContext swaps in a context localized to the
 * stored language choice. onCreate styles the system bars edge to edge, launches the permission
 * request through that same key on SDK 33 and above when it is not granted, runs a native system
 * check, starts a once-per-process preferences load, and hosts the shared Compose content.
 * Registration has to happen in the constructor, because the registry refuses it once the
 * lifecycle reaches STARTED.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.studio.duckdetector.detector.NativeDetector;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MainActivity extends BaseActivityRef {

    public static final int defaultRequestCode = 0;
    /**
     * Holds the registry, key and contract from the constructor; onCreate looks up this key's
     * request code before launching.
     */
    public final ResultLauncher permissionLauncher;

    public MainActivity() {
        AlignmentToken contract = new AlignmentToken(11);
        PermissionCallback resultCallback = new PermissionCallback(12);
        ActivityResultRegistry registry = resultRegistry;
        // The counter makes each instance's key distinct, so the first instance gets
        // "activity_rq#0", the next "activity_rq#1", and so on.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap lifecycleContainers = registry.lifecycleContainers;
        Map codeToKey = registry.codeToKey;
        LinkedHashMap keyToCode = registry.keyToCode;
        LifecycleTracker lifecycle = this.lifecycleTracker;
        // compareTo >= 0 covers STARTED and every later state, so registering is only allowed
        // before start.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.").toString());
        }

        // Pick the first generated request code that is not taken yet
        if ((Integer) keyToCode.get(key) == null) {
            KeyProvider codeSupplier = new KeyProvider(0);
            // Codes are drawn lazily from the supplier's sequence until one is not yet in
            // codeToKey. The NoSuchElementException only fires if the sequence runs out first.
            Iterator iterator = SequencesKt.generateSequence(codeSupplier).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (codeToKey.containsKey(number.intValue()));
            int requestCode = number.intValue();
            // Both maps are written together so that code-to-key and key-to-code stay exact
            // inverses of each other.
            codeToKey.put(requestCode, key);
            keyToCode.put(key, requestCode);
        }

        // Reuses the key's existing container if there is one, otherwise makes one bound to this
        // lifecycle. The observer then goes both on the lifecycle and in the container's list
        // before the container is stored.
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, resultCallback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        lifecycleContainers.put(key, container);
        this.permissionLauncher = new ResultLauncher(registry, key, contract);

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences prefs = newBase.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE);
        String langCode = prefs.getString("language", "system");
        // Guards the switch below, since switching on a null String throws NullPointerException.
        if (langCode == null) langCode = "system";
        Locale targetLocale;
        switch (langCode) {
            case "en": targetLocale = Locale.ENGLISH; break;
            case "zh": targetLocale = Locale.SIMPLIFIED_CHINESE; break;
            case "zh-TW": targetLocale = Locale.TRADITIONAL_CHINESE; break;
            case "ja": targetLocale = Locale.JAPANESE; break;
            case "ko": targetLocale = Locale.KOREAN; break;
            case "ru": targetLocale = new Locale("ru"); break;
            case "tr": targetLocale = new Locale("tr"); break;
            case "ar": targetLocale = new Locale("ar"); break;
            case "th": targetLocale = new Locale("th"); break;
            case "vi": targetLocale = new Locale("vi"); break;
            case "in": targetLocale = new Locale("in"); break;
            // Any code not listed, including the default "system", falls back to the device
            // default locale.
            default:  targetLocale = Locale.getDefault(); break;
        }
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.setLocale(targetLocale);
        // The new context carries the chosen locale, so resources resolve in that language once it
        // is handed to super.
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ValueConverter statusBarDarkMode = new ValueConverter(6);
        // The status bar uses zero scrims, while the navigation bar takes EdgeToEdge's light and
        // dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDarkMode);
        int lightScrim = EdgeToEdge.lightScrim;
        int darkScrim = EdgeToEdge.darkScrim;
        ValueConverter navigationBarDarkMode = new ValueConverter(6);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDarkMode);

        View rootView = getWindow().getDecorView();

        // Each bar's converter is invoked with the decor view's resources to decide whether that
        // bar is dark.
        boolean statusBarIsDark = ((Boolean) statusBarDarkMode.invoke(rootView.getResources())).booleanValue();
        boolean navigationBarIsDark = ((Boolean) navigationBarDarkMode.invoke(rootView.getResources())).booleanValue();

        // The adapter is cached in a static field, so the SDK-based choice is made at most once
        // per process.
        EdgeToEdgeBase adapter = EdgeToEdge.adapter;
        if (adapter == null) {
            // Newer SDK levels are tested first, and the plain EdgeToEdgeBase is the fallback below
            // 28.
            adapter = Build.VERSION.SDK_INT >= 35 ? new EdgeToEdgeApi35() : 
                      Build.VERSION.SDK_INT >= 30 ? new WindowAttributesAdjuster() : 
                      Build.VERSION.SDK_INT >= 29 ? new BaseWindowHook() : 
                      Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();
            EdgeToEdge.adapter = adapter;
        }

        adapter.apply(statusBarStyle, navigationBarStyle, getWindow(), rootView, statusBarIsDark, navigationBarIsDark);
        adapter.applyWindowAttributes(getWindow());

        // A non-zero result means the notification permission is not granted yet
        if (Build.VERSION.SDK_INT >= 33 && PermissionCompat.checkNotificationPermission(this) != 0) {
            ResultLauncher activityResultLauncher = this.permissionLauncher;
            ActivityResultRegistry registry = activityResultLauncher.registry;
            LinkedHashMap map = registry.keyToCode;
            ArrayList launchedKeys = registry.launchedKeys;
            String key = activityResultLauncher.key;
            Object keyId = map.get(key);
            AlignmentToken contract = (AlignmentToken) activityResultLauncher.contract;
            // A missing code means the launcher's key was never registered or has since been
            // removed, so launching is refused.
            if (keyId == null) {
                throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " +
                        contract + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
            }
            int requestCode = ((Number) keyId).intValue();
            // The key is marked as launched before dispatching. If dispatch throws, the mark is
            // undone and the exception rethrown, so launchedKeys never lists a request that failed
            // to start.
            launchedKeys.add(key);
            try {
                registry.dispatchNotify(requestCode);
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }

        // Runs again on every onCreate, including recreations.
        NativeDetector.INSTANCE.checkSystemConfig();

        // getAndSet returns the previous value, so only the first onCreate in the process starts
        // the load and later ones skip it.
        if (!PreferencesSync.syncInitialized.getAndSet(true)) {
            kotlinx.coroutines.Job load = TaskLauncher.launch(PreferencesSync.taskScheduler, null,
                    new StateSyncCoroutine(this, null, 1), 3);
            // Once the store is read, WallpaperSaver task 0 loads the network consent and the
            // persisted status list into AttestationChecker.
            Context app = getApplicationContext();
            // invokeOnCompletion also fires when the job fails or is cancelled, and the follow-up
            // task is launched whatever the cause.
            load.invokeOnCompletion(cause -> {
                TaskLauncher.launch(PreferencesSync.taskScheduler, null, new WallpaperSaver(app, null, 0), 3);
                return kotlin.Unit.INSTANCE;
            });
        }

        Function2 content = ScanCallbackHolder.handler;

        // Looks at the first child of the content frame to see whether a Compose host is already
        // installed.
        View contentView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);

        ComposeHostView composeView = null;
        if (contentView instanceof ComposeHostView) {
            composeView = (ComposeHostView) contentView;
        }

        // When a host is already present, only its content is replaced and no new view or owners
        // are set up.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ComposeHostView composeView2 = new ComposeHostView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);

        rootView = getWindow().getDecorView();
        // Each owner is set on the decor view only when none is present, so owners that are
        // already set are not overwritten and the new Compose view can find this activity through
        // the view tree.
        if (ViewTreeOwners.get(rootView) == null) {
            ViewTreeOwners.set(rootView, this);
        }
        if (ViewModelOwners.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Attaching the view happens after the owners are in place, so the lookups above succeed
        // once it is in the window.
        setContentView(composeView2, ViewParams.defaultParams);

    }

}
