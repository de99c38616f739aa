/*
 * Forge entry point: init starts CameraStudio once and subscribes to client ticks, and the first
 * tick injects the renderer and unsubscribes.
 */
package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import talmezo.CameraStudio;

@Mod( modid = modForge_CameraStudio.MODID, version = modForge_CameraStudio.VERSION )
public class modForge_CameraStudio {
    public static final String MODID = "CameraStudio";
    public static final String VERSION = "2.1710";
    
    @EventHandler
    public void init( FMLInitializationEvent event ) {
    	
    	// Setup runs only while CameraStudio.initStarted is false.
    	if ( !CameraStudio.initStarted ){

    		// Set before init is called; the ModLoader entry point uses the same order.
    		CameraStudio.dependenciesLoaded = true;
    		CameraStudio.init( bao.B() );

			// Registration makes the bus deliver client ticks to onClientTick.
			FMLCommonHandler.instance().bus().register(this); // the event bus
    	}
    }
   
    @SubscribeEvent
    public void onClientTick( TickEvent.ClientTickEvent tick ) {
	// Unregistering after the first tick means injectRenderer runs once per registration.
	CameraStudio.injectRenderer(); 
     
	// stop acting as a client ticker
	FMLCommonHandler.instance().bus().unregister(this);
    } 
}
