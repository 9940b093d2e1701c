// The host's part of running the app, for the start command and the tests: Robolectric stands in for the
// device. It starts the API server's stand-in and points the app at it (api.base.url), hands the messaging
// service a device token as a device does, launches activities from the intents the app starts, runs the
// main Looper (with its clock) so the app goes its own way, and reads what a screen shows.
package apphost;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrenia.fpc.Firebase.MyAndroidFirebaseMsgService;
import com.elrenia.fpc.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

public final class AppHost {
    private static ApiServer server;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final Set<Activity> stopped = new HashSet<>();
    private static final List<Intent> links = new ArrayList<>();

    private AppHost() {
    }

    /** The API server's stand-in, started once per JVM (the app reads its address once). */
    public static synchronized ApiServer server() throws IOException {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Hands the messaging service a device token, as the device's messaging client does. */
    public static void handToken(String deviceToken) {
        Robolectric.setupService(MyAndroidFirebaseMsgService.class).onNewToken(deviceToken);
    }

    /** Launches the app as the launcher intent does. */
    public static Activity launchApp() {
        stack.clear();
        stopped.clear();
        links.clear();
        // The device plays the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return start(launcher);
    }

    /** Starts the activity an intent names, pausing the one in front, as the system does. */
    public static Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + component, e);
        }
        Activity front = current();
        if (front != null) {
            controllerOf(front).pause().stop();
            stopped.add(front);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> old : stack) {
                old.destroy();
            }
            stack.clear();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        return controller.setup().get();
    }

    /** The activity in front: the last one started that isn't finishing. */
    public static Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    private static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("Not started here: " + activity);
    }

    /**
     * Runs the main Looper in steps of 100 ms of its clock, starting the app's activities it asks for and
     * bringing back the one below a finished one, until the activity in front passes the check or the time
     * (real seconds) runs out. Returns the activity in front.
     */
    public static Activity runUntil(Predicate<Activity> done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // An intent for another app (a web or store link, a share) leaves this one as it is.
                if (next.getComponent() != null) {
                    start(next);
                } else {
                    links.add(next);
                }
                continue;
            }
            closeFinished();
            Activity front = current();
            if (stopped.remove(front)) {
                controllerOf(front).restart().start().resume();
            }
            if ((front != null && done.test(front)) || System.currentTimeMillis() > end) {
                return front;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return front;
            }
        }
    }

    /** The intents the app handed to other apps (web and store links, shares), oldest first. */
    public static List<Intent> links() {
        return links;
    }

    /**
     * The device installs an app: the package manager gets it, and the receivers that take PACKAGE_ADDED hear
     * of it (named one by one, as Robolectric hands implicit broadcasts to no manifest receiver).
     */
    public static void installApp(String packageName) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName));
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(added, 0)) {
            app.sendBroadcast(new Intent(added).setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the activities that finished, as the system does once they are off the screen. */
    private static void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                if (!stopped.remove(activity)) {
                    controller.pause().stop();
                }
                controller.destroy();
                stack.remove(i);
            }
        }
    }

    /** The texts a screen shows: every visible TextView's text (buttons included), top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a view (a dialog's, say) shows. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
