// Stand-in for .NET's System.IO.FileInfo.
package system.IO;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import system.Collections.ArrayList;

public class FileInfo {
	private final File file;

	public FileInfo(String path) {
		file = new File(path);
	}

	public String get_Name() {
		return file.getName();
	}

	public ArrayList ReadLines() {
		ArrayList lines = new ArrayList();
		try {
			lines.addAll(Files.readAllLines(file.toPath()));
		} catch (IOException e) {
			// no file
		}
		return lines;
	}
}
