/*
 * An immutable triple of an id, a resource and a name, all fixed at construction, with no other
 * behaviour.
 */
package at.software.model;

public final class NamedResource {
	private final int id;
	private final int res;
	private final String name;

	public NamedResource(int id, int res, String name) {
		this.id = id;
		this.res = res;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public int getRes() {
		return res;
	}

	public String getName() {
		return name;
	}
}
