/*
 * Point-in-rectangle tests for a sprite, or for a texture placed at a given corner; both use
 * strict bounds, so a point exactly on an edge counts as outside.
 */
package com.bridanex.door.helpers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Collision {
    /**
     * For a sprite 30 wide at x 290, px must lie strictly between 290 and 320 to hit.
     */
    public static boolean boxS(Sprite box, float px, float py) {
    	if (px >= box.getX() + box.getWidth()) return false;
   	 	if (px <= box.getX()) return false;
   	 	if (py >= box.getY() + box.getHeight()) return false;
   	 	if (py <= box.getY()) return false;
   	 	return true;
    }
    
    public static boolean boxT(Texture box, float xt, float yt, float px, float py) {
    	if (px >= xt + box.getWidth()) return false;
    	if (px <= xt) return false;
    	if (py >= yt + box.getHeight()) return false;
    	if (py <= yt) return false;
    	return true;
    }
}
