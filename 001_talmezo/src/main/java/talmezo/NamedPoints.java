/*
 * Keeps points in a map sorted by the number after the prefix, so p10 sorts after p9, which text
 * order would not do. Name checks, next-name allocation and range parsing all read that same
 * number.
 */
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
public class NamedPoints {

	private final String prefix;
	private final String namePattern;
	private final TreeMap<String, Object> points;

	public NamedPoints(String prefix) {
		this.prefix = prefix;
		// At most nine digits with no leading zero, so every valid number fits an int and no two
		// valid names share a number.
		this.namePattern = prefix + "[1-9]\\d{0,8}";
		// Keys are compared only by their number, so a key without the prefix and digits makes
		// parseInt throw.
		this.points = new TreeMap<String, Object>(Comparator.comparingInt(this::number));
	}

	private int number(String name) {
		return Integer.parseInt(name.substring(prefix.length()));
	}

	/**
	 * The name after the highest one in use, so new points come last.
	 */
	public String nextName() {
		// Numbering restarts at 1 only when the map is empty; with p1 and p7 the next name is p8,
		// so gaps are not reused.
		return prefix + (points.isEmpty() ? 1 : number(points.lastKey()) + 1);
	}

	public boolean isValidName(String name) {
		return name.matches(this.namePattern);
	}

	public void put(String name, Object point) {
		if (point instanceof KeyFrame) {
			((KeyFrame) point).name = name;
		}
		points.put(name, point);
	}

	public Object get(String name) {
		return points.get(name);
	}

	public boolean contains(String name) {
		return points.containsKey(name);
	}

	public void remove(String name) {
		points.remove(name);
	}

	public void clear() {
		points.clear();
	}

	public boolean isEmpty() {
		return points.isEmpty();
	}

	public int size() {
		return points.size();
	}

	public Set names() {
		return new LinkedHashSet<String>(points.keySet());
	}

	public List nameList() {
		return new ArrayList<String>(points.keySet());
	}

	public List values() {
		return new ArrayList<Object>(points.values());
	}

	public boolean isRange(String range) {
		return range.matches(namePattern + "-" + namePattern);
	}

	public int rangeStart(String range) {
		return number(range.split("-")[0]);
	}

	public int rangeEnd(String range) {
		return number(range.split("-")[1]);
	}
}
