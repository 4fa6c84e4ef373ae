// Stand-in for Siteview's command item definition; it runs no commands.
package Siteview.Presentation.Common;

public class CommandControlItemDef extends CommandControlDef {
	public static CommandControlItemDef CreateNewCommand(String alias, String command, String parameter, String image, String description) {
		CommandControlItemDef def = new CommandControlItemDef();
		def.alias = alias;
		def.image = image;
		def.description = description;
		return def;
	}
}
