package talmezo;

import unnamed.bao;
import unnamed.bcb;

/**
 * QOL: Provide button with contains method for hit testing
 *
 */
public class SimpleButton extends bcb {
	
	static final int
		COLOR_HOVER   = 0xA0666666,
		COLOR_NORMAL  = 0xA0000000;
	static final int
		TEXT_ENABLED      = -1,
		TEXT_LIGHT =  0xFFC0C0C0,
		TEXT_DISABLED =  0xFF707070;
	static final int UNUSED_COLOR=    0x00DDDDDD;
	// padding on each side of the label
	int padding = 4;
	
	public SimpleButton(int id, int x, int y, int width, int height,
				String label) {
		super(id, x, y, width, height, label);
	}

	/**
	 * QOL : draw color remap
	 */
	public void a( bao minecraft, int mouseX, int mouseY ) {
		if ( this.m ) {
			// Hover color is used only while l is true, so a button with l false keeps the normal
			// color.
			int fillColor  = isHovered( mouseX, mouseY ) ? COLOR_HOVER  :COLOR_NORMAL ;
			a( h        , i, 
					h+f, i+g,
			fillColor
		    );
			this.a( minecraft.l, this.j, this.h + (this.f >> 1), this.i + (( this.g-8) >> 1), this.l ? TEXT_ENABLED : TEXT_DISABLED );
		}
	}
	
	/**
	 * Hit test as though button were hovered 
	 * - button must be enabled
	 * - and have mouse pos inside
	 */
	public boolean isHovered( int mouseX, int mouseY ) {
		// Right and bottom edges are exclusive: with h = 10 and f = 20, x from 10 to 29 hits.
		return l && mouseX >= h && mouseY >= i && mouseX < h+f && mouseY < i+g;
	}
	
	/**
	 * Hit test only, ignoring enabled state
	 */
	public boolean contains( int mouseX, int mouseY ){
		return mouseX >= h && mouseY >= i && mouseX < h+f && mouseY < i+g;
	}
	
	
}
