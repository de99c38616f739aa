package talmezo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Points named by a prefix and a number ("p1", "p2", ...), kept in numeric order. A range of
 * names is written "p2-p5".
 */
public class oiaia {

	private final String prefix;
	private final String name;
	private final TreeMap<String, Object> points;

	public oiaia(String prefix) {
		this.prefix = prefix;
		this.name = prefix + "[1-9]\\d{0,8}";
		this.points = new TreeMap<String, Object>(Comparator.comparingInt(this::number));
	}

	private int number(String name) {
		return Integer.parseInt(name.substring(prefix.length()));
	}

	/**
	 * The name after the highest one in use, so new points come last.
	 */
	public String ioaea() {
		return prefix + (points.isEmpty() ? 1 : number(points.lastKey()) + 1);
	}

	public boolean eoioi(String name) {
		return name.matches(this.name);
	}

	public void ioaea(String name, Object point) {
		if (point instanceof eoeoi) {
			((eoeoi) point).ioaea = name;
		}
		points.put(name, point);
	}

	public Object oioeo(String name) {
		return points.get(name);
	}

	public boolean aoeoa(String name) {
		return points.containsKey(name);
	}

	public void iaeoe(String name) {
		points.remove(name);
	}

	public void aieoe() {
		points.clear();
	}

	public boolean eaeae() {
		return points.isEmpty();
	}

	public int ieaio() {
		return points.size();
	}

	public Set eoioi() {
		return new LinkedHashSet<String>(points.keySet());
	}

	public List aoeoa() {
		return new ArrayList<String>(points.keySet());
	}

	public List iaeoe() {
		return new ArrayList<Object>(points.values());
	}

	public boolean ioaea(String range) {
		return range.matches(name + "-" + name);
	}

	public int aieoe(String range) {
		return number(range.split("-")[0]);
	}

	public int eaeae(String range) {
		return number(range.split("-")[1]);
	}
}
