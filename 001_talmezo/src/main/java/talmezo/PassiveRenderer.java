/*
 * Takes the place of a renderer of type bkn without doing anything: every override is empty and
 * b() returns an empty string. It keeps the renderer it was built with and returns it from
 * getDelegate, but never calls it.
 */
package talmezo;

import unnamed.ahb;
import unnamed.bkm;
import unnamed.bkn;
import unnamed.sa;

public class PassiveRenderer extends bkn
{
	private bkn delegate;
	public PassiveRenderer(bkn delegate)
	{
		super(null, null);
		this.delegate = delegate;
	}
	
	public bkn getDelegate()
	{
		return delegate;
	}
	
	@Override
	public void a(bkm view)
	{
	}

	@Override
	public void a()
	{	
	}

	@Override
	public void a(sa entity, float tickDelta)
	{
	}

	@Override
	public void b(sa entity, float tickDelta)
	{	
	}
	
	@Override
	public void a(ahb matrix)
	{	
	}

	@Override
	public void a(int mouseX, int mouseY, int buttonID, int mouseClickType)
	{
	}

	@Override
	public String b()
	{
		return "";
	}	
}
