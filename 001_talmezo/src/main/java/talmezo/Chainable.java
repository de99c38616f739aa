package talmezo;

/**
 * Abstract base whose subclasses supply a next link and an integer weight.
 */
public abstract class Chainable {

	public abstract Chainable next();

	public abstract int weight();
}
