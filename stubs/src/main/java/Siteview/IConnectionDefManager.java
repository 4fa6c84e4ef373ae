// Stand-in for Siteview's connection manager.
package Siteview;

import system.Collections.ICollection;

public interface IConnectionDefManager {
	void LoadConnectionsForGroupIfNeeded(ConnectionDefGroup group);
	ICollection ConnectionsForGroup(ConnectionDefGroup group);
}
