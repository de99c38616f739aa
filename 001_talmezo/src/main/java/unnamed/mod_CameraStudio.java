package unnamed;

import talmezo.Log;
import talmezo.CameraStudio;

public class mod_CameraStudio extends BaseMod {
    // Version string of the mod
    public String getVersion() {    	
	return "V2.1710 (for Minecraft 1.7.10)";    	
    } 

    // Setup
    public void load() {}
	
    /**
     * Warn when multiple copies of the mod are loaded,
     * otherwise set the mod up once.
     */
    public void modsLoaded() {
	
    	// count possible duplicates
    	int count = 0;
    	// Counts loaded BaseMods named mod_CameraStudio; more than one only logs a warning and
    	// skips setup.
    	for( Object o : ModLoader.getLoadedMods() ) {
    		if (o instanceof BaseMod && 
    			( (BaseMod)o ).getName().equals( "mod_CameraStudio" ))
    				 count++ ;
    	}
    	// The logger is set before either branch so the warning can be written.
    	Log.logger = ModLoader.getLogger();
    	if (count > 1)
    	    Log.severe( 
    	        "Multiple versions of CameraStudio found. Please cleanup your mods folder !");
    	else if ( !CameraStudio.initStarted ){ 
    		// setup once
    		CameraStudio.dependenciesLoaded = true;
    		// dependenciesLoaded is set first, as in the Forge entry point.
    		CameraStudio.init( bao.B() );

    		// bind this class instance to the game
    		ModLoader.setInGameHook( this, true, false );
    	}
    }	
    
    /**
     * Modloader hook. Returns false so it is not called again.
     */
    public boolean onTickInGame( float f, bao mc ) {
    	
	// Because false is returned, this runs only on the first in-game tick.
	CameraStudio.injectRenderer(); 

	Log.info("Zombe detected - custom install done.");

	return false; 
    }
}
