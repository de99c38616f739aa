/*
 * A button that keeps a selected flag and can be locked. Selection darkens its fill, grows its
 * rectangle and tints its text, while locking greys the text.
 */
package talmezo;

import unnamed.bao;

public class ToggleButton extends SimpleButton implements Control {
		
	private OptionGroup owner;
	private boolean selected = false;
	public boolean locked = false;

	public ToggleButton(OptionGroup owner) {
		super(0, 0, 0, 0, 20, owner.label());
		
		this.owner = owner;
	}
	
	public OptionGroup getOwner() { return owner; }
	
	/**
	 * The shift doubles the padding field, so 5 adds 10.
	 */
	@Override public int getPreferredWidth() { 
		// With padding 4 this adds 8 to the measured width of j.
		return CameraStudio.minecraft.l.a( j )
			+ ( padding << 1 ); 
	}
	/**
	 * Height and y are fixed: the setters ignore their value, so layout changes only the width,
	 * through setWidth.
	 */
	@Override public int getPreferredHeight() { return 0; }
	@Override public void setWidth( int width ) { f = width; }
	@Override public void setHeight( int height ) {  }
	@Override public int getY() { return 0; }
	@Override public void setY( int y ) {  }
	
	@Override
	public void a( bao mc, int mouseX, int mouseY) {
		if( !m ) return;
		
		int color  =
			isHovered( mouseX, mouseY ) ? SimpleButton.COLOR_HOVER  :
				(selected ? 0xC0444444:SimpleButton.COLOR_NORMAL);
		// draw button rect 
		// - increase size when selected - simulate toggle 
		int grow = selected ? 1:0;
		// When selected, the rectangle reaches one unit past each edge, for example from h-1 to
		// h+f+1.
		a( h - grow               , i - grow, 
			    h + f + grow, i + g  + grow,
			color );
		// draw text
		a( mc.l, j, h + (f >> 1),
			i + (( g-8) >> 1),
					l && !locked ? 
						(selected?0xFFFFFFA0:SimpleButton.TEXT_ENABLED):
						SimpleButton.TEXT_DISABLED );
	}
	
	@Override
	public boolean isSelected() { return selected; }
	
	@Override
	public void setSelected(boolean value) { selected = value;	}
}
