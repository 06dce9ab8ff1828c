/*
 * Fade state shared by screens: fadeIn raises alpha toward 1 and fadeOut lowers it, each called
 * once per frame with the frame time and reporting when its fade ends.
 */
package com.bridanex.door.screens;

public class ExtendScreen {
	public float alpha;
   public boolean fadein, fadeout;
   boolean button;
   public float speedFade = 3;
   
   public ExtendScreen(){
	   init_fade();
   }
   
   public void init_fade(){
	   fadeout = false;
       fadein = true;
       alpha = 0.0f;
   }

   public boolean fadeIn(float delta){
	   boolean finished = false;
	   if(fadein) {
		   fadeout = false;
		   // At speedFade 3 a full fade from 0 takes about a third of a second.
		   alpha += speedFade*delta;
		   if(alpha>1) {
			   fadein=false;
			   alpha=1;
			   finished = true;
		   }
	   } 
	   return finished;
   }
   
   public boolean fadeOut(float delta){
	   boolean finished = false;
	   if(fadeout) {
		   fadein = false;
		   alpha -= speedFade*delta;
		   
		   // Alpha keeps falling below zero, so this returns true on every later call while
		   // fadeout stays set.
		   if(alpha<0) {
			   finished = true;
		   }
	   }
	   return finished;
   }
}
