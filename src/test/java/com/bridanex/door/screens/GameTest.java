/*
 * Plays the game with Launcher's taps and drags in screen pixels, then checks GameScreen's fields:
 * room, tekst, tekstTime, the 16-slot pocket kieszen and przedmioty. toRoom and tapSpot use the
 * right arrow at (310, 140) and the SPOT table. The pocket helpers find an item's slot and drag
 * from its centre: 8 slots of 40 px per row, with rows at y 330 and y 370. countClicks swaps the
 * shared click sound for a proxy that counts play calls.
 */
package com.bridanex.door.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.BufferUtils;
import com.bridanex.door.Launcher;
import com.bridanex.door.SGame;
import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.IntToString;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the game through SGameAndroid as started by Launcher; points are screen pixels, y down. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /** A point inside each hotspot of GameScreen's rooms 1 to 4. */
    static final int[][][] SPOT = {null,
        {{68, 156}, {68, 171}, {68, 188}, {68, 205}, {68, 75}, {242, 75}, {155, 38}, {215, 138}, {282, 138}, {248, 158}, {155, 135}, {207, 221}, {273, 241}},
        {{160, 67}, {57, 144}, {87, 185}, {156, 184}, {241, 198}, {200, 263}, {121, 241}},
        {{145, 43}, {254, 43}, {230, 106}, {158, 138}, {62, 137}, {118, 106}, {228, 225}},
        {{62, 144}, {122, 142}, {227, 187}, {177, 244}, {62, 174}, {63, 203}, {122, 174}, {124, 202}}};

    Launcher launcher;
    SGame game;
    GameScreen screen;
    int clicks;
    /**
     * Native buffer bytes in use on the menu, compared again after returning from the game.
     */
    long menuBuffers;

    void startGame() {
        launcher = new Launcher().start().toMenu();
        game = launcher.game;
        screen = game.gameScreen;
        // This is measured after the menu has faded in and before the tap at (160, 265) starts the
        // game.
        menuBuffers = BufferUtils.getAllocatedBytesUnsafe();
        launcher.tap(160, 265);
        assertTrue(launcher.framesUntil(() -> game.getScreen() == screen && screen.what.startsWith("room"), 100));
    }

    void countClicks() {
        // Every call on the proxy returns 0L, and only calls to play are counted.
        AudioModule.click = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("play")) clicks++;
                    return 0L;
                });
    }

    /**
     * Keeps tapping the right arrow and ends only when the room number is one the arrow cycle
     * reaches.
     */
    void toRoom(int room) {
        while (screen.room != room) launcher.tap(310, 140);
    }

    void tapSpot(int room, int spot) {
        toRoom(room);
        launcher.tap(SPOT[room][spot][0], SPOT[room][spot][1]);
    }

    int slot(int item) {
        // Returns the first slot that holds the item and fails the test if no slot does.
        for (int i = 0; i < 16; i++) if (screen.kieszen[i] == item) return i;
        throw new AssertionError("item " + item + " is not in the pocket");
    }

    void dragFromPocket(int item, float x, float y) {
        int slot = slot(item);
        // For example, slot 9 gives x = 1 * 40 + 20 = 60 and y = 370.
        launcher.drag(slot % 8 * 40 + 20, slot < 8 ? 330 : 370, x, y);
    }

    void use(int item, int room, int spot) {
        toRoom(room);
        dragFromPocket(item, SPOT[room][spot][0], SPOT[room][spot][1]);
    }

    void combine(int item, int onto) {
        int slot = slot(onto);
        // The drop point is the centre of the target item's slot, worked out the same way.
        dragFromPocket(item, slot % 8 * 40 + 20, slot < 8 ? 330 : 370);
    }

    boolean inPocket(int item) {
        for (int held : screen.kieszen) if (held == item) return true;
        return false;
    }

    /**
     * (160, 384) is the store button and (305, 17) the sound switch; while sfo is false, the store
     * tap plays no click.
     */
    @Test
    public void menuPlaysStoreSoundAndBack() {
        launcher = new Launcher().start().toMenu();
        game = launcher.game;
        countClicks();

        launcher.tap(160, 384);
        assertEquals("market://search?q=pub:studio.example", shadowOf(launcher.activity).getNextStartedActivity().getDataString());
        assertEquals(1, clicks);

        launcher.tap(305, 17);
        assertFalse(game.menuScreen.sfo);
        launcher.tap(160, 384);
        assertEquals(1, clicks);
        launcher.tap(305, 17);
        assertTrue(game.menuScreen.sfo);

        launcher.key(KeyEvent.KEYCODE_BACK);
        assertTrue(launcher.activity.isFinishing());
    }

    /**
     * The right arrow cycles through rooms 1 to 4 and wraps; the left arrow goes back, so from
     * room 1 it gives 4 and then 3.
     */
    @Test
    public void arrowsWrapAndHotspotsTalkForThreeSeconds() {
        startGame();
        for (int room : new int[] {2, 3, 4, 1}) {
            launcher.tap(310, 140);
            assertEquals(room, screen.room);
        }
        launcher.tap(10, 140);
        assertEquals(4, screen.room);
        launcher.tap(10, 140);
        assertEquals(3, screen.room);

        tapSpot(1, 4);
        assertEquals("Closed but great landscape", screen.tekst);
        // 60 frames take about 2 s, so the text is still shown; it must be gone within about 90
        // more frames.
        launcher.frames(60);
        assertTrue(screen.tekstTime > 0);
        assertTrue(launcher.framesUntil(() -> screen.tekstTime == 0, 90));

        launcher.key(KeyEvent.KEYCODE_BACK);
        assertTrue(launcher.framesUntil(() -> game.getScreen() == game.menuScreen, 100));
        // Equal byte counts show that the game screen's buffers were released when the game
        // returned to the menu.
        assertEquals("the batches of the screens left are freed", menuBuffers, BufferUtils.getAllocatedBytesUnsafe());
    }

    @Test
    public void pocketTakesItemsAndUsesThemOnHotspotsAndItems() {
        startGame();
        // Spot 0 of room 1 gives item 0, the key, which goes into the first slot.
        tapSpot(1, 0);
        assertEquals("You found a key", screen.tekst);
        assertEquals(0, screen.kieszen[0]);
        tapSpot(1, 8);
        assertEquals(17, screen.kieszen[1]);

        // Dropping the key on item 17 is refused, and both items stay in the pocket.
        combine(0, 17);
        assertEquals("No, no no!", screen.tekst);
        assertTrue(inPocket(0) && inPocket(17));

        // Using the key on the drawer consumes it, which frees slot 0.
        use(0, 1, 1);
        assertEquals("Good, drawer is open!", screen.tekst);
        assertFalse(inPocket(0));

        use(17, 4, 7);
        assertEquals("No, no no!", screen.tekst);
        assertTrue(inPocket(17));
        tapSpot(1, 1);
        // The drawer's item 1 takes the freed slot 0.
        assertEquals(1, screen.kieszen[0]);
    }

    /**
     * Follows the whole puzzle order; each use or combine needs the items picked up in the steps
     * before it.
     */
    @Test
    public void chainOfPuzzlesOpensTheDoorToTheEndScreen() {
        startGame();
        tapSpot(1, 0);
        use(0, 1, 1);
        tapSpot(1, 1);
        tapSpot(2, 6);
        use(2, 1, 3);
        tapSpot(1, 3);
        use(3, 1, 11);
        tapSpot(1, 11);
        tapSpot(1, 8);
        use(17, 2, 2);
        tapSpot(2, 2);
        tapSpot(2, 1);
        combine(4, 1);
        assertEquals("You put the batteries to the RC", screen.tekst);
        assertFalse(inPocket(1));
        use(4, 1, 6);
        assertEquals("Upper lock unlocked", screen.tekst);

        tapSpot(2, 5);
        use(10, 3, 5);
        use(11, 4, 2);
        tapSpot(4, 2);
        use(12, 2, 3);
        use(5, 1, 10);
        assertEquals("Lower lock unlocked", screen.tekst);

        tapSpot(4, 5);
        use(7, 3, 6);
        use(8, 4, 3);
        use(13, 3, 4);
        tapSpot(3, 4);
        tapSpot(2, 4);
        use(14, 4, 1);
        tapSpot(4, 1);
        combine(15, 16);
        combine(16, 16);
        // Combining item 16 with itself must not raise the count in przedmioty[64] above 1.
        assertEquals("the used spring counts once", 1, screen.przedmioty[64]);
        combine(6, 16);
        use(16, 4, 4);
        assertEquals("Drawer is open!!!", screen.tekst);
        tapSpot(4, 4);
        use(9, 1, 10);
        assertEquals("Middle lock unlocked", screen.tekst);
        // After the third lock, przedmioty[10] holds 3.
        assertEquals(3, screen.przedmioty[10]);

        // Clearing the preferences first lets the check for "save" show that reaching the end
        // screen wrote it.
        Gdx.app.getPreferences("desprogress").clear();
        tapSpot(1, 10);
        assertTrue(launcher.framesUntil(() -> game.getScreen() == game.overScreen, 100));
        assertTrue(Gdx.app.getPreferences("desprogress").contains("save"));
        launcher.frames(15);
        launcher.tap(160, 240);
        assertTrue(launcher.framesUntil(() -> game.getScreen() == game.menuScreen, 100));
    }

    @Test
    public void settingsAndScoreAreSavedOnPauseAndLoadedAtTheNextStart() {
        launcher = new Launcher().start().toMenu();
        launcher.tap(305, 17);
        launcher.game.gameScreen.score = 7;
        // Pausing the controller makes the game save its settings and score; the frames let that
        // run.
        launcher.controller.pause();
        launcher.frames(3);

        Preferences saved = Gdx.app.getPreferences("desprogress");
        assertFalse(saved.getBoolean("sfx", true));
        assertEquals(7, saved.getInteger("score"));

        // A second Launcher in the same test reads the same "desprogress" preferences, so it
        // starts with sound off, music on and a score of 7.
        SGame next = new Launcher().start().toMenu().game;
        assertFalse(next.menuScreen.sfo);
        assertTrue(next.menuScreen.mso);
        assertEquals(7, next.gameScreen.score);
        assertSame(next.menuScreen, next.getScreen());
    }

    /**
     * Covers zero, negative numbers and Integer.MIN_VALUE, whose size cannot be held as a positive
     * int.
     */
    @Test
    public void intToStringGivesDecimalText() {
        assertEquals("0", IntToString.conv(0));
        assertEquals("405", IntToString.conv(405));
        assertEquals("-405", IntToString.conv(-405));
        assertEquals("2147483647", IntToString.conv(Integer.MAX_VALUE));
        assertEquals("-2147483648", IntToString.conv(Integer.MIN_VALUE));
    }
}
