// Stand-in for Siteview's connection groups.
package Siteview;

public enum ConnectionDefGroup {
	Common, Personal
}
