// Stand-in for Siteview's sign-in credentials.
package Siteview;

public interface IAuthenticationBundle {
	void set_UserType(String type);
	void set_AuthenticationId(String id);
	void set_Password(String password);
}
