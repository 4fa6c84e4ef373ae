// Stand-in for Siteview's command group definition.
package Siteview.Presentation.Common;

import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class CommandControlGroupDef extends CommandControlDef {
	private final ArrayList commands = new ArrayList();

	public static CommandControlGroupDef CreateForEdit(String name) {
		CommandControlGroupDef def = new CommandControlGroupDef();
		def.name = name;
		def.alias = name;
		return def;
	}

	public static CommandControlGroupDef Read(Element element, Map<String, CommandControlDef> library) {
		CommandControlGroupDef group = new CommandControlGroupDef();
		group.Load(element);
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (!(node instanceof Element))
				continue;
			Element e = (Element) node;
			if (e.getTagName().equals("Group"))
				group.AddCommand(Read(e, library));
			else if (e.getTagName().equals("StandIn"))
				group.AddCommand(CommandControlDef.CreateForEdit("STANDIN").Load(e));
			else {
				CommandControlDef item = new CommandControlItemDef().Load(e);
				group.AddCommand(item);
				if (!item.alias.isEmpty())
					library.put(item.name, item);
			}
		}
		return group;
	}

	public boolean get_IsGroup() {
		return true;
	}

	public ICollection get_Commands() {
		return commands;
	}

	public void AddCommand(CommandControlDef def) {
		commands.add(def);
	}

	public void AddCommands(boolean flag, ICollection defs) {
		IEnumerator it = defs.GetEnumerator();
		while (it.MoveNext())
			AddCommand((CommandControlDef) it.get_Current());
	}
}
