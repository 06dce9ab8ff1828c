/*
 * Main menu drawn in a 320x480 space whose opacity follows the inherited fade alpha. submenu picks
 * which page render draws and handles. A chosen action sets opcja and starts fade-out, and only
 * when fade-out ends does render start the game through gameScreen.Init, with false for opcja 0
 * and true for 1. show must run before render, because it creates the batch that hide later
 * disposes.
 */
package com.bridanex.door.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.door.SGame;
import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.Bfonts;
import com.bridanex.door.add.Bfonts2;
import com.bridanex.door.helpers.Collision;
import com.bridanex.door.helpers.ZInput;

public class MenuScreen extends ExtendScreen implements Screen{
	SpriteBatch spriteBatch;
	float x, y, delay;
	boolean touch;
	public Texture background, help;
	public Sprite ms1, ms2, sf1, sf2;
	public boolean mso, sfo;
	
	int opcja, submenu;

	SGame game;

	public MenuScreen(SGame game){
		this.game = game;
	}
	
		@Override
	public void render(float delta) {
		// Capping delta at 1/30 s limits one step to speedFade/30, which is 0.1 alpha at the
		// default, so a long stall cannot skip most of the fade.
		if(delta > 1/30f){
			delta = 1/30f;
		}

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched(); 

		spriteBatch.begin();

		// The same alpha tints the background and the text, so the whole menu fades together.
		spriteBatch.setColor(1, 1, 1, alpha);
		spriteBatch.draw(background, 0, 0, 320, 480);

		if(submenu == 0){
		Bfonts.setScale(1f);
		Bfonts.setColor(1, 1, 1, alpha);
		Bfonts.render(spriteBatch, "PLAY", 5, 220, 310, "CENTER");
		 // touch comes from justTouched, so a press fires its action once rather than on every
		 // frame it is held.
		 if(Bfonts.overRect(x, y) && touch){
			 AudioModule.playSFX(0);
			 reklamka();
			 fadeout = true; opcja = 0;
			}
		 
			Bfonts.setScale(0.3f);
			Bfonts.render(spriteBatch, "GET MORE GAMES\nFROM STORE", 5, 100, 310, "CENTER");
			 if(Bfonts.overRect(x, y) && touch){
				 AudioModule.playSFX(0);
				 game.actionResolver.goToMarket(0);
			 }
		 
		} else if(submenu == 10){
			
			Bfonts.setScale(0.55f);
			Bfonts.setColor(1, 1, 1, alpha);
			Bfonts.render(spriteBatch, "NEW GAME", 5, 260, 310, "CENTER");
			if(Bfonts.overRect(x, y) && touch){
				 AudioModule.playSFX(0);
				 fadeout = true; opcja = 0;
				}
			
			Bfonts.render(spriteBatch, "CONTINUE", 5, 190, 310, "CENTER");
			if(Bfonts.overRect(x, y) && touch){
				 AudioModule.playSFX(0);
				 fadeout = true; opcja = 1;
				}
			
		}else if(submenu == 12){
			Bfonts2.setScale(0.55f);
			Bfonts2.setColor(1, 1, 1, alpha);
			Bfonts2.render(spriteBatch,"On some cells you can see\nthe arrows. When you are in\nthe \"arrow cell\" you can\nmove only in the direction\nthe arrow shows. When you\nleave that cell it will be\ndestroyed.",0, 290, 320, "CENTER");
			// Any tap moves on to the next help page.
			if(touch){
				AudioModule.playSFX(0);
				submenu = 13;
			}
		}else if(submenu == 13){
			Bfonts2.setScale(0.55f);
			Bfonts2.setColor(1, 1, 1, alpha);
			Bfonts2.render(spriteBatch,"The last type of cells are\nteleports, which are in\npairs - one of it will\nimmediately send you to the\nsecond teleport cell\n(they work only once).\n\nTap to back to menu!",0, 290, 320, "CENTER");
			if(touch){
				AudioModule.playSFX(0);
				submenu = 0;
			}
		}
		
		 // sfo chooses which of the two sprites is drawn at 290,446; tapping the drawn one flips
		 // sfo, and the other sprite shows from the next frame.
		 if(sfo) {
			 sf1.setPosition(290, 446);
			 sf1.draw(spriteBatch);
			 if(touch) {if(Collision.boxS(sf1, x, y)) {sfo=false;}}
		 } else {
			 sf2.setPosition(290, 446);
			 sf2.draw(spriteBatch);
			 if(touch) {if(Collision.boxS(sf2, x, y)) {sfo=true;}}
		 }

		spriteBatch.end();

		fadeIn(delta);
		// fadeOut keeps returning true once alpha is below zero, so Init is reached on each frame
		// after that while this screen keeps rendering.
		if(fadeOut(delta)){
			if(opcja == 0){
				game.gameScreen.Init(false);
			} else if(opcja == 1){
				game.gameScreen.Init(true);
			}
		}
		
		// delay counts down in seconds and is clamped at 0, which the exact-zero test below relies
		// on.
		if(delay > 0) {
		delay-=delta;
		if(delay < 0) {delay = 0;}
		}
		// isKeyPressed reports a held key, so leaving a submenu sets a one-second delay; without
		// it the same press would exit the app on the next frame. Releasing all three keys clears
		// the delay.
		if((Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.HOME))){
			if(delay==0) {
			if(submenu>=10){
				delay = 1;
				submenu = 0;
			}else{
			Gdx.app.exit();
				}
			}
		}else delay = 0;
	}
	
	public void reklamka(){
		game.actionResolver.showAds(true);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Reopening starts on page 0 with a fresh fade-in from transparent.
		submenu = 0;
		delay = 0;
		reklamka();
		fadein = true; fadeout = false; alpha = 0.0f; 

		// A new batch is made on each show; hide frees it.
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
	}

	@Override
	public void hide() {
		spriteBatch.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
