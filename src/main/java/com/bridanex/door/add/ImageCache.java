/*
 * Loads the game's art, fonts and sound in two stages through the game's AssetManager. splashLoad
 * only queues files. splashLoaded must wait until the manager has finished, because get fails for
 * assets that are not loaded yet. It then hands each asset to the screens, font helpers and sound
 * module, and builds sized and placed sprites from the atlas. Finally it loads ads, switches to
 * the menu and may start music. The game screen's particle effect and item array must already
 * exist.
 */
package com.bridanex.door.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.bridanex.door.SGame;

public class ImageCache {
	

	int pendingCount1,pendingCount2,pendingCount3;
	TextureAtlas atlas1=null,atlas2=null;
	SGame game;
	
	int spriteIndex,unusedIndex2,unusedIndex3,unusedIndex4,unusedIndex5;

	byte[] rundy = new byte[12500];
	
	public ImageCache(SGame game) {
		this.game = game;
	}

	public void splashLoad() {
		// Only queues the files; nothing can be used until the manager reports them loaded.
		game.assetManager.load("menu.jpg", Texture.class);
		game.assetManager.load("room1.jpg", Texture.class);
		game.assetManager.load("room2.jpg", Texture.class);
		game.assetManager.load("room3.jpg", Texture.class);
		game.assetManager.load("room4.jpg", Texture.class);
		game.assetManager.load("end.jpg", Texture.class);
		
		game.assetManager.load("font.fnt", BitmapFont.class);
		game.assetManager.load("font2.fnt", BitmapFont.class);
		
		game.assetManager.load("click.wav", Sound.class);
		
		game.assetManager.load("atlas0.pack", TextureAtlas.class);
	}

	public void splashLoaded() {
		
		// Reads the effect file and takes its images from the internal data folder, then copies
		// the emitters into their own Array.
		game.gameScreen.effect.load(Gdx.files.internal("particle"),Gdx.files.internal("data"));

		game.gameScreen.emitters = new Array<ParticleEmitter>(game.gameScreen.effect.getEmitters());

		game.menuScreen.background = game.assetManager.get("menu.jpg", Texture.class);
		// Linear filtering smooths the menu background when it is scaled. The room textures keep
		// the default filter.
		game.menuScreen.background.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		game.gameScreen.room1 = game.assetManager.get("room1.jpg", Texture.class);
		 
		game.gameScreen.room2 = game.assetManager.get("room2.jpg", Texture.class);
		   
		game.gameScreen.room3 = game.assetManager.get("room3.jpg", Texture.class);
		   
		game.gameScreen.room4 = game.assetManager.get("room4.jpg", Texture.class);
			   
		game.overScreen.background = game.assetManager.get("end.jpg", Texture.class);
		game.overScreen.background.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		Bfonts.font = game.assetManager.get("font.fnt", BitmapFont.class);
		// The filter is set on the font's page texture, so glyphs scale smoothly.
		Bfonts.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		Bfonts2.font = game.assetManager.get("font2.fnt", BitmapFont.class);
		Bfonts2.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	   
		AudioModule.click = game.assetManager.get("click.wav", Sound.class);
		
		// Runs once the room textures and fonts are assigned, but before any atlas sprite below
		// exists.
		game.gameScreen.oneInit();
		
		atlas1 = game.assetManager.get("atlas0.pack", TextureAtlas.class);
		
		// Builds 18 item sprites from atlas regions "przedmioty" 50 to 67; for example, slot 0
		// takes index 50 and slot 17 takes index 67. The przedm array needs at least 18 slots.
		for ( spriteIndex = 0; spriteIndex < 18; spriteIndex++) {
		    game.gameScreen.przedm[spriteIndex] = atlas1.createSprite("przedmioty",50+spriteIndex);
		    game.gameScreen.przedm[spriteIndex].setSize(40, 40);
		    game.gameScreen.przedm[spriteIndex].setPosition(0, 0);
		}	
			
		game.gameScreen.safe = atlas1.createSprite("safe");
	    game.gameScreen.safe.setPosition(29,326);
	    game.gameScreen.safe.setSize(57, 20);
	    
	    game.gameScreen.nopaper = atlas1.createSprite("nopaper");
	    game.gameScreen.nopaper.setPosition(176,200);
	    game.gameScreen.nopaper.setSize(48, 34);
  	  
	   game.gameScreen.wallp = atlas1.createSprite("wall");
	   game.gameScreen.wallp.setPosition(110, 360);
	   game.gameScreen.wallp.setSize(18, 18);
	   
	   // The 320 by 200 backdrop sits at the origin.
	   game.gameScreen.tlo = atlas1.createSprite("mgtlo");
	   game.gameScreen.tlo.setSize(320, 200);
	   game.gameScreen.tlo.setPosition(0, 0);
	   
	   // The arrows are 20 wide at x 300 and x 0, so they fill the right and left edges of a
	   // 320-wide area.
	   game.gameScreen.spr = atlas1.createSprite("strzalka_pr");
	   game.gameScreen.spr.setSize(20, 280);
	   game.gameScreen.spr.setPosition(300, 200);
	   
	   game.gameScreen.sle = atlas1.createSprite("strzalka_le");
	   game.gameScreen.sle.setSize(20, 280);
	   game.gameScreen.sle.setPosition(0, 200);
	   
	   game.menuScreen.sf1 = atlas1.createSprite("sf1");
	   game.menuScreen.sf2 = atlas1.createSprite("sf2");
	   game.menuScreen.ms1 = atlas1.createSprite("ms1");
	   game.menuScreen.ms2 = atlas1.createSprite("ms2");
	   // Menu toggle sprites shrink to their region size divided by 1.8; a 90 by 36 region becomes
	   // 50 by 20.
	   game.menuScreen.sf1.setSize(game.menuScreen.sf1.getWidth()/1.8f, game.menuScreen.sf1.getHeight()/1.8f);
	   game.menuScreen.sf2.setSize(game.menuScreen.sf2.getWidth()/1.8f, game.menuScreen.sf2.getHeight()/1.8f);
	   game.menuScreen.ms1.setSize(game.menuScreen.ms1.getWidth()/1.8f, game.menuScreen.ms1.getHeight()/1.8f);
	   game.menuScreen.ms2.setSize(game.menuScreen.ms2.getWidth()/1.8f, game.menuScreen.ms2.getHeight()/1.8f);
	   
	   game.gameScreen.alpha=0;
	   game.actionResolver.loadinterstitialAds();
	   
	   // The menu is shown before music starts, and the music plays only when the music flag is
	   // on.
	   game.setScreen(game.menuScreen);
	   if (game.menuScreen.mso) AudioModule.playMmain();
	 }
}
