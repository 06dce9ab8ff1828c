/*
 * Closing screen shown after a game: show saves through loadSave, then render fades in the
 * background. Any tap or a back, menu or home key starts fade-out, after which it returns to
 * menuScreen, since opcja is only ever set to 0 here.
 */
package com.bridanex.door.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.door.SGame;
import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.Bfonts2;
import com.bridanex.door.helpers.ZInput;

public class OverScreen extends ExtendScreen implements Screen{
	SpriteBatch spriteBatch;
	float x, y;
	boolean touch;
	public Texture background;
	int i;
	int opcja;

	SGame game;

	public OverScreen(SGame game){
		this.game = game;
	}
	
		@Override
	public void render(float delta) {
		if(delta > 1/30f){
			delta = 1/30f;
		}

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		x = ZInput.X();
		y = ZInput.Y();
		touch = Gdx.input.justTouched();

		spriteBatch.begin();
		spriteBatch.setColor(1, 1, 1, alpha);
		spriteBatch.draw(background, 0, 0, 320, 480);
		// A tap sets fadeout here first, so the guarded block below already sees fadeout set and
		// does not play the sound a second time.
		if(Bfonts2.overRect(x, y) && touch){
			AudioModule.playSFX(0);
			opcja = 0; fadeout = true;
			}
		
		spriteBatch.end();

		fadeIn(delta);
		if(fadeOut(delta)){
			if(opcja == 0){
				game.setScreen(game.menuScreen);
			} else if(opcja == 1){
				game.gameScreen.Init(true);
			}

		}
		
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.MENU) || Gdx.input.isKeyPressed(Keys.HOME) || touch) {
			// The fadeout check keeps a held key from restarting the sound on each frame of the
			// fade.
			if(!fadeout) {
				opcja = 0; AudioModule.playSFX(0);
				fadeout = true;
			}
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		game.actionResolver.showAds(true);
		fadein = true; fadeout = false; alpha = 0.0f; 
		
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
		
		game.loadSave.save(); 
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
