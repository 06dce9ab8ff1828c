/*
 * Runs a four-room point-and-click escape puzzle. Each frame, render draws the current room and
 * tests touches against hand-drawn polygons, passing hits to that room's click or use handler.
 * Handlers read and advance integer stage flags in przedmioty and move item ids in and out of the
 * 16-slot pocket kieszen, which maluj_kieszen draws and lets the player drag. Dropping a dragged
 * item on a room spot calls the room's use handler; dropping it outside the room picture calls
 * kieszenuse to combine pocket items. Opening the door sets finish, which fades to the over
 * screen, while Back or Home fades to the menu.
 */
package com.bridanex.door.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.Array;
import com.bridanex.door.SGame;
import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.Bfonts;
import com.bridanex.door.add.Bfonts2;
import com.bridanex.door.helpers.Collision;
import com.bridanex.door.helpers.XSRandom;
import com.bridanex.door.helpers.ZInput;

import java.util.Random;

public class GameScreen extends ExtendScreen implements Screen
{
	public Texture room1,room2,room3,room4;
	public Texture background;
	public ParticleEffect effect;
	public Array<ParticleEmitter> emitters;
	public int score;
	Random rand=new XSRandom(System.nanoTime());
	String tekst;
	float tfl,tekstTime,tt2;
	boolean tt;
	/**
	 * Shared loop counters: render and maluj_kieszen use index, dodaj_kieszen and usun_kieszen use
	 * index2, and kieszenuse uses index3 and index4. A helper called inside a loop therefore never
	 * resets that loop's counter; usun_kieszen sets index2 to 100, which would end any outer loop
	 * sharing it.
	 */
	int room,temp,temp2,index,index2,opcja,index3,index4,index5,selectPrzedm,tx,ty,scorek;
	/**
	 * Item sprites indexed by item id. The shown handlers put ids 0 through 17 into the pocket, so
	 * those entries must be loaded before an item can be picked up.
	 */
	public Sprite[] przedm=new Sprite[20];
	/**
	 * Pocket slots: -1 means empty, any other value is an item id into przedm. Slots 0–7 draw on
	 * the upper row and slots 8–15 on the lower.
	 */
	int[] kieszen=new int[16];
	/**
	 * Per-spot stage flags, 20 per room: room 1 uses przedmioty[spot], room 2 spot+20, room 3
	 * spot+40, room 4 spot+60, so room-4 spot 4 is przedmioty[64]. Some flags are shared across
	 * rooms: przedmioty[10] counts unlocked door locks, and przedmioty[6] becomes 10 once the
	 * remote holds batteries.
	 */
	int[] przedmioty=new int[120];
	public Sprite tlo,spr,sle,nopaper,safe,wallp;
	// ustawianie sensorów na przedmiotach w pokojach
	
	float[] room1s1= {37F,331F,98F,331F,98F,318F,37F,318F};
	float[] room1s2= {37F,317F,98F,317F,98F,301F,37F,301F};
	float[] room1s3= {37F,300F,98F,300F,98F,283F,37F,283F};
	float[] room1s4= {37F,282F,98F,282F,98F,268F,37F,268F};
	float[] room1o1= {36F,446F,102F,446F,101F,363F,35F,366F};
	float[] room1o2= {209F,447F,274F,445F,274F,364F,209F,365F};
	float[] room1t1= {113F,466F,196F,465F,194F,419F,116F,419F};
	float[] room1k1= {203F,350F,226F,349F,226F,334F,205F,334F};
	float[] room1k2= {270F,350F,294F,350F,293F,334F,270F,333F};
	float[] room1polka= {207F,329F,286F,329F,292F,313F,205F,315F};
	float[] room1drzwi= {127F,404F,184F,405F,183F,285F,126F,286F};
	float[] room1odkurzacz= {181F,229F,199F,262F,201F,285F,208F,306F,217F,308F,223F,276F,221F,248F,229F,234F,202F,220F,190F,222F};
	float[] room1kosz= {261F,226F,258F,255F,267F,260F,279F,260F,290F,255F,285F,224F,277F,217F,269F,218F};
	/**
	 * Array position is the spot number passed to room1click and room1use and lines up with
	 * room1przedmiot. The loop bound of 13 in render must equal this length. All vertices lie
	 * inside the 20–300 by 200–480 area where the room picture is drawn.
	 */
	Polygon[] proom1={new Polygon(room1s1),new Polygon(room1s2),new Polygon(room1s3),new Polygon(room1s4),new Polygon(room1o1),new Polygon(room1o2),new Polygon(room1t1),new Polygon(room1k1),
			new Polygon(room1k2),new Polygon(room1polka),new Polygon(room1drzwi),new Polygon(room1odkurzacz),new Polygon(room1kosz)};
	String[] room1przedmiot={"szuflada1","szuflada2","szuflada3","szuflada4","okno1","okno2","telewizor","ksiazki1","ksiazki2","polka","drzwi","odkurzacz","kosz"};
	
