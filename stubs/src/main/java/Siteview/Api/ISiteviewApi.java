// Stand-in for the Siteview client API.
package Siteview.Api;

import java.util.Map;

import Siteview.IAuthenticationBundle;
import Siteview.IModuleManager;
import Siteview.Presentation.Common.CommandControlDef;

public interface ISiteviewApi {
	IAuthenticationBundle GetAuthenticationBundle();
	void Connect(String connection);
	boolean Login(IAuthenticationBundle bundle);
	IModuleManager get_ModuleManager();
	SiteviewApi.DefinitionRepository get_ApplicationDefinitionRepository();
	Map<String, CommandControlDef> get_LiveDefinitionLibrary();
	SiteviewApi.SettingsService get_SettingsService();
}
