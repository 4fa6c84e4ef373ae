// Stand-in for .NET's System.Collections.ICollection.
package system.Collections;

public interface ICollection {
	IEnumerator GetEnumerator();
	int get_Count();
}
