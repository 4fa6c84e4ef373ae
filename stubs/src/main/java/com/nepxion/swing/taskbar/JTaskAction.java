// Stand-in for Nepxion's task action.
package com.nepxion.swing.taskbar;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class JTaskAction extends AbstractAction {
	public JTaskAction(String name, Icon icon, String toolTipText) {
		super(name, icon);
		putValue(SHORT_DESCRIPTION, toolTipText);
	}

	public void actionPerformed(ActionEvent e) {
		execute(e);
	}

	public abstract void execute(ActionEvent e);
}
