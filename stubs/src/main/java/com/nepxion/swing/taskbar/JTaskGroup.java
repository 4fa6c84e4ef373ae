// Stand-in for Nepxion's task group.
package com.nepxion.swing.taskbar;

import javax.swing.Icon;

import org.jdesktop.swingx.JXTaskPane;

public class JTaskGroup extends JXTaskPane {
	public JTaskGroup(String title, Icon icon, String toolTipText) {
		super(title, icon);
		setToolTipText(toolTipText);
	}
}
