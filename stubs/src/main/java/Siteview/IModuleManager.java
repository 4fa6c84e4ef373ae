// Stand-in for Siteview's module manager.
package Siteview;

public interface IModuleManager {
	void RegisterModule(String name, String module);
	void RegisterInstantModule(String name, String module);
}
