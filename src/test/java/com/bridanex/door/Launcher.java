package com.bridanex.door;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.google.android.gles_jni.StandInGL20;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app on Robolectric's phone and plays the part of its GLSurfaceView: hands libGDX the
 * GL stand-in, lays a 320x480 surface, then draws frames in real time, about 30 a second. Screen
 * points (x down the width, y down the height) are tapped as MotionEvents on the game's view, and
 * each screen the game shows is printed. Run: mvn -q test -Dtest=Launcher -Dtaps="160,265"
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public ActivityController<SGameAndroid> controller;
    public SGameAndroid activity;
    public SGame game;
    AndroidGraphics graphics;
    View view;
    GL20 gl;
    Screen shown;

    public Launcher start() {
        controller = Robolectric.buildActivity(SGameAndroid.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        view = graphics.getView();
        // The GL is set before onSurfaceChanged so the game's calls at that point already reach
        // it.
        gl = StandInGL20.create();
        graphics.setGL20(gl);
        // The cast holds because the proxy implements both GL20 and GL10.
        graphics.onSurfaceChanged((GL10) gl, 320, 480);
        game = (SGame) activity.getApplicationListener();
        return this;
    }

    /** Frames until the menu has faded in, as after a start. */
    public Launcher toMenu() {
        // At most 600 frames, about 20 seconds at 33 ms each.
        framesUntil(() -> game.getScreen() == game.menuScreen && !game.menuScreen.fadein, 600);
        return this;
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Runs work posted to the main thread before each frame is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            graphics.onDrawFrame((GL10) gl);
            // Prints only when the screen changes.
            if (game.getScreen() != shown) {
                shown = game.getScreen();
                System.out.println("screen: " + shown.getClass().getSimpleName());
            }
            try {
                // Real time, so the time the game measures between frames advances about 33 ms.
                Thread.sleep(33);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs what the last frame posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public boolean framesUntil(BooleanSupplier done, int most) {
        // The condition is checked before each frame; returns its final value, false if the limit
        // of frames ran out first.
        for (int i = 0; i < most && !done.getAsBoolean(); i++) frames(1);
        return done.getAsBoolean();
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A frame between down and up so the game sees them in separate frames.
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    public void drag(float x, float y, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        frames(1);
        touch(MotionEvent.ACTION_UP, toX, toY);
        frames(2);
    }

    public void key(int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(2);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(1);
    }

    @Test
    public void run() {
        start().toMenu();
        // An unset or blank property splits to one empty string, which is skipped; a point without
        // a comma throws.
        for (String point : System.getProperty("taps", "").trim().split("\\s+")) {
            if (point.isEmpty()) continue;
            String[] xy = point.split(",");
            System.out.println("tap: " + point);
            tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            // About a second of frames after each tap.
            frames(30);
        }
        frames(30);
    }
}
