// Stand-in for Siteview's navigator definition.
package Core.UI;

import Siteview.Presentation.Common.CommandControlGroupDef;

public class NavigatorDef {
	private Integer version;
	private CommandControlGroupDef group;

	public Integer get_Version() {
		return version;
	}

	public void set_Version(Integer version) {
		this.version = version;
	}

	public CommandControlGroupDef get_CommandControlGroup() {
		return group;
	}

	public void set_CommandControlGroup(CommandControlGroupDef group) {
		this.group = group;
	}

	public void set_EditMode(boolean editMode) {
	}
}
