package talmezo;

import java.util.List;

import unnamed.bje;
import unnamed.sa;
import unnamed.sv;

/**
 * The travelling. SKELETON: to be made real.
 */
public class eaoae {
	public sa eaeio;
	public sv ieaio;
	public boolean iaeoe;
	public boolean oieao;

	public eaoae(bje controller, List points, List orients, boolean thirdPerson) {}

	public void ioaea() {}

	public boolean eaeae() {
		return false;
	}

	public void eoioi() {}

	public void aoeoa() {}

	public long aieoe() {
		return 0;
	}
}