	float[] room2s1= {141F,442F,180F,441F,181F,383F,138F,385F};
	float[] room2s2= {30F,346F,87F,345F,86F,326F,26F,329F};
	float[] room2s3= {53F,275F,55F,307F,82F,306F,102F,318F,116F,313F,115F,277F,83F,272F};
	float[] room2s4= {132F,301F,179F,300F,179F,291F,135F,292F};
	float[] room2s5= {200F,313F,286F,311F,285F,301F,299F,278F,297F,242F,180F,244F,181F,273F,200F,293F};
	float[] room2s6= {180F,218F,205F,229F,219F,216F,195F,204F};
	float[] room2s7= {109F,255F,135F,258F,132F,223F,109F,219F};
	/**
	 * Same layout for room 2: seven spots, matching render's loop bound of 7 and room2przedmiot.
	 */
	Polygon[] proom2={new Polygon(room2s1),new Polygon(room2s2),new Polygon(room2s3),new Polygon(room2s4),new Polygon(room2s5),new Polygon(room2s6),new Polygon(room2s7)};
	String[] room2przedmiot={"obraz","schowek","komputer","wywietrznik","lozko","gazeta","szafka"};
	
	float[] room3s1= {117F,465F,173F,466F,175F,408F,116F,408F};
	float[] room3s2= {229F,461F,278F,462F,279F,411F,228F,413F};
	float[] room3s3= {206F,398F,255F,398F,255F,351F,204F,349F};
	float[] room3s4= {137F,362F,178F,364F,181F,320F,136F,322F};
	float[] room3s5= {29F,420F,93F,419F,95F,265F,31F,269F};
	float[] room3s6= {108F,377F,113F,385F,122F,387F,128F,374F,124F,359F,112F,362F};
	float[] room3s7= {202F,264F,213F,273F,238F,274F,258F,266F,251F,238F,229F,232F,208F,238F};
	/**
	 * Room 3 also has seven spots, matching its loop bound of 7 in render and room3przedmiot.
	 */
	Polygon[] proom3={new Polygon(room3s1),new Polygon(room3s2),new Polygon(room3s3),new Polygon(room3s4),new Polygon(room3s5),new Polygon(room3s6),new Polygon(room3s7)};
	String[] room3przedmiot={"podarek","serce","kwiatek1","kwiatek2","szafa","mucha","miska"};
	
	float[] room4s1= {41F,346F,81F,347F,89F,327F,36F,325F};
	float[] room4s2= {101F,338F,107F,349F,136F,350F,145F,338F,135F,327F,106F,327F};
	float[] room4s3= {180F,310F,189F,311F,193F,316F,266F,317F,268F,311F,279F,309F,279F,276F,255F,266F,222F,263F,184F,272F,178F,274F};
	float[] room4s4= {165F,208F,161F,264F,188F,262F,195F,210F};
	float[] room4s5= {35F,317F,90F,317F,87F,294F,36F,295F};
	float[] room4s6= {37F,289F,88F,289F,89F,266F,37F,265F};
	float[] room4s7= {94F,318F,151F,318F,149F,293F,95F,293F};
	float[] room4s8= {96F,290F,150F,291F,151F,264F,97F,266F};
	/**
	 * Room 4 has eight spots, matching its loop bound of 8 in render and room4przedmiot.
	 */
	Polygon[] proom4={new Polygon(room4s1),new Polygon(room4s2),new Polygon(room4s3),new Polygon(room4s4),new Polygon(room4s5),new Polygon(room4s6),new Polygon(room4s7),new Polygon(room4s8)};
	String[] room4przedmiot={"maszyna","cdplayer","akwarium","kwiatek","szafka1","szafka2","szafka3","szafka4"};
	
	/**
	 * Set by the door click in room1click and turned into a fade toward the over screen once the
	 * batch has ended in render.
	 */
	boolean finish;
	float x,y;
	/**
	 * Holds "init" for the first frame after InitLevel, then "room1" to "room4", as chosen by
	 * setRoom from room.
	 */
	String what;
	SpriteBatch spriteBatch;
	SGame game;
	/**
	 * touch is true only on the frame a press starts, while isTouching stays true while held. A
	 * drag therefore starts on touch and drops on the first frame isTouching is false.
	 */
	boolean touch,isTouching;
	
