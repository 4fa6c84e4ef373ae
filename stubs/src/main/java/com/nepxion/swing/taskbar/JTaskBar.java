// Stand-in for Nepxion's task bar.
package com.nepxion.swing.taskbar;

import org.jdesktop.swingx.JXTaskPaneContainer;

public class JTaskBar extends JXTaskPaneContainer {
}
