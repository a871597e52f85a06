/*
 * Drives one full run of the app under Robolectric and records each screen on the way. The
 * launcher activity is found through the package manager rather than named in code. Each step then
 * acts on the current screen and waits for the next screen to start. save draws the window's decor
 * view to a PNG and writes its shown texts to a matching text file. The shot counter numbers the
 * files in the order they are taken, so the folder lists the screens in order.
 */
package com.lc.fanshucar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.ui.activity.welcome.WelcomeActivity;
import com.mq.mylibrary.view.tabbar.TabBottom;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): not a test of its own (surefire's patterns skip it), run with
 * {@code mvn -B -q test -Dtest=AppStart}. Robolectric hosts the app as a device would: it creates MyApp from the
 * manifest, launches the manifest's launcher activity against the backend stand-in, answers the permission
 * request as a user who allows it, goes through consent, onboarding and an SMS login to the main screen and
 * its tabs, and writes each screen as a PNG and its visible texts into the folder it prints.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    /**
     * Overridden by the start.out system property; otherwise target/screens under the working
     * directory.
     */
    private final File out = new File(System.getProperty("start.out", "target/screens"));
    /**
     * Incremented before each save, so the first files are named 01-splash.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        System.out.println("Screens are written to " + out.getAbsolutePath());
        // Limited to this app's package, so only its own launcher activity matches; the first
        // match is used.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Setting the class makes the intent explicit, naming the activity that was found.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The class name comes from the manifest at run time, so the cast can't be checked.
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(info.activityInfo.name);
        Activity splash = launch(type, launcher);
        save("splash", splash.getWindow().getDecorView());

        // Real time passes before the check for the consent dialog begins.
        Thread.sleep(2200);
        waitUntil("the consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        save("consent", consent.getWindow().getDecorView());
        click(consent.findViewById(R.id.tv_agree));

        // After the user agrees, the run waits until the splash has started another activity.
        waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity welcome = next(splash, WelcomeActivity.class);
        save("welcome", welcome.getWindow().getDecorView());
        click(welcome.findViewById(R.id.tv_skip));

        LoginActivity login = next(welcome, LoginActivity.class);
        save("login", login.getWindow().getDecorView());
        // An 11-digit number beginning with 13, so it passes PhoneUtils.isPhone; the code sent for
        // it is read back from server.
        String phone = "13600000003";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.tv_code));
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // Login is pressed only after the code is entered and the checkbox is ticked.
        click(login.findViewById(R.id.tv_login));
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = next(login, MainActivity.class);
        // Gives the home screen time to receive its data and finish its refresh before it is
        // captured.
        settle();
        save("main-home", main.getWindow().getDecorView());
        // The tabs are found by type inside the bottom bar. Index 0 is the home tab, already
        // captured, so the loop clicks tabs 1 to 3 and names them from the array.
        ViewGroup tabs = main.findViewById(R.id.tab_bottom_layout);
        String[] names = {"main-price", "main-sources", "main-mine"};
        for (int i = 0; i < names.length; i++) {
            click(find(tabs, TabBottom.class::isInstance).get(i + 1));
            settle();
            save(names[i], main.getWindow().getDecorView());
        }
    }

    /** Lets answers arrive and animations (the lists' automatic refresh) run their course. */
    private void settle() throws InterruptedException {
        // Six rounds, each a 200 ms real sleep followed by 500 ms of idling on the paused main
        // looper: 1.2 s of real time and 3 s of looper time in all.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private void save(String name, View root) throws IOException {
        // Idles first so that pending layout and drawing finish before the capture.
        idle();
        String file = String.format("%02d-%s", ++shot, name);
        // At least 1 by 1, because Bitmap.createBitmap rejects a zero width or height, which a
        // view without layout would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, file + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        Files.write(new File(out, file + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println(file + ": " + String.join(" | ", texts));
    }

    private void collect(View view, List<String> texts) {
        // Hidden views are skipped together with their whole subtree; isShown also checks the
        // ancestors.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The hint is recorded, in parentheses, only when the field has no text, so empty
            // inputs still show what they ask for.
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
