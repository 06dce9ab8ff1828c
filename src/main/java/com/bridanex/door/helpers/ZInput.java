/*
 * Maps pointer pixels to a 320x480 virtual space, flipping y so that zero is at the bottom.
 */
package com.bridanex.door.helpers;

import com.badlogic.gdx.Gdx;

public class ZInput {
	 public static float X(){
	    	return Gdx.input.getX() * 1.0f / Gdx.graphics.getWidth() * 320.0f;
		 }
	    
	    public static float Y(){
	    	return 480.0f - Gdx.input.getY() * 1.0f / Gdx.graphics.getHeight() * 480.0f;
		 }
}