	public GameScreen(SGame game)
	{
		this.game = game;		
	}
	
	/**
	 * Creates the empty effect that InitLevel and init_particle fill. emitters must also be set
	 * before either of them runs, since both read emitters.get(0).
	 */
	public void finit_particle()
	{
		effect=new ParticleEffect();
	}
	
	/**
	 * Restarts the effect with only the first template emitter, at (x, y). Clearing first keeps
	 * emitters from piling up over repeated calls.
	 */
	void init_particle(int x, int y)
	{
		effect.getEmitters().clear();
    	effect.getEmitters().add(emitters.get(0));
    	effect.setPosition(x, y);	
    	effect.start();
	}
	public void oneInit()
	{
	}
	/**
	 * Starts a new game: zeroes all 120 stage flags, empties all 16 pocket slots, drops any held
	 * item and places the player in room 1. The score survives only when cont is true. The screen
	 * is switched before InitLevel resets the effect.
	 */
	public void Init(boolean cont)
	{
		what="init";
		for (index=0;index<120;index++)
		{
			przedmioty[index]=0;
		}
		for (index=0;index<16;index++)
		{
			kieszen[index]=-1;
		}
		selectPrzedm=-1;
		finish=false;
		tekst=" ";
		tekstTime=0;
		room=1;    
        if(!cont)
			score=0;
		game.setScreen(game.gameScreen);
		InitLevel();
	}
	
	public void InitLevel()
	{
		what="init";
		effect.getEmitters().clear();
    	effect.getEmitters().add(emitters.get(0));
    	// Parks the running effect at (-100, -100), outside the 320 by 480 view, so nothing shows
    	// until it is moved.
    	effect.setPosition(-100, -100);	
    	effect.start();
	}
	
	void clicked(int what)
	{
		
	}
	
	// pisze tekst na ekranie
	void initTekst(String napis)
	{
		// Each call replaces the current message and restarts its three-second countdown, which
		// dTekst runs down.
		tekst=napis;
		tekstTime=3;
	}
	
	/**
	 * While tekstTime is positive, draws the message centred across the 320-wide view at height
	 * 198, tinted by the fade alpha, then subtracts the frame time. For example, 0.02 left minus a
	 * 0.0333 frame is clamped to 0, so the message stops on later frames.
	 */
	void dTekst(float delta)
	{
		if (tekstTime>0)
		{
			Bfonts2.setScale(0.5f);
			Bfonts2.setColor(1, 1, 1, alpha);
			Bfonts2.render(spriteBatch, tekst, 0, 198, 320, "CENTER");
			tekstTime-=delta;
			if (tekstTime<0)
			{
				tekstTime=0;
			}
		}
	}
	/**
	 * Maps rooms 1–4 to their state strings. Any other value leaves what unchanged.
	 */
	void setRoom()
	{
		if (room==1) {what="room1";}
		else if (room==2) what="room2";
		else if (room==3) what="room3";
		else if (room==4) what="room4";
		
	}
	
