// Stand-in for Siteview's connection manager, reading siteview.home/GROUP.connections.
package Siteview;

import java.util.EnumMap;
import java.util.Map;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.IO.FileInfo;

public class FileBasedConnectionDefMgr implements IConnectionDefManager {
	private final Map<ConnectionDefGroup, ArrayList> groups = new EnumMap<>(ConnectionDefGroup.class);

	public void LoadConnectionsForGroupIfNeeded(ConnectionDefGroup group) {
		if (groups.containsKey(group))
			return;
		String home = System.getProperty("siteview.home", "stubs/siteview");
		ArrayList connections = new ArrayList();
		for (Object line : new FileInfo(home + "/" + group + ".connections").ReadLines()) {
			String[] parts = ((String) line).split("=", 2);
			if (parts.length == 2)
				connections.add(new ConnectionDef(parts[0], home + "/" + parts[1]));
		}
		groups.put(group, connections);
	}

	public ICollection ConnectionsForGroup(ConnectionDefGroup group) {
		return groups.get(group);
	}
}
