package com.evdevex.yinhejian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric as Android would, with the replacement server on 127.0.0.1, and
 * performs the user actions of the file named by the system property {@code run.actions}, one a line:
 * {@code tap <id>}, {@code type <id> <text>}, {@code pick <id> <n>}, {@code back}, {@code wait}.
 * After each step it writes a screenshot and a log entry under target/run/. Not a test: the README's
 * start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private final Deque<Started> stack = new ArrayDeque<>();
    private final File out = new File("target/run");
    private PrintWriter log;
    private int step;

    private static class Started {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Started(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    @Test
    public void run() throws Exception {
        out.mkdirs();
        log = new PrintWriter(new File(out, "log.txt"), "UTF-8");
        StubServer server = TestServer.start();
        try {
            String launcher = System.getProperty("run.activity", "com.evdevex.yinhejian.activity.SplashActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), launcher);
            launch(intent, -1);
            settle();
            record("start");
            String actions = System.getProperty("run.actions");
            List<String> lines = actions == null ? new ArrayList<>()
                    : Files.readAllLines(new File(actions).toPath(), StandardCharsets.UTF_8);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String failure = null;
                try {
                    perform(line);
                } catch (RuntimeException e) {
                    failure = e.toString();
                }
                settle();
                record(line);
                if (failure != null) log.println("  failed: " + failure);
            }
        } finally {
            log.close();
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        if (!stack.isEmpty()) stack.peek().controller.pause().stop();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(new Started(controller, intent, requestCode));
    }

    private void perform(String line) {
        String[] parts = line.split("\\s+", 3);
        Activity top = stack.peek().activity();
        switch (parts[0]) {
            case "tap":
                find(parts[1]).performClick();
                break;
            case "type":
                ((TextView) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "pick":
                pick(find(parts[1]), Integer.parseInt(parts[2]));
                break;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top.onBackPressed();
                break;
            case "wait":
                break;
            default:
                throw new IllegalArgumentException("unknown action " + parts[0]);
        }
    }

    private void pick(View view, int n) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(n);
            settle();
            list.findViewHolderForAdapterPosition(n).itemView.performClick();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(n, false);
            settle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
            }
        } else {
            ((ViewGroup) view).getChildAt(n).performClick();
        }
    }

    private View find(String idName) {
        Activity top = stack.peek().activity();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = top.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " in " + top.getClass().getSimpleName());
        return view;
    }

    /** Runs the main looper until it and the network work it waits for stay idle, following the activities the app starts and finishes. */
    private void settle() {
        long start = System.currentTimeMillis();
        long lastBusy = System.currentTimeMillis();
        while (System.currentTimeMillis() - lastBusy < 400 && System.currentTimeMillis() - start < 15000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                lastBusy = System.currentTimeMillis();
            }
            try {
                if (follow()) lastBusy = System.currentTimeMillis();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private boolean follow() throws ClassNotFoundException {
        if (stack.isEmpty()) return false;
        Started top = stack.peek();
        // Robolectric keeps each started intent twice, once with its request code, and hands the newest
        // first: all are taken, and launched in the order they were started.
        List<ShadowActivity.IntentForResult> intents = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top.activity()).getNextStartedActivityForResult()) != null; ) {
            intents.add(0, next);
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the same intents
        }
        for (ShadowActivity.IntentForResult next : intents) {
            if (next.intent.getComponent() != null) launch(next.intent, next.requestCode);
        }
        if (!intents.isEmpty()) return true;
        boolean changed = false;
        for (Started started : new ArrayList<>(stack)) {
            if (!started.activity().isFinishing()) continue;
            started.controller.pause().stop().destroy();
            stack.remove(started);
            changed = true;
            if (started == top && started.requestCode >= 0 && !stack.isEmpty()) {
                ShadowActivity finished = shadowOf(started.activity());
                shadowOf(stack.peek().activity()).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());
            }
        }
        if (changed && !stack.isEmpty() && stack.peek() != top) stack.peek().controller.restart().resume();
        return changed;
    }

    private void record(String what) throws Exception {
        step++;
        log.println("== step " + step + ": " + what);
        if (stack.isEmpty()) {
            log.println("  no activity: the app has closed");
            log.flush();
            return;
        }
        Activity top = stack.peek().activity();
        log.println("  activity: " + top.getClass().getName() + (stack.size() > 1 ? " (" + (stack.size() - 1) + " below)" : ""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        if (root != top.getWindow().getDecorView()) log.println("  dialog: " + dialog.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        log.println("  texts: " + texts);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) log.println("  toast: " + toast);
        ShadowToast.reset();
        log.flush();
        screenshot(root, new File(out, String.format("step-%02d.png", step)));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
