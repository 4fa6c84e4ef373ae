// Stand-in for Nepxion's option pane.
package com.nepxion.swing.optionpane;

import javax.swing.JOptionPane;

public class JBasicOptionPane extends JOptionPane {
}
