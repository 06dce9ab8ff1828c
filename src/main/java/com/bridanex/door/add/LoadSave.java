/*
 * Stores the sound flags and the score in libGDX Preferences under one name. save writes a "save"
 * marker together with the values. load restores the values only when that marker exists, so a
 * first run keeps the fields' current values.
 */
package com.bridanex.door.add;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bridanex.door.SGame;

/**
 *  Zapis stanu gry 
 *
 */
public class LoadSave {

	int index, index2;

	SGame game;
	byte[] rundy = new byte[12280];

	private static final String PREFS_NAME = "desprogress";

	public LoadSave(SGame game) {
		this.game = game;
	}

	public void load() {
		Preferences load = Gdx.app.getPreferences(PREFS_NAME);
		// Without the marker the getters would return defaults and overwrite the current settings.
		if (load.contains("save")){
			game.menuScreen.sfo = load.getBoolean("sfx");
			game.menuScreen.mso = load.getBoolean("msx");
			game.gameScreen.score = load.getInteger("score");
		}

	}

	public void save() {
		Preferences save = Gdx.app.getPreferences(PREFS_NAME);

		save.putInteger("save", 1);
		save.putBoolean("sfx", game.menuScreen.sfo);
		save.putBoolean("msx", game.menuScreen.mso);
		save.putInteger("score", game.gameScreen.score);

		// flush writes the values to storage; without it they may stay in memory only.
		save.flush();
	}

}
