/*
 * Plays one-shot sound effects and a looping background track held in static fields that other
 * code fills in. init must run first, because playSFX reads the sound-on flag through the stored
 * game's menu screen.
 */
package com.bridanex.door.add;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.bridanex.door.SGame;

/**
 * Dźwięki
 *
 */
public class AudioModule {
	public static Sound click,eat,polewa,levs,lifs,starts,kosz;
	public static Music mmain;
	public static SGame game;

	public static void init(SGame game){
		AudioModule.game=game;
	}

	/**
	 * n picks the effect: 0 plays click at full volume, 1 to 6 play the other sounds at 0.7, and
	 * any other value plays nothing.
	 */
	public static void playSFX(int n){
		if (game.menuScreen.sfo){
			if (n==0) click.play();
			else if (n==1) starts.play(0.7f);
			else if (n==2) eat.play(0.7f);
			else if (n==3) levs.play(0.7f);
			else if (n==4) lifs.play(0.7f);
			else if (n==5) polewa.play(0.7f);
			else if (n==6) kosz.play(0.7f);
		}
	}

	public static void playMmain(){
		// The null check makes both music calls harmless before mmain is assigned.
		if (mmain!=null) {
			mmain.setLooping(true);
			mmain.setVolume(0.5f);
			mmain.play();
		}
	}
	public static void pauseMmain(){
		if (mmain!=null) mmain.pause();
	}

	

}
