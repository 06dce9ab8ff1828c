/*
 * Splash that fades in a fixed image while the asset manager loads; once no assets remain queued
 * it starts fade-out, and when that fade ends it calls imageCache.splashLoaded.
 */
package com.bridanex.door.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.bridanex.door.SGame;

public class SplashScreen extends ExtendScreen implements Screen {
	Texture texture;
	SpriteBatch spriteBatch;

	SGame game;

	public SplashScreen(SGame game) {
		this.game = game;
		// Catching the back and menu keys stops the system acting on them, so screens can read
		// them through isKeyPressed.
		Gdx.input.setCatchBackKey(true); 
		Gdx.input.setCatchMenuKey(true);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		spriteBatch.begin();
		spriteBatch.setColor(1.0f, 1.0f, 1.0f, alpha);
		spriteBatch.draw(texture, 0, 0, 320, 480);
		spriteBatch.end(); 

		fadeIn(delta);
		if (fadeOut(delta)) {
			game.imageCache.splashLoaded();
		}

		// update advances loading by one step per frame, so the fade and the loading run together.
		game.assetManager.update();
		
		if(game.assetManager.getQueuedAssets() == 0){
			fadeout = true;
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);

		texture= new Texture(Gdx.files.internal("developed_by.jpg")); 
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		game.imageCache.splashLoad();
	}

	@Override
	public void hide() {
		// hide frees the image and batch that show creates, so each show pairs with one hide.
		spriteBatch.dispose();
		texture.dispose();
		dispose();
		game.reklama = game.actionResolver.reklama();
		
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
