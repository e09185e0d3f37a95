/*
 * Drives the app from WelcomeActivity under Robolectric. run applies each step from the steps
 * system property to the top window. After every step, settle drains the main looper and launches
 * any activity the app started, and show prints the visible texts and renders the screen to a PNG.
 * current always tracks the activity most recently built.
 */
package com.sungiskc.boyskc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.tool.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start command (see README): the stand-in server, MyApplication and the launcher under
 * Robolectric. -Dsteps="text,hint=value,..." clicks the view showing a text, or types a value into
 * the field with that hint; after each step the screen reached is printed and drawn to
 * target/screen-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner extends AppTestCase {
    public Activity current;

    @Test
    public void run() throws Exception {
        current = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        settle();
        show(0);
        // An empty property means no steps, so only screen 0 is shown. Steps are split on commas,
        // so a value cannot contain one.
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            View root = topWindow();
            int eq = step.indexOf('=');
            // A step starting with "=" has no hint, so it is treated as a click on that whole
            // text.
            if (eq > 0) {
                // findHint returns null when no field has that hint, and setText then throws
                // NullPointerException, which ends the run.
                EditText field = findHint(root, step.substring(0, eq));
                field.setText(step.substring(eq + 1));
            } else {
                click(root, step);
            }
            settle();
            // Screen 0 is the start, and step k produces screen-k.
            show(++n);
        }
    }

    /** Lets the app's calls finish, then starts each activity that the app asked for. */
    public void settle() throws Exception {
        // Runs 100 rounds of about 20 ms, roughly 2 s of quiet. The counter restarts whenever a
        // new activity starts, so each screen gets the full time.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = nextStarted();
            // Intents without a component are skipped.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().visible().get();
                i = 0;
            }
            Thread.sleep(20);
        }
    }

    public View topWindow() {
        Dialog dialog = latestDialog();
        // A showing dialog receives the step's lookups; otherwise the current activity's window
        // does.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    public void show(int step) throws Exception {
        Dialog dialog = latestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("=== screen " + step + ": " + current.getClass().getName()
                + (current.isFinishing() ? " (finishing)" : "")
                + (dialogShown ? " with dialog " + dialog.getClass().getName() : ""));
        StringBuilder texts = new StringBuilder();
        collect(current.getWindow().getDecorView(), texts);
        if (dialogShown) {
            texts.append("--- dialog:\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.print(texts);
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogShown) {
            View top = dialog.getWindow().getDecorView();
            // Dims the screen with translucent black, then centres the dialog. For example, a 720
            // px wide screen and a 600 px dialog shift it right by 60.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + step + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text wins over the hint, and an empty field shows its hint in brackets, for example
            // "[Phone]".
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                // Newlines are flattened, so each view prints as one indented line.
                out.append("  ").append(shown.replace("\n", " ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static EditText findHint(View view, String hint) {
        // Unlike collect, this search also checks hidden views. String.valueOf turns a null hint
        // into "null", so a step "null=x" matches a field with no hint.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
