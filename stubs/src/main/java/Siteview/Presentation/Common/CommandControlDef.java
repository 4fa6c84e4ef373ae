// Stand-in for Siteview's command control definition.
package Siteview.Presentation.Common;

import java.util.Map;

import org.w3c.dom.Element;

public class CommandControlDef {
	String name;
	String alias;
	String image;
	String description;
	private boolean standIn;

	public static CommandControlDef CreateForEdit(String type) {
		CommandControlDef def = new CommandControlDef();
		def.standIn = type.equals("STANDIN");
		return def;
	}

	CommandControlDef Load(Element e) {
		name = e.getAttribute("Name");
		alias = e.getAttribute("Alias");
		image = e.getAttribute("Image");
		description = e.getAttribute("Description");
		return this;
	}

	public String get_Name() {
		return name;
	}

	public void set_Name(String name) {
		this.name = name;
	}

	public String get_Alias() {
		return alias;
	}

	public String get_NormalImage() {
		return image;
	}

	public String get_Description() {
		return description;
	}

	public boolean get_IsGroup() {
		return false;
	}

	public boolean get_IsStandInItem() {
		return standIn;
	}

	public void AddUpdateHandler(String handler) {
	}

	public void ExpandReferenceItem(Map<String, CommandControlDef> library) {
		CommandControlDef item = library.get(name);
		if (alias.isEmpty() && item != null) {
			alias = item.alias;
			image = item.image;
		}
	}
}
