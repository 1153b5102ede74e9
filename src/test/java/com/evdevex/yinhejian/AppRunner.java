package com.evdevex.yinhejian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric as Android would, with the replacement server on 127.0.0.1, and
 * performs the user actions of the file named by the system property {@code run.actions}, one a line:
 * {@code tap <view>}, {@code longtap <view>}, {@code type <view> <text>}, {@code pick <view> <n>},
 * {@code search <view>}, {@code refresh <view>}, {@code more <view>}, {@code menu <id>}, {@code allow},
 * {@code deny}, {@code back}, {@code wait [<seconds>]}, {@code restart}, {@code code <view> <phone>},
 * {@code hold <view> <seconds>}; a view is named by its id,
 * {@code text:<text>} or {@code hint:<hint>}. After each step it writes a screenshot and a log entry under target/run/. Not a test: the README's
 * start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private final Deque<Started> stack = new ArrayDeque<>();
    private final File out = new File("target/run");
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private PrintWriter log;
    private Intent launcher;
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
        for (File old : out.listFiles()) old.delete(); // an earlier run's steps
        log = new PrintWriter(new File(out, "log.txt"), "UTF-8");
        // the server's log, where the verification codes it sends are written, is kept for the code action
        PrintStream console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                serverLog.write(b);
            }
        }, true, "UTF-8"));
        StubServer server = TestServer.start();
        AlbumPhoto.install(); // the device's gallery holds one photo for the album
        try {
            launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(RuntimeEnvironment.getApplication(),
                    System.getProperty("run.activity", "com.evdevex.yinhejian.activity.SplashActivity"));
            launch(launcher, -1);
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
            System.setOut(console);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent sent, int requestCode) throws ClassNotFoundException {
        Intent intent = parcelled(sent);
        if (!stack.isEmpty()) stack.peek().controller.pause().stop();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // CLEAR_TASK closes every screen first; CLEAR_TOP closes those above the screen's running instance,
        // which gets the intent (SINGLE_TOP) or closes too
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        Started running = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 ? null
                : stack.stream().filter(s -> s.activity().getClass() == cls).findFirst().orElse(null);
        while (!stack.isEmpty() && (clearTask || running != null && stack.peek() != running)) close(stack.pop());
        if (running != null && !clearTask) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                running.controller.newIntent(intent).restart().resume();
                return;
            }
            close(stack.pop());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(new Started(controller, intent, requestCode));
    }

    /** The intent as the system hands it on: written to a Parcel and read back with the app's class loader. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(RuntimeEnvironment.getApplication().getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** A screen that the task drops: its activity finishes and is destroyed. */
    private static void close(Started started) {
        started.activity().finish();
        started.controller.destroy();
    }

    private void perform(String line) throws ClassNotFoundException {
        String[] parts = line.split("\\s+", 3);
        Activity top = stack.isEmpty() ? null : stack.peek().activity();
        switch (parts[0]) {
            case "tap":
            case "longtap":
                tap(find(parts[1]), parts[0].equals("longtap"));
                break;
            case "type":
                ((TextView) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "pick":
                pick(find(parts[1]), Integer.parseInt(parts[2]));
                break;
            case "search":
                // the action the keyboard's action key sends for this field
                TextView field = (TextView) find(parts[1]);
                EditorInfo info = new EditorInfo();
                field.onCreateInputConnection(info);
                field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
                break;
            case "menu":
                shadowOf(top).clickMenuItem(id(parts[1]));
                break;
            case "refresh":
            case "more":
                View view = find(parts[1]);
                if (parts[0].equals("more")) toEnd(view);
                drag(view, (parts[0].equals("more") ? -200 : 200) * view.getResources().getDisplayMetrics().density, 0);
                break;
            case "allow":
            case "deny":
                answer(top, parts[0].equals("allow"));
                break;
            case "back":
                View window = windows().get(0);
                if (window == top.getWindow().getDecorView()) {
                    top.onBackPressed();
                } else {
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "wait":
                if (parts.length > 1) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(parts[1]) * 1000)));
                break;
            case "restart":
                launch(new Intent(launcher).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK), -1);
                break;
            case "code":
            case "hold":
                // a view, whose name may hold spaces (text:按住 说话), then a number
                View target = find(line.substring(parts[0].length(), line.lastIndexOf(' ')).trim());
                String last = line.substring(line.lastIndexOf(' ') + 1);
                if (parts[0].equals("hold")) {
                    drag(target, 0, (long) (Double.parseDouble(last) * 1000));
                    break;
                }
                // the latest verification code that the server's log shows sent to the phone
                Matcher sent = Pattern.compile("verification code for " + Pattern.quote(last) + " \\(\\w+\\): (\\d+)")
                        .matcher(serverLog.toString(StandardCharsets.UTF_8));
                String code = null;
                while (sent.find()) code = sent.group(1);
                if (code == null) throw new IllegalStateException("no code sent to " + last);
                ((TextView) target).setText(code);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + parts[0]);
        }
    }

    /** Answers the top activity's latest permission request as the system's dialog does: a first denial leaves the app free to ask again. */
    private static void answer(Activity top, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request in " + top.getClass().getSimpleName());
        for (String permission : request.requestedPermissions) {
            if (allow) {
                shadowOf(top.getApplication()).grantPermissions(permission);
            } else {
                shadowOf(top.getApplication()).denyPermissions(permission);
                shadowOf(top.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
            }
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A tap or long press lands on the nearest view that takes it, or on the row of the list that holds it. */
    private static void tap(View view, boolean longPress) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (longPress ? v.isLongClickable() : v.isClickable() || v.hasOnClickListeners()) {
                if (longPress) v.performLongClick();
                else v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (!longPress) list.performItemClick(v, position, list.getItemIdAtPosition(position));
                else if (list.getOnItemLongClickListener() != null) list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new IllegalArgumentException("nothing takes a " + (longPress ? "long press" : "tap") + " there");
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
            // a row of tabs or buttons: the first group, the view or one inside it, whose children all take taps
            List<View> rows = new ArrayList<>();
            collect(view, v -> v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > n && IntStream.range(0, ((ViewGroup) v).getChildCount())
                    .allMatch(i -> ((ViewGroup) v).getChildAt(i).isClickable()), rows);
            ((ViewGroup) rows.get(0)).getChildAt(n).performClick();
        }
    }

    /** Scrolls the list inside the view (or the view itself) to its end, as a finger does before pulling up. */
    private void toEnd(View view) {
        List<View> lists = new ArrayList<>();
        collect(view, v -> v instanceof RecyclerView || v instanceof AbsListView, lists);
        for (View list : lists) {
            if (list instanceof RecyclerView) ((RecyclerView) list).scrollBy(0, 1000000);
            else ((AbsListView) list).scrollListBy(1000000);
        }
        settle();
    }

    /** A finger put on the middle of the view, held there for holdMillis while the clock moves on, moved by dy pixels, in steps, then lifted. */
    private static void drag(View view, float dy, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (i == 1 && holdMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
            MotionEvent event = MotionEvent.obtain(down, down + (i == 0 ? 0 : holdMillis) + i * 20, action, x, y + dy * Math.min(i, 10) / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private int id(String name) {
        Activity top = stack.peek().activity();
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /**
     * The view named by its id, {@code text:<shown text>} or {@code hint:<hint>}, searched in the top
     * activity's windows from the topmost down; a view on screen wins over one hidden or scrolled away.
     */
    private View find(String name) {
        Predicate<View> match;
        if (name.startsWith("text:") || name.startsWith("hint:")) {
            match = v -> v instanceof TextView && shows((TextView) v, name);
        } else {
            int id = id(name);
            match = v -> v.getId() == id;
        }
        View best = null;
        int bestScore = -1;
        for (View root : windows()) {
            List<View> found = new ArrayList<>();
            collect(root, match, found);
            for (View v : found) {
                int score = !v.isShown() ? 0 : v.getGlobalVisibleRect(new Rect()) ? 2 : 1;
                if (score > bestScore) {
                    best = v;
                    bestScore = score;
                }
            }
        }
        if (best == null) throw new IllegalArgumentException("no view " + name + " in " + stack.peek().activity().getClass().getSimpleName());
        return best;
    }

    private static boolean shows(TextView view, String name) {
        if (name.startsWith("text:")) return name.substring(5).equals(view.getText().toString());
        // a hint shows only while its field is empty; "hint:" alone names an empty field without one
        return view.length() == 0 && name.substring(5).equals(view.getHint() == null ? "" : view.getHint().toString());
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), match, found);
        }
    }

    /** The windows of the top activity, its dialogs and popups, topmost first. */
    private List<View> windows() {
        Activity top = stack.peek().activity();
        List<View> windows = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            while (context instanceof ContextWrapper && context != top) context = ((ContextWrapper) context).getBaseContext();
            if (context == top) windows.add(0, root);
        }
        windows.add(top.getWindow().getDecorView());
        return windows;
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
        List<Started> screens = new ArrayList<>(stack);
        for (int i = 0; i < screens.size(); i++) {
            Started started = screens.get(i);
            if (!started.activity().isFinishing()) continue;
            started.controller.pause().stop().destroy();
            stack.remove(started);
            changed = true;
            // the result goes to the screen below, which started it
            if (started.requestCode >= 0 && i + 1 < screens.size()) {
                ShadowActivity finished = shadowOf(started.activity());
                shadowOf(screens.get(i + 1).activity()).receiveResult(started.intent, finished.getResultCode(), parcelled(finished.getResultIntent()));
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
        List<View> windows = windows();
        for (View root : windows) {
            String name = "popup";
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.getWindow().getDecorView() == root) name = dialog.getClass().getName();
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            log.println((root == top.getWindow().getDecorView() ? "  texts: " : "  " + name + ": ") + texts);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) log.println("  toast: " + toast);
        ShadowToast.reset();
        log.flush();
        screenshot(windows, new File(out, String.format("step-%02d.png", step)));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            if (field.length() > 0) texts.add(field.getText().toString());
            else if (field.getHint() != null) texts.add("hint:" + field.getHint());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** Draws the windows one over the other where they stand on screen, dimming behind those that dim. */
    private static void screenshot(List<View> windows, File file) throws Exception {
        View base = windows.get(windows.size() - 1);
        if (base.getWidth() == 0 || base.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawARGB((int) (params.dimAmount * 255), 0, 0, 0);
            Rect frame = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.jumpDrawablesToCurrentState(); // a checked box shows its tick, not the start of its animation
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
