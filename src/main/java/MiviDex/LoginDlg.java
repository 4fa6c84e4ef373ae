/*
 * Collects a connection name, user id and password in a modal dialog and logs in through the
 * shared API instance. The constructor places every control at a fixed position and then fills the
 * connection list. Pressing OK runs doLogin, which hides the dialog only on success, so the
 * caller's blocking setVisible returns with the dialog still displayable. Closing the window
 * disposes it instead, and Cancel ends the process.
 */
package MiviDex;

import Siteview.Api.ISiteviewApi;
import Siteview.Api.SiteviewApi;
import Siteview.ConnectionDef;
import Siteview.ConnectionDefGroup;
import Siteview.FileBasedConnectionDefMgr;
import Siteview.IAuthenticationBundle;
import Siteview.IConnectionDefManager;
import Siteview.IModuleManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class LoginDlg extends JDialog {
	private JTextField username;

	private ISiteviewApi siteview =null;
	private JPasswordField password;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			LoginDlg dialog = new LoginDlg(SiteviewApi.get_CreateInstance());
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public LoginDlg(ISiteviewApi api) {
		// The dialog is modal so that setVisible(true) blocks the caller until the dialog is
		// hidden or disposed.
		setModal(true);
		siteview = api;
		setBounds(100, 100, 450, 184);
		// With a null layout, each component below is placed only by its own setBounds rectangle.
		getContentPane().setLayout(null);
		
		JLabel label = new JLabel("连接：");
		label.setBounds(20, 10, 54, 15);
		getContentPane().add(label);
		
		cboConnection = new JComboBox();
		cboConnection.setBounds(75, 6, 263, 23);
		getContentPane().add(cboConnection);
		
		JLabel label_1 = new JLabel("用户名：");
		label_1.setBounds(20, 42, 54, 15);
		getContentPane().add(label_1);
		
		JLabel lblNewLabel = new JLabel("密码：");
		lblNewLabel.setBounds(20, 76, 54, 15);
		getContentPane().add(lblNewLabel);
		
		JButton button = new JButton("确定");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				doLogin(arg0);
			}
		});
		button.setBounds(84, 121, 95, 25);
		getContentPane().add(button);
		
		JButton button_1 = new JButton("取消");
		button_1.addActionListener(new ActionListener(){
			@Override
            public void actionPerformed(ActionEvent e) {
                    System.exit(0);
            }
		});
		button_1.setBounds(228, 121, 95, 25);
		getContentPane().add(button_1);
		
		username = new JTextField();
		username.setBounds(75, 39, 263, 21);
		getContentPane().add(username);
		username.setColumns(10);
		
		password = new JPasswordField();
		password.setBounds(75, 73, 263, 21);
		getContentPane().add(password);
		
		// This call comes last because it fills cboConnection, which must already exist.
		initControl();
	}

	/**
	 * Fills the API's authentication bundle from the fields, connects to the selected named
	 * connection, then logs in. On success it registers two modules and hides the dialog. On
	 * failure it shows a message and leaves the dialog open for another try.
	 */
	private void doLogin(ActionEvent evt)
	{
		IAuthenticationBundle ab = siteview.GetAuthenticationBundle();
		ab.set_UserType("User");
		ab.set_AuthenticationId(username.getText());
		ab.set_Password(new String(password.getPassword()));

		// getSelectedItem is null when no connection was loaded, so this line needs at least one
		// entry in the list.
		siteview.Connect(cboConnection.getSelectedItem().toString());
		boolean loginOK = siteview.Login(ab);
		if (loginOK)
		{
			IModuleManager mm = siteview.get_ModuleManager();
			// The modules are registered before the dialog is hidden, because hiding releases the
			// caller, which then goes on to build the main window.
			mm.RegisterModule("Core", "Core.Module.Main");
			mm.RegisterInstantModule("CoreAdmin", "MiviDex");
			setVisible(false);
		}
		else
			JOptionPane.showMessageDialog(null, "登录失败！");
	}
	/**
	 * Loads the personal and common connection definitions if they are not yet loaded, then adds
	 * their names to the combo box, personal ones first. The first name added becomes the default
	 * selection, for example the first personal connection, or the first common one when there are
	 * no personal ones.
	 */
	private void initControl()
	{
		IConnectionDefManager cmgr = new FileBasedConnectionDefMgr();

		cmgr.LoadConnectionsForGroupIfNeeded(ConnectionDefGroup.Common);
		cmgr.LoadConnectionsForGroupIfNeeded(ConnectionDefGroup.Personal);

		ICollection pcs = cmgr.ConnectionsForGroup(ConnectionDefGroup.Personal);
		IEnumerator it=pcs.GetEnumerator();
		while (it.MoveNext())
		{
			ConnectionDef cdf = (ConnectionDef)it.get_Current();
			cboConnection.addItem(cdf.get_Name());
		}

		ICollection ccs = cmgr.ConnectionsForGroup(ConnectionDefGroup.Common);
		it=ccs.GetEnumerator();
		while (it.MoveNext())
		{
			ConnectionDef cdf = (ConnectionDef)it.get_Current();
			cboConnection.addItem(cdf.get_Name());
		}
	}
	/**
	 * Holds the connection names. It is declared after its uses but is assigned in the constructor
	 * before initControl reads it.
	 */
	JComboBox cboConnection;
}
