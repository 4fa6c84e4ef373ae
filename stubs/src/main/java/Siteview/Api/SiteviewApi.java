// Stand-in for the Siteview client API and its server, a folder of files.
package Siteview.Api;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import Core.UI.NavigatorDef;
import Siteview.ConnectionDef;
import Siteview.ConnectionDefGroup;
import Siteview.FileBasedConnectionDefMgr;
import Siteview.IAuthenticationBundle;
import Siteview.IModuleManager;
import Siteview.Presentation.Common.CommandControlDef;
import Siteview.Presentation.Common.CommandControlGroupDef;
import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.IO.FileInfo;

public class SiteviewApi implements ISiteviewApi {
	private String server;
	private String user;
	private final Map<String, CommandControlDef> library = new HashMap<>();

	public static ISiteviewApi get_CreateInstance() {
		return new SiteviewApi();
	}

	public IAuthenticationBundle GetAuthenticationBundle() {
		return new AuthenticationBundle();
	}

	public void Connect(String connection) {
		server = null;
		FileBasedConnectionDefMgr mgr = new FileBasedConnectionDefMgr();
		for (ConnectionDefGroup group : ConnectionDefGroup.values()) {
			mgr.LoadConnectionsForGroupIfNeeded(group);
			for (Object def : (ArrayList) mgr.ConnectionsForGroup(group))
				if (((ConnectionDef) def).get_Name().equals(connection))
					server = ((ConnectionDef) def).server;
		}
	}

	public boolean Login(IAuthenticationBundle bundle) {
		AuthenticationBundle ab = (AuthenticationBundle) bundle;
		if (server == null || !new FileInfo(server + "/users.properties").ReadLines().contains(ab.id + "=" + ab.password))
			return false;
		user = ab.id;
		return true;
	}

	public IModuleManager get_ModuleManager() {
		return new IModuleManager() {
			public void RegisterModule(String name, String module) {
			}

			public void RegisterInstantModule(String name, String module) {
			}
		};
	}

	public DefinitionRepository get_ApplicationDefinitionRepository() {
		return new DefinitionRepository();
	}

	public Map<String, CommandControlDef> get_LiveDefinitionLibrary() {
		return library;
	}

	public SettingsService get_SettingsService() {
		return new SettingsService();
	}

	static class AuthenticationBundle implements IAuthenticationBundle {
		String id;
		String password;

		public void set_UserType(String type) {
		}

		public void set_AuthenticationId(String id) {
			this.id = id;
		}

		public void set_Password(String password) {
			this.password = password;
		}
	}

	public class DefinitionRepository {
		public Object GetInternalDefinition(String type, String name) {
			return GetDefinition(0, "Internal", type, name, false);
		}

		public Object GetDefinition(int scope, String owner, String type, String name, boolean flag) {
			File file = new File(server + "/" + owner + "/" + type + "." + name + ".xml");
			if (!file.isFile())
				return null;
			try {
				Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
				NavigatorDef def = new NavigatorDef();
				def.set_Version(Integer.valueOf(root.getAttribute("Version")));
				def.set_CommandControlGroup(CommandControlGroupDef.Read(root, library));
				return def;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public class SettingsService {
		public Mru get_Mru() {
			return new Mru();
		}
	}

	public class Mru {
		public ICollection GetItems(String list) {
			return new FileInfo(server + "/" + user + "/" + list + ".mru").ReadLines();
		}
	}
}
