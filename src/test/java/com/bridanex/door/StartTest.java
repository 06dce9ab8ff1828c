/*
 * Checks that the game starts on its splash screen and reaches the menu within 600 frames, with
 * every listed asset loaded by then and handed on to the screens, fonts and click sound.
 */
package com.bridanex.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.Bfonts;
import com.bridanex.door.add.Bfonts2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLoadsEveryAssetAndShowsTheMenu() {
        Launcher launcher = new Launcher().start();
        SGame game = launcher.game;
        assertSame(game.splashScreen, game.getScreen());

        // 600 frames with Launcher's 33 ms sleep come to about 20 seconds of real time.
        assertTrue(launcher.framesUntil(() -> game.getScreen() == game.menuScreen, 600));
        for (String asset : new String[] {"menu.jpg", "room1.jpg", "room2.jpg", "room3.jpg", "room4.jpg", "end.jpg",
                "font.fnt", "font2.fnt", "click.wav", "atlas0.pack"}) {
            assertTrue(asset, game.assetManager.isLoaded(asset));
        }
        assertSame(game.assetManager.get("menu.jpg"), game.menuScreen.background);
        // The room image is loaded from room1.jpg, so this width is read from that file.
        assertEquals(280, game.gameScreen.room1.getWidth());
        assertNotNull(Bfonts.font);
        assertNotNull(Bfonts2.font);
        assertNotNull(AudioModule.click);
        assertEquals(1, game.gameScreen.emitters.size);
        assertNotNull(game.menuScreen.sf2);
    }
}
