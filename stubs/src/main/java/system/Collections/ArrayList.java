// Stand-in for .NET's System.Collections.ArrayList.
package system.Collections;

public class ArrayList extends java.util.ArrayList<Object> implements ICollection {
	public IEnumerator GetEnumerator() {
		return new IEnumerator() {
			private int index = -1;

			// Unlike the .NET ArrayList enumerator, which throws once the list changes during
			// enumeration, this one has no such check.
			public boolean MoveNext() {
				return ++index < size();
			}

			public Object get_Current() {
				return get(index);
			}
		};
	}

	public int get_Count() {
		return size();
	}
}
