/*
 * Shows the modal login dialog, then opens the main window with the same API instance unless the
 * dialog was closed instead of completing login.
 */
package MiviDex;

import Siteview.Api.ISiteviewApi;
import Siteview.Api.SiteviewApi;

import javax.swing.JDialog;

public class ClassMain {
	public static void main(String[] args) {
		ISiteviewApi siteview = SiteviewApi.get_CreateInstance();
		LoginDlg dlg = new LoginDlg(siteview);
		dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dlg.setVisible(true);
		if (!dlg.isDisplayable())
			return;

		MiviDex_2 main = new MiviDex_2(siteview);
		main.setVisible(true);
	}
}
