/*
 * Draws text with one shared BitmapFont and remembers where the last text landed so touch checks
 * can use it. render measures the text with the GlyphLayout, draws it aligned inside a box of
 * width newwidth, then stores the text's left edge, top and size in static fields. overRect and
 * overRect2Rect test only that last stored box. So a check must come after rendering the text it
 * targets and before the next render call. The font itself is assigned from outside.
 */
package com.bridanex.door.add;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

public class Bfonts {

	private static float originX=0,originY=0,textHeight,textWidth;
	public static BitmapFont font;
	static GlyphLayout layout=new GlyphLayout();

	public static void load() {
	}

	public static void render(SpriteBatch batch, CharSequence text, float x, float y, float newwidth,String align) {

		layout.setText(font, text);
		textWidth=layout.width;
		textHeight=layout.height;


		// Any align value other than the two recognised ones falls through to left alignment.
		if (align=="CENTER") {
			font.draw(batch, text, x,y, newwidth, Align.center,false);
			// The centred text starts half its width left of the box centre; for x 10, newwidth
			// 200 and text width 60, originX is 100 + 10 - 30 = 80.
			originX=newwidth/2+x-textWidth/2;
			originY=y;
		}
		else if (align=="RIGHT") {
			font.draw(batch, text, x,y, newwidth, Align.right,false);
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
		// The box runs downward from originY, because the draw's y is the top of the text.
		return (point_x>=originX && point_x<=originX+textWidth && point_y<=originY && point_y>=originY-textHeight);

	}

	public static void setScale (float scale) {
		font.getData().setScale(scale);
	}
	public static void setColor(float r, float g, float b, float alpha) {
		font.setColor(r, g, b, alpha);

	}
	/**
	 * Reports overlap unless the given rectangle lies wholly right of, left of, above or below the
	 * stored box.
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
