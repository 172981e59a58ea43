/*
 * Stands in for androidx.activity.ComponentActivity on android.app.Activity: a ViewModelStore kept for
 * the activity's life, a lifecycle state with observers, and activity-result launchers
 * (registerForActivityResult) answered through onActivityResult, and back presses handed to the
 * screen's last enabled BackHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class BaseActivity extends Activity implements ViewModelStoreOwner, OwnerHandle {
    public static final int ON_CREATE = 0;
    public static final int ON_START = 1;
    public static final int ON_RESUME = 2;
    public static final int ON_PAUSE = 3;
    public static final int ON_STOP = 4;
    public static final int ON_DESTROY = 5;

    /**
     * A new store is made for each activity instance. ComponentActivity hands its store to the
     * recreated activity across a configuration change; this stub does not, so the recreated
     * activity starts with an empty store.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Map<Integer, ActivityLauncher> launchers = new HashMap<>();
    private final ArrayList<LifecycleListener> listeners = new ArrayList<>();
    /**
     * Request codes count up from one fixed start, where ComponentActivity's registry picks random
     * ones.
     */
    private int nextRequestCode = 0x5100;
    public int lifecycleEvent = -1;

    /** A lifecycle observer: told each event as it happens. */
    public interface LifecycleListener {
        void onEvent(int event);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    private void dispatch(int event) {
        lifecycleEvent = event;
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }

    /**
     * Nothing checks the lifecycle here, whereas ComponentActivity throws IllegalStateException
     * when a launcher is registered after the activity has started.
     */
    public final ActivityLauncher registerForActivityResult(LauncherContract contract, Function1 callback) {
        ActivityLauncher launcher = new ActivityLauncher(this, contract, callback, nextRequestCode++);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    final void launchForResult(ActivityLauncher launcher, Intent intent) {
        launchers.put(launcher.requestCode, launcher);
        startActivityForResult(intent, launcher.requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Back goes to the last enabled BackHandler the screen composed; without one the activity handles it. */
    @Override
    public void onBackPressed() {
        Runnable onBack = lastBackHandler(getWindow().getDecorView(), null);
        if (onBack != null) {
            onBack.run();
        } else {
            super.onBackPressed();
        }
    }

    private static Runnable lastBackHandler(View view, Runnable found) {
        if (view instanceof ComposeHostView) {
            return lastBackHandler(((ComposeHostView) view).getRootNode(), found);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found = lastBackHandler(group.getChildAt(i), found);
            }
        }
        return found;
    }

    private static Runnable lastBackHandler(LayoutNode node, Runnable found) {
        Map<String, Object> facts = node.facts();
        if ("BackHandler".equals(facts.get("role")) && Boolean.TRUE.equals(facts.get("enabled"))) {
            found = (Runnable) facts.get("onBack");
        }
        for (LayoutNode child : node.children) {
            found = lastBackHandler(child, found);
        }
        return found;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatch(ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatch(ON_RESUME);
    }

    @Override
    protected void onPause() {
        dispatch(ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        dispatch(ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        dispatch(ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
