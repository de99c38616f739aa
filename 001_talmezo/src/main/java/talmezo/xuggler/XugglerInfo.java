package talmezo.xuggler;

import com.xuggle.xuggler.Global;
import com.xuggle.xuggler.ICodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provide info about Xuggler to console
 *
 */
public class XugglerInfo {

	/**
	 * Get the version of the underlying Xuggler 
	 * and encoder support as a list of strings usable for report generator.
	 * 
	 * @return the report lines, or an error line if Xuggler fails
	 */
	public static List getVersionInfo(){
		try{
		
		List result =  new ArrayList(); 
		
		// A leading blank line separates this block from earlier report lines.
		result.add("");
		result.add("XUGGLER Version: "+ Global.getVersionStr());
		
		// check codec support
		for ( ICodec.ID codecId : Arrays.asList( 
			ICodec.ID.CODEC_ID_H264,
			ICodec.ID.CODEC_ID_FFVHUFF,
			ICodec.ID.CODEC_ID_FFV1 )){
		    // A null codec means no encoder is available, reported as not supported.
		    ICodec codec = ICodec.findEncodingCodec(codecId);
			result.add( 
			    "Codec "+ codecId.toString() +":"+
			    ( codec != null ? "supported":"not supported" ));
		}
		
		return result;
		}
		catch (Exception e ){ 
			// Wrapped in ArrayList so callers get a resizable list, like the normal result.
			return new ArrayList( Arrays.asList( new String[]{ "", "error" } ));
		}
	}
}
