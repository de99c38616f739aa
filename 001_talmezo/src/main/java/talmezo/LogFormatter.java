/*
 * Formats each log record as one line of date and time, the level's localized name in brackets and
 * the message, then appends the thrown exception's stack trace when there is one.
 */
package talmezo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Custom Formatter implementation to standardize logging output
 *
 */
public class LogFormatter extends Formatter {

	/**
	 * The Date, the argument array and the MessageFormat are reused on every call, which is why
	 * format is synchronized.
	 */
	Date date = new Date();

	private static final String DATE_FORMAT = "{0,date} {0,time}";


	private MessageFormat dateFormat;
	private Object dateArgs[] = new Object[1];

	private String lineSeparator = System.getProperty( "line.separator" );

	@Override
	public synchronized String format( LogRecord record ) {

		StringBuffer sb = new StringBuffer();

		// timestamp
		date.setTime( record.getMillis() );
		dateArgs[0] = date;
		StringBuffer text = new StringBuffer();
		if ( dateFormat == null ) {
			dateFormat = new MessageFormat( DATE_FORMAT );
		}
		dateFormat.format( dateArgs, text, null );
		sb.append( text );
		sb.append( " " );

		// message text
		String message = formatMessage( record );

		sb.append( "[" );
		// For a WARNING record with message "disk full", the line reads "<date> <time> [WARNING]
		// disk full", with two spaces after the bracket.
		sb.append( record.getLevel().getLocalizedName() );
		sb.append( "]  " );
		sb.append( message );
		sb.append( lineSeparator );

		// stack trace details
		if ( record.getThrown() != null ) {
			try {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter( sw );
				record.getThrown().printStackTrace( pw );
				pw.close();
				sb.append( sw.toString() );
			} catch ( Exception ex ) {
			}
		}

		return sb.toString();
	}
}
