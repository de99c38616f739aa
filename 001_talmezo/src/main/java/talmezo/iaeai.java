package talmezo;

/**
 * A control of the options screen that can be placed and selected.
 */
public interface iaeai {
	int aieoe();

	int eaeae();

	void ioaea(int x);

	void aieoe(int x);

	int eoioi();

	void eaeae(int y);

	boolean aoeoa();

	void ioaea(boolean value);
}