	@Override
	public void render(float delta)
	{
		// Caps the step at 1/30 s, so a long stall advances the message timer and particles by at
		// most one 30 fps frame.
		if (delta>0.033333333f) delta=0.033333333f;
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		x=ZInput.X();
		y=ZInput.Y();
		touch=Gdx.input.justTouched();
		isTouching=Gdx.input.isTouched();

		spriteBatch.begin();
		spriteBatch.setColor(1,1,1, alpha);
		// The first frame after InitLevel only picks the room string, and the room draws from the
		// next frame on. The pocket and room-change checks below still run on this frame.
		if (what=="init")
		{
			setRoom();
		}
		else if (what=="room1")
		{
		// pokój 1
			spriteBatch.draw(room1,20,200,280,280);
			tlo.draw(spriteBatch);
			spr.draw(spriteBatch);
			sle.draw(spriteBatch);
			Bfonts.setScale(0.7f);
			Bfonts.setColor(1,1,1, alpha);
			// A new touch inside the room picture tests every spot polygon. The loop does not stop
			// at the first hit, so overlapping polygons each receive the click.
			if (Collision.boxT(room1, 20, 200, x, y)&&touch)
			{
				for (index=0;index<13;index++)
				if (proom1[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room1click(index);
				}
			}
			// Releasing a held item over the room picture applies it to the spot underneath.
			// selectPrzedm is then cleared even when no spot matched, so the pocket check after
			// maluj_kieszen only sees drops made outside the picture.
			if (Collision.boxT(room1, 20, 200, x, y)&&isTouching==false&&selectPrzedm>-1)
			{
				for (index=0;index<13;index++)
				if (proom1[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room1use(index,selectPrzedm);			
				}
				selectPrzedm=-1;
			}
			dTekst(delta);
			
			effect.draw(spriteBatch,delta);
		}
		else if (what=="room2")
		{
			//pokój 2
			spriteBatch.draw(room2,20,200,280,280);
			// The safe overlay shows once the computer click has set przedmioty[21] to 1, and it
			// stays shown at stage 2.
			if (przedmioty[21]>0)
			safe.draw(spriteBatch);
			// nopaper is drawn once the newspaper spot, przedmioty[25], has been taken.
			if (przedmioty[25]==1)
				nopaper.draw(spriteBatch);
			tlo.draw(spriteBatch);
			spr.draw(spriteBatch);
			sle.draw(spriteBatch);
			Bfonts.setScale(0.7f);
			Bfonts.setColor(1,1,1, alpha);
			if (Collision.boxT(room2, 20, 200, x, y)&&touch)
			{
				for (index=0;index<7;index++)
				if (proom2[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room2click(index);
				}
			}
			if (Collision.boxT(room2, 20, 200, x, y)&&isTouching==false&&selectPrzedm>-1)
			{
				for (index=0;index<7;index++)
				if (proom2[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room2use(index,selectPrzedm);			
				}
				selectPrzedm=-1;
			}
			dTekst(delta);
			effect.draw(spriteBatch,delta);
		}
		else if (what=="room3")
		{
			//pokój 3
			spriteBatch.draw(room3,20,200,280,280);
			// wallp is drawn once spot 5 of room 3, przedmioty[45], has reached stage 1 through
			// room3use.
			if (przedmioty[45]==1)
				wallp.draw(spriteBatch);
			tlo.draw(spriteBatch);
			spr.draw(spriteBatch);
			sle.draw(spriteBatch);
			Bfonts.setScale(0.7f);
			Bfonts.setColor(1,1,1, alpha);
			if (Collision.boxT(room3, 20, 200, x, y)&&touch)
			{
				for (index=0;index<7;index++)
				if (proom3[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room3click(index);
				}
			}
			if (Collision.boxT(room3, 20, 200, x, y)&&isTouching==false&&selectPrzedm>-1)
			{
				for (index=0;index<7;index++)
				if (proom3[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room3use(index,selectPrzedm);			
				}
				selectPrzedm=-1;
			}
			dTekst(delta);
			effect.draw(spriteBatch,delta);
		}
		else if (what=="room4")
		{
			// pokój 4
			spriteBatch.draw(room4,20,200,280,280);
			tlo.draw(spriteBatch);
			spr.draw(spriteBatch);
			sle.draw(spriteBatch);
			Bfonts.setScale(0.7f);
			Bfonts.setColor(1,1,1, alpha);
			if (Collision.boxT(room4, 20, 200, x, y)&&touch)
			{
				for (index=0;index<8;index++)
				if (proom4[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room4click(index);
				}
			}
			if (Collision.boxT(room4, 20, 200, x, y)&&isTouching==false&&selectPrzedm>-1)
			{
				for (index=0;index<8;index++)
				if (proom4[index].contains(x, y))
				{
					AudioModule.playSFX(0);
					room4use(index,selectPrzedm);			
				}
				selectPrzedm=-1;
			}
			dTekst(delta);
			effect.draw(spriteBatch,delta);
		}
		
		//kieszeń
		maluj_kieszen();
		// Reached only for drops outside the room picture. kieszenuse then looks for a pocket item
		// under the finger, after maluj_kieszen has laid out the pocket for this frame.
		if (isTouching==false&&selectPrzedm>-1)
		{
			AudioModule.playSFX(0);
			kieszenuse(selectPrzedm);
			selectPrzedm=-1;
		}
		// spr steps forward through rooms 1→2→3→4→1 and sle steps backward; for example, room 1
		// minus one gives 0, which wraps to 4. The else keeps both buttons from firing in the same
		// frame.
		if (Collision.boxS(spr, x, y)&&touch)
		{
			AudioModule.playSFX(0);
			room++;
			if (room==5) room=1;
			setRoom();
		}
		else 
		if (Collision.boxS(sle, x, y)&&touch)
		{
			AudioModule.playSFX(0);
			room--;
			if (room==0) room=4;
			setRoom();
		}
		
		spriteBatch.end();
		
		// Finish becomes a fade only after the batch has ended, and opcja records which screen to
		// open once the fade completes.
		if (finish)
		{
			finish=false;
			fadeout=true;
			opcja=1;
		}
		
		fadeIn(delta);
		// When fadeOut reports true, opcja picks the next screen: 0 for the menu, 1 for the over
		// screen.
		if (fadeOut(delta))
		{
			if (opcja==0)
				game.setScreen(game.menuScreen);
			else if (opcja==1)
				game.setScreen(game.overScreen);
		}

		// The fadeout test keeps a held Back or Home key from overriding an exit that is already
		// under way, such as the fade to the over screen.
		if ((Gdx.input.isKeyPressed(Keys.BACK)||Gdx.input.isKeyPressed(Keys.HOME))&&!fadeout)
		{
			fadeout=true;
			opcja=0;
		}
	}
	//dodaj przedmiot do kieszeni
	void dodaj_kieszen(int co)
	{
		// Puts the item in the first empty slot, and setting index2 to 100 ends the loop after
		// that one placement. With all 16 slots full, the item is not stored anywhere.
		for (index2=0;index2<16;index2++)
		{
			if (kieszen[index2]==-1)
			{
				kieszen[index2]=co;
				index2=100;
			}
		}
	}
	// usun przedmiot z kieszeni
	void usun_kieszen(int co)
	{
		// Clears only the first slot holding co. If co is not in the pocket, nothing changes.
		for (index2=0;index2<16;index2++)
		{
			if (kieszen[index2]==co)
			{
				kieszen[index2]=-1;
				index2=100;
			}
		}
	}
	// renderuj kiesznie i przidmioty w niej
	void maluj_kieszen()
	{
		// Slots 0–7 sit 40 units apart on the row at y 130 and slots 8–15 on the row at y 90; slot
		// 10, for example, goes to x = (10-8)*40 = 80. The held item instead follows the finger,
		// offset by 20 on each axis.
		for (index=0;index<16;index++)
		{
			temp=kieszen[index];
			if (temp>=0)
			{
				if (selectPrzedm!=temp)
				{
					if (index<8)
						przedm[temp].setPosition(index*40, 130);
					else
						przedm[temp].setPosition((index-8)*40, 90);
				}
				else
				{
					przedm[temp].setPosition(x-20, y-20);
				}
				przedm[temp].draw(spriteBatch);
				// A new touch on a drawn item makes it the held item, and from the next frame it
				// follows the finger.
				if(Collision.boxS(przedm[temp], x, y)&&touch)
					selectPrzedm=kieszen[index];
			}
		}
	}
	
	// use a pocket item on another item
	void kieszenuse(int item)
	{
		// Only the items in the pocket are tested, not the held one: used-up items keep their
		// last position and the held item is always under the finger.
		for (index3=0;index3<16;index3++)
		{
			// Recognised pairs, in either order: batteries (1) with the remote (4) removes 1 and
			// sets the TV flag to 10. Spring (15) or paper (6) with the machine (16) removes the
			// part and adds one to przedmioty[64], so fitting both parts takes it from 0 to 2. Any
			// other pair only shows a message.
			index4=kieszen[index3];
			if (index4>=0&&index4!=item&&Collision.boxS(przedm[index4], x, y))
			{
				if ((index4==1&&item==4)||(index4==4&&item==1))
				{
					usun_kieszen(1);
					przedmioty[6]=10;
					initTekst("You put the batteries to the RC");
				}
				else if ((index4==15&&item==16)||(index4==16&&item==15))
				{
					usun_kieszen(15);
					przedmioty[64]++;
					initTekst("You put spring to machine");
				}
				else if ((index4==6&&item==16)||(index4==16&&item==6))
				{
					usun_kieszen(6);
					przedmioty[64]++;
					initTekst("You put paper to machine");
				}
				else
					initTekst("No, no no!");
			}
		}
	}
	
	// kliknięcie przedmiotu na pokoju4
	void room4click(int spot)
	{
		if (spot==0)
			initTekst("Typewriter and no more");
		else if (spot==1)
		{
			// Room-4 spots follow a locked, ready, emptied pattern: room4use sets stage 1, then a
			// click hands out the item and moves the spot to stage 2, after which it only reports
			// empty. The CD player yields the spring (15) and the aquarium the crowbar (12).
			if (przedmioty[spot+60]==1)
			{
				initTekst("Its broken but I found spring");
				dodaj_kieszen(15);
				przedmioty[spot+60]=2;
			}
			else if (przedmioty[spot+60]==2)
				initTekst("Nothing found");
			else
				initTekst("CD player. Nice.");
		}
		else if (spot==2)
		{
			if (przedmioty[spot+60]==1)
			{
				initTekst("Now I have a crowbar");
				dodaj_kieszen(12);
				przedmioty[spot+60]=2;
			}
			else if (przedmioty[spot+60]==2)
				initTekst("Nothing found");
			else
				initTekst("No, this fish is dangerous");
		}
		else if (spot==3)
		{
			if (przedmioty[spot+60]==0)
			{
				initTekst("This flower need a water");
			}
			else
				{initTekst("Beautiful flower");}
		}
		else if (spot==4)
		{
			// Drawer 1 opens at stage 3, which room4use sets once both machine parts are fitted.
			// It hands out key 9 and moves to stage 4.
			if (przedmioty[spot+60]==3)
			{
				initTekst("Now I have a key");
				dodaj_kieszen(9);
				przedmioty[spot+60]=4;
			}
			else if (przedmioty[spot+60]==4)
				initTekst("Nothing found");
			else
				initTekst("I can not open it");
		}
		else if (spot==5)
		{
			// The first click takes the bottle (7) and moves the spot to 1.
			if (przedmioty[spot+60]==0)
			{
				initTekst("Nice I found a bottle");
				dodaj_kieszen(7);
				przedmioty[spot+60]=1;
			}
			else if (przedmioty[spot+60]==1)
				initTekst("Nothing found");
		}
		else if (spot==6)
		{
			initTekst("Stupid drawer");
		}
		else if (spot==7)
		{
			initTekst("Is there something works?");
		}
	}
	
	// uzycie item for pokój4
	void room4use(int spot, int item)
	{		
		if (spot==3)
		{
			// The water (8) on the flower is swapped for key 13, and setting stage 1 changes the
			// flower's click text.
			if(item==8)
			{
				initTekst("Oh I found a key");
				usun_kieszen(item);
				dodaj_kieszen(13);
				przedmioty[spot+60]=1;
			}
			else
				initTekst("Realy???");
		}
		else if (spot==2)
		{
			// Dirt (11) readies the aquarium so the next click yields the crowbar.
			if(item==11)
			{
				initTekst("Nice now I can get a crowbar");
				usun_kieszen(item);
				przedmioty[spot+60]=1;
			}
			else
				initTekst("Realy???");
		}
		else if (spot==4)
		{
			// The machine is used up only when przedmioty[64] is 2. At 1 the player is told it
			// still fails, and at 0 no message appears.
			if(item==16)
			{
				if (przedmioty[64]==1)
					initTekst("Machine still dont work");
				if (przedmioty[64]==2)
				{
					initTekst("Drawer is open!!!");
					przedmioty[64]=3;
					usun_kieszen(item);
				}
			}
			else
				initTekst("Realy???");
		}
		else if (spot==1)
		{
			// The CD (14) readies the player so the next click yields the spring.
			if(item==14)
			{
				initTekst("Good I insert CD");
				usun_kieszen(item);
				przedmioty[spot+60]=1;
			}
			else
				initTekst("Realy???");
		}
		else 
			initTekst("No, no no!");
	}
	
	//clicked room3 items
	void room3click(int spot)
	{
		if (spot==0)
			initTekst("I want a suprise!");
		if (spot==1)
			initTekst("Agrrhhh, this is shit!");
		if (spot==2)
			initTekst("Flower, I don't like flowers");
		if (spot==3)
			initTekst("I paint better");
		else if (spot==4)
		{
			// The wardrobe, przedmioty[44], reaches stage 1 through key 13 in room3use and then
			// hands out the machine (16).
			if (przedmioty[spot+40]==1)
			{
				initTekst("Strange machine");
				dodaj_kieszen(16);
				przedmioty[spot+40]=2;
			}
			else if (przedmioty[spot+40]==2)
				initTekst("Nothing found");
			else
				initTekst("It's locked");
		}
		else if (spot==5)
		{
			if (przedmioty[spot+40]==0)
			{
				initTekst("This is dirt");
			}
		}
		else if (spot==6)
		{
			initTekst("There is water");
		}
	}
	
	// use item on room3
	void room3use(int spot, int item)
	{
		if (spot==6)
		{
			// Filling the bottle (7) at the bowl swaps it for water (8).
			if(item==7)
			{
				initTekst("Now I have water");
				usun_kieszen(item);
				dodaj_kieszen(8);
				przedmioty[spot+40]=1;
			}
			
			else
				initTekst("For what?");
		}
		else if (spot==4)
		{
			// Key 13 readies the wardrobe at stage 1.
			if(item==13)
			{
				initTekst("Now I have water");
				usun_kieszen(item);
				przedmioty[spot+40]=1;
			}
			
			else
				initTekst("For what?");
		}
		else if (spot==5)
		{
			// The newspaper (10) on spot 5 is swapped for dirt (11), and stage 1 shows wallp.
			if(item==10)
			{
				initTekst("Now I have dirt");
				usun_kieszen(item);
				dodaj_kieszen(11);
				przedmioty[spot+40]=1;
			}
			
			else
				initTekst("For what?");
		}
		else 
			initTekst("No, no no!");
	}
	
	// clicked room2 items
	void room2click(int spot)
	{
		if (spot==0)
		{
			initTekst("This is art? No, no.");
		}
		else if (spot==1)
		{
			// The storage spot, przedmioty[21], is readied by the computer click and then yields
			// the remote (4).
			if (przedmioty[spot+20]==1)
			{
				initTekst("You found a remote control");
				dodaj_kieszen(4);
				przedmioty[spot+20]=2;
			}
			else if (przedmioty[spot+20]==2)
				initTekst("Nothing found");
			else
				initTekst("It's locked");
		}
		else if (spot==2)
		{
			// Clicking the powered computer sets przedmioty[21] to 1, which unlocks storage and
			// shows the safe. Moving the computer to stage 2 makes this happen once.
			if (przedmioty[spot+20]==1)
			{
				initTekst("You open safe");
				przedmioty[21]=1;
				przedmioty[spot+20]=2;
			}
			else if (przedmioty[spot+20]==2)
				initTekst("Safe is open");
			else
				initTekst("Computer don't have a power.");
		}
		else if (spot==3)
		{
			if (przedmioty[spot+20]==1)
			{
				initTekst("There is nothing more");
			}
			else
				{initTekst("I see the key...");}
		}
		else if (spot==4)
		{
			// The first click on the bed yields the CD (14).
			if (przedmioty[spot+20]==0)
			{
				initTekst("You found a CD");
				dodaj_kieszen(14);
				przedmioty[spot+20]=1;
			}
			else if (przedmioty[spot+20]==1)
				initTekst("Nothing found");
		}
		else if (spot==5)
		{
			// The first click takes the newspaper (10); later clicks show no message.
			if (przedmioty[spot+20]==0)
			{
				initTekst("Now I have newspaper");
				dodaj_kieszen(10);
				przedmioty[spot+20]=1;
			}
		}
		else if (spot==6)
		{
			// The first click on the cabinet yields the knife (2).
			if (przedmioty[spot+20]==1)
				initTekst("Nothing");
			else
			{
				initTekst("You found a knife.");
				dodaj_kieszen(2);
				przedmioty[spot+20]=1;
			}
		}
	}
	
	// use item on room2
	void room2use(int spot, int item)
	{
		
			if (spot==2)
			{
				// The power cable (17) moves the computer to stage 1.
				if(item==17)
				{
					initTekst("Good, computer have a power.");
					usun_kieszen(item);
					przedmioty[spot+20]=1;
				}
				else
					initTekst("Realy???");
			}
			else if (spot==3)
			{
				// The crowbar (12) on the vent is swapped for key 5.
				if(item==12)
				{
					initTekst("Good, I get a key");
					usun_kieszen(item);
					dodaj_kieszen(5);
					przedmioty[spot+20]=1;
				}
				else
					initTekst("Realy???");
			}
			else 
				initTekst("No, no no!");
		
	}
	// clicked room1 items
	void room1click(int spot)
	{
		if (spot==0)
		{
			// The first click on drawer 1 yields key 0.
			if (przedmioty[0]==0)
			{
				initTekst("You found a key");
				przedmioty[0]=1;
				dodaj_kieszen(0);
			}
			else
				initTekst("Nothing found");
		}
		else if (spot==1)
		{
			if (przedmioty[spot]==1)
			{
				initTekst("You found a batteries");
				dodaj_kieszen(1);
				przedmioty[spot]=2;
			}
			else if (przedmioty[spot]==2)
				initTekst("Nothing found");
			else
				initTekst("It's locked");
		}
		else if (spot==2)
		{
			initTekst("Nothing found");
		}
		else if (spot==3)
		{
			if (przedmioty[spot]==1)
			{
				initTekst("You found a screwdriver");
				dodaj_kieszen(3);
				przedmioty[spot]=2;
			}
			else if (przedmioty[spot]==2)
				initTekst("Nothing found");
			else
				initTekst("It's locked");
		}
		else if (spot==4)
		{
			initTekst("Closed but great landscape");
		}
		else if (spot==5)
		{
			initTekst("This window is closed.");
		}
		else if (spot==6)
		{
			// TV flag values 0 and 10 both read as off.
			if (przedmioty[spot]==0||przedmioty[spot]==10)
				initTekst("TV is off.");
			else
				initTekst("Still black screen");
		}
		else if (spot==7)
		{
			initTekst("Nothing found");
		}
		else if (spot==8)
		{
			if (przedmioty[spot]==0)
			{
				initTekst("You found a power cable");
				dodaj_kieszen(17);
				przedmioty[spot]=1;
			}
			else
				initTekst("Nothing found");
		}
		else if (spot==9)
		{
			initTekst("Well, there's nothing here");
		}
		else if (spot==10)
		{
			// The door opens once przedmioty[10] counts all three locks: the remote on the TV, key
			// 9 and key 5.
			if (przedmioty[spot]==3)
			{
				initTekst("You open the door");
				finish=true;
			}
			else
				initTekst("You need to open all the locks");
		}
		else if (spot==11)
		{
			// After the screwdriver is used here, the vacuum cleaner yields the creased paper (6).
			if (przedmioty[spot]==1)
			{
				initTekst("You found creased paper.");
				dodaj_kieszen(6);
				przedmioty[spot]=2;
			}
			else if (przedmioty[spot]==2)
				initTekst("Nothing found");
			else
				initTekst("Maybe I can open it.");
		}
		else if (spot==12)
		{
			initTekst("Trash is empty");
		}
	}
	
	// uzyj ite na pokój1
	void room1use(int spot, int item)
	{
		if (spot==1)
		{
			// Key 0 opens drawer 2 and the knife (2) opens drawer 4. The item is used up and the
			// drawer moves to stage 1.
			if (item==0)
			{
				initTekst("Good, drawer is open!");
				usun_kieszen(item);
				przedmioty[spot]=1;
			}
			else
				initTekst("No, drawer is still locked!");
		}
		else if (spot==3)
		{
			if (item==2)
			{
				initTekst("Good, drawer is open!");
				usun_kieszen(item);
				przedmioty[spot]=1;
			}
			else
				initTekst("No, drawer is still locked!");
		}
		else if (spot==6)
		{
			if (item==4)
			{
				// The remote counts as a lock only after the batteries are fitted (flag 10);
				// otherwise no message appears. Removing the remote makes it count once.
				if (przedmioty[spot]==10)
				{
					initTekst("Upper lock unlocked");
					usun_kieszen(item);
					przedmioty[10]++;
				}
			}
			else
				initTekst("Are you sure???");
		}
		else if (spot==10)
		{
			// Keys 9 and 5 each add one lock and are removed, so each counts once toward the total
			// of 3.
			if (item==9)
			{
				initTekst("Middle lock unlocked");
				usun_kieszen(item);
				przedmioty[10]++;
			}
			else if (item==5)
			{
				initTekst("Lower lock unlocked");
				usun_kieszen(item);
				przedmioty[10]++;
			}
			else
				initTekst("No, are you kidding?");
		}
		else if (spot==11)
		{
			// The screwdriver (3) moves the vacuum cleaner to stage 1.
			if (item==3)
			{
				initTekst("You open vacuum cleaner");
				usun_kieszen(item);
				przedmioty[spot]=1;
			}
			else
				initTekst("No, are you kidding?");
		}
		else 
			initTekst("No, no no!");
		
	}
	
	
	@Override
	public void show()
	{
		// Builds a fresh batch on every show with a fixed 320 by 480 view, which all draw
		// positions and polygons assume. Alpha starts at 0 with fadein set.
		game.actionResolver.interstitialAds();
		fadein=true;
		fadeout=false;
		alpha=0f;
		spriteBatch = new SpriteBatch();
    	spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 320, 480);
	}
	void reklamka(boolean adm)
	{	
		game.actionResolver.showAds(adm);
	}
	
	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void hide()
	{
		game.actionResolver.interstitialAds();
		// The batch is disposed here and rebuilt in show, so render must not run between hide and
		// the next show.
		spriteBatch.dispose();

	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}
	
	@Override
	public void dispose()
	{
	}

}
