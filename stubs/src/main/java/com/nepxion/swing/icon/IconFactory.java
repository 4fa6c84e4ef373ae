// Stand-in for Nepxion's icon factory.
package com.nepxion.swing.icon;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconFactory {
	public static Icon getSwingIcon(String name) {
		return name == null || name.isEmpty() ? null : new ImageIcon(name);
	}
}
