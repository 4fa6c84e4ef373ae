/*
 * Tests the login dialog and the main navigator window against a temporary siteview home that
 * setUp fills with connection files and a server folder s, which holds one user and an Internal
 * navigator definition. login opens a LoginDlg, picks connection C, types the credentials and
 * returns the login button. navigator builds a MiviDex_2 window and flattens its task panes into
 * text such as "A:a ". message clicks a button and reads the option pane that appears. Each test
 * that calls navigator first logs in through the shared siteview instance. navigator leaves item
 * on the last button it walked, and the final test clicks it.
 */
package MiviDex;

import static org.junit.Assert.*;

import Siteview.Api.ISiteviewApi;
import Siteview.Api.SiteviewApi;

import java.awt.*;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.*;

import org.jdesktop.swingx.JXTaskPane;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MiviDexTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private ISiteviewApi siteview = SiteviewApi.get_CreateInstance();
	private AbstractButton item;
	private LoginDlg dlg;

	@Before
	public void setUp() throws Exception {
		// The stub connection manager reads siteview.home, so the line "C=s" below makes
		// connection C point at home/s, where users.properties and the Internal definition live.
		System.setProperty("siteview.home", home.getRoot().getPath());
		write("Personal.connections", "P=n\nQ=n");
		write("Common.connections", "C=s");
		write("s/users.properties", "u=p");
		write("s/Internal/NavigatorDef.Administrator.xml", "<N Version='1'><Group Alias='A'><Item Alias='a'/></Group></N>");
	}

	private void write(String path, String text) throws Exception {
		File file = new File(home.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes());
	}

	private AbstractButton login(String password) {
		dlg = new LoginDlg(siteview);
		Container fields = dlg.getContentPane();
		// Non-modal so that setVisible returns instead of blocking the test thread.
		dlg.setModal(false);
		dlg.setVisible(true);
		dlg.cboConnection.setSelectedItem("C");
		((JTextField) fields.getComponent(6)).setText("u");
		((JTextField) fields.getComponent(7)).setText(password);
		// Indexes 4, 6 and 7 depend on the order of the LoginDlg content pane's children.
		return (AbstractButton) fields.getComponent(4);
	}

	private String navigator() {
		JSplitPane split = (JSplitPane) new MiviDex_2(siteview).getContentPane().getComponent(0);
		String text = "";
		for (Component group : ((Container) ((Container) split.getLeftComponent()).getComponent(0)).getComponents()) {
			text += ((JXTaskPane) group).getTitle() + ":";
			for (Component c : ((JXTaskPane) group).getContentPane().getComponents())
				text += (item = (AbstractButton) c).getText() + " ";
		}
		return text;
	}

	private Object message(AbstractButton button) throws Exception {
		// Clicking on the event thread lets a modal pane open without blocking this thread. The
		// loop polls every 50 ms for up to about 5 seconds and treats the first showing window
		// that is not a login dialog as a JOptionPane dialog. It gives null on timeout.
		EventQueue.invokeLater(button::doClick);
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w.isShowing() && !(w instanceof LoginDlg)) {
					Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
					EventQueue.invokeAndWait(w::dispose);
					return message;
				}
		}
		return null;
	}

	@Test
	public void listsPersonalThenCommonConnections() {
		JComboBox box = new LoginDlg(siteview).cboConnection;
		assertEquals("PQC", "" + box.getItemAt(0) + box.getItemAt(1) + box.getItemAt(2));
	}

	@Test
	public void loginShowsNavigatorAndRecentSets() throws Exception {
		write("s/GLOBAL/NavigatorDef.Administrator.xml", "<N Version='2'><Group Alias='G'><Item Alias='g'/><StandIn/></Group><Group Alias='H'/></N>");
		write("s/u/DefinitionSet.Open.mru", "d/X.set");
		login("p").doClick();
		assertFalse(dlg.isVisible());
		// The version 2 GLOBAL definition replaces the Internal group A. StandIn gives no button,
		// and the recent-sets group lists X.set, the file name from the mru line.
		assertEquals("G:g H:最近的定义集:X.set ", navigator());
	}

	@Test
	public void wrongPasswordFailsAndKeepsDialog() throws Exception {
		assertEquals("登录失败！", message(login("x")));
		assertTrue(dlg.isVisible());
		Thread main = new Thread(() -> ClassMain.main(null));
		main.start();
		// Spins, closing each login dialog that shows, until main returns; after that no MiviDex_2
		// window may be showing.
		while (main.isAlive())
			for (Window w : Window.getWindows())
				if (w instanceof LoginDlg && w.isShowing())
					w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		for (Window w : Window.getWindows())
			assertFalse(w instanceof MiviDex_2 && w.isShowing());
	}

	@Test
	public void olderOrNoGlobalKeepsInternalWhoseItemShowsMessage() throws Exception {
		login("p").doClick();
		assertEquals("A:a ", navigator());
		// The check above covers a missing GLOBAL file; here version 0 is older than Internal's 1,
		// so group A still shows.
		write("s/GLOBAL/NavigatorDef.Administrator.xml", "<N Version='0'/>");
		assertEquals("A:a ", navigator());
		assertEquals("", message(item));
	}
}
