/*
 * A logback appender that passes every event given to doAppend on to Log.info, keeping the
 * original level as text. Its other Appender methods only call the empty trace method. setContext
 * alone keeps its argument, which getContext returns.
 */
package talmezo.xuggler;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.Context;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;
import ch.qos.logback.core.status.Status;

import java.util.List;

import talmezo.Log;

/**
 * Logging implementation
 * - Steers logging from Xuggler to the mod's log, keeping the log level in the text
 *
 */
public class XugglerLogger implements Appender<ILoggingEvent> {

	private Context context = null;
	
	/** Trace where this soandso method is called. */
	private void trace() { }
	
	
	 
	
	
	public boolean isStarted() { trace(); return false; } 

	public void start() { trace(); } 

	public void stop() { trace(); } 

	
	public void addError( String msg ) { trace(); } 

	public void addError( String msg, Throwable t ) { trace(); } 

	public void addInfo( String msg ) { trace(); } 

	public void addInfo( String msg, Throwable t ) { trace(); } 

	public void addStatus( Status status ) { trace(); } 

	public void addWarn( String msg ) { trace(); } 

	public void addWarn( String msg, Throwable t ) { trace(); } 

	
	
	public Context getContext() { trace(); return context; } 

	public void setContext( Context context ) { 
		this.context = context;
		trace(); 
	} 

	
	
	public void addFilter( Filter newFilter ) { trace(); } 

	public void clearAllFilters() { trace(); } 

	public List getCopyOfAttachedFiltersList() { trace(); return null; } 

	public FilterReply getFilterChainDecision( ILoggingEvent event ) { trace(); return null; } 

	
	
	/**
	 * Events are written at info level whatever their own level, so the level string goes into the
	 * text: thread "main", level WARN, logger "x" and message "m" give "[main] WARN x m".
	 */
	public void doAppend( ILoggingEvent event ) {
		trace();
		String message = event.getFormattedMessage();
		String thread = event.getThreadName();
		String log = event.getLoggerName();

		Log.info( "[" + thread + "] " + event.getLevel().levelStr + " " + log + " " + message );
	}

	public String getName() { trace(); return "CameraSudioLogger"; } 

	public void setName( String name ) { trace(); } 

	

}
