// Stand-in for Siteview's connection definition.
package Siteview;

public class ConnectionDef {
	private final String name;
	public final String server;

	public ConnectionDef(String name, String server) {
		this.name = name;
		this.server = server;
	}

	public String get_Name() {
		return name;
	}
}
