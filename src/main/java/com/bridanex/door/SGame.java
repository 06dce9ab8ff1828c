/*
 * Root libGDX game object. create builds the splash, image cache and three other screens, shows
 * the splash, raises thread priority, starts audio and loads saved data. render measures its own
 * frame delta in seconds and passes it to the current screen. pause saves through LoadSave, and
 * dispose frees the asset manager. Each screen receives this object, so score, lives, level,
 * assetManager, actionResolver and the other public fields are shared state between the screens.
 */
package com.bridanex.door;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.bridanex.door.add.AudioModule;
import com.bridanex.door.add.ImageCache;
import com.bridanex.door.add.LoadSave;
import com.bridanex.door.screens.GameScreen;
import com.bridanex.door.screens.MenuScreen;
import com.bridanex.door.screens.OverScreen;
import com.bridanex.door.screens.SplashScreen;

public class SGame extends Game implements ApplicationListener {
    public Add actionResolver;
    int i;
    public float time;
    public StringBuilder reklama;

    public LoadSave loadSave;

    public int score;
    public int lives;
    public int level;

    /**
     * Created together with the game object, so it exists before create builds any screen.
     */
    public AssetManager assetManager = new AssetManager();
    
    
    public boolean ionline = false;
    
    public long lastFrameTime = 0;
	public float deltaTime = 0;
	long frameTime = 0;

    public ImageCache imageCache;
    public SplashScreen splashScreen;

    public GameScreen gameScreen;
    public MenuScreen menuScreen;
    public OverScreen overScreen;
  
    public SGame(Add actionResolver, boolean ionline) {
        this.actionResolver = actionResolver;
        this.ionline = ionline;
    }
    
    
    @Override
    public void create() {

    	splashScreen = new SplashScreen(this);      
                
        // Set after construction, so it overrides whatever fade speed the splash set for itself.
        splashScreen.speedFade = 1.0f;
        
        imageCache = new ImageCache(this);
        gameScreen = new GameScreen(this);
        menuScreen = new MenuScreen(this);
        overScreen = new OverScreen(this);

        gameScreen.finit_particle();
    
        // The screens are built before this call, so they exist once the splash is showing.
        setScreen(splashScreen);

        actionResolver.proces();

        AudioModule.init(this);
        menuScreen.sfo = true;

        menuScreen.mso = true;
        

        loadSave = new LoadSave(
                this);
        // loadSave stays null until this line. pause depends on it, so pause must not run before
        // create.
        loadSave.load();

        // The first frame's delta counts from here.
        lastFrameTime = System.nanoTime();
    }

    @Override
    public void dispose() {

        // Releases every loaded texture, font and sound.
        assetManager.dispose();
    }

    @Override
    public void pause() {

    	// libGDX calls pause when the app goes to the background and before dispose, so progress
    	// is saved on both paths.
    	loadSave.save();
        
    }

    @Override
    public void render() {      
    	
    	
    	frameTime = System.nanoTime();
		// Nanoseconds to seconds, e.g. 16,666,667 ns gives 0.0167 s. create sets lastFrameTime, so
		// the first frame gets the time since create as its delta.
		deltaTime = (frameTime - lastFrameTime) / 1000000000.0f;
		lastFrameTime = frameTime;
		
		// getScreen is non-null here because create always calls setScreen.
		getScreen().render(deltaTime);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

   

}
