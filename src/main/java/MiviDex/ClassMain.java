package MiviDex;

import Siteview.Api.ISiteviewApi;
import Siteview.Api.SiteviewApi;

public class ClassMain {
	public static void main(String[] args) {
		ISiteviewApi siteview = SiteviewApi.get_CreateInstance();
		LoginDlg dlg = new LoginDlg(siteview);
		dlg.setVisible(true);

		MiviDex_2 main = new MiviDex_2(siteview);
		main.setVisible(true);
	}
}
