/*
 * Uses a second, separately loaded font in the same way as the first font helper. Each call to
 * render measures the text, draws it inside a box of width newwidth and keeps the text's top-left
 * corner and size in static fields. The hit tests use only those fields, so they describe
 * whichever text this class drew last. Calls for different labels must therefore alternate render
 * and test in that order. Both font helpers keep their own state, so drawing with one does not
 * move the other's box.
 */
package com.bridanex.door.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts2 {

	private static float originX=0,originY=0,textHeight,textWidth;
	public static BitmapFont font;
	static GlyphLayout layout=new GlyphLayout();

	public static void load() {
	}

	public static void render(SpriteBatch batch, CharSequence text, float x, float y, float newwidth,String align) {

		layout.setText(font, text);
		textWidth=layout.width;
		textHeight=layout.height;


		// Matches only the literal "CENTER" by reference.
		if (align=="CENTER") {
			font.draw(batch, text, x,y, newwidth, Align.center,false);
			// Example: x 0, newwidth 320, text width 100 gives originX = 160 - 50 = 110.
			originX=newwidth/2+x-textWidth/2;
			originY=y;
		}
		else if (align=="RIGHT") {
			font.draw(batch, text, x,y, newwidth, Align.right,false);
			// Right alignment puts the text's left edge one text width in from the box's right
			// edge.
			originX=newwidth+x-textWidth;
			originY=y;
		}
		else {
			font.draw(batch, text, x,y, newwidth, Align.left,false);
			originX=x;
			originY=y;
		}

	}

	public static boolean overRect (float point_x,float point_y) {
		// A point counts as inside when it lies between the left and right edges and between the
		// top and one text height below it.
		return (point_x>=originX && point_x<=originX+textWidth && point_y<=originY && point_y>=originY-textHeight);

	}

	public static void setScale (float scale) {
		font.getData().setScale(scale);
	}
	public static void setColor(float r, float g, float b, float alpha) {
		font.setColor(r, g, b, alpha);

	}
	/**
	 * Rejects the rectangle only when it is fully separated on some side; touching edges also
	 * count as separated.
	 */
	public static boolean overRect2Rect (float point_x,float point_y,float point_x2,float point_y2) {
		boolean warunki=true;
		if (point_x>=originX+textWidth) {warunki=false;}
		if (point_x2<=originX) {warunki=false;}
		if (point_y>=originY+textHeight) {warunki=false;}
		if (point_y2<=originY) {warunki=false;}
		return warunki;

	}


}
