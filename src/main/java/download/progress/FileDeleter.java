/*
 * Deletes files and whole directory trees on disk and renames paths. deleteDirectory walks the
 * children depth-first, calling deleteFile for files and itself for subdirectories, and removes
 * the directory only after every child is gone.
 */
package download.progress;

import java.io.File;

public class FileDeleter {

  public boolean deleteDirectory(String path) {
    // 如果path不以文件分隔符结尾，则自动添加文件分隔符
    if (!path.endsWith(File.separator))
      path = path + File.separator;

    File dirFile = new File(path);
    if (!dirFile.exists() || !dirFile.isDirectory())
      return false;

    boolean flag = true;

    // 删除文件夹下的子文件和文件夹
    File[] files = dirFile.listFiles();
    for (File file : files) {
      if (file.isFile()) { // 删除子文件
        flag = deleteFile(file.getAbsolutePath());
        // The first failed child stops the walk, so the remaining children and the directory
        // itself stay on disk.
        if (!flag)
          break;
      } else if (file.isDirectory()) { // 删除子目录
        flag = deleteDirectory(file.getAbsolutePath());
        if (!flag)
          break;
      }
    }

    if (!flag)
      return false;

    // 删除当前目录
    return dirFile.delete();
  }

  public boolean deleteFile(String filePath) {
    File file = new File(filePath);
    // Returns false for a missing path or for a directory, so directories have to go through
    // deleteDirectory.
    if (file.exists() && file.isFile()) {
      return file.delete();
    }
    return false;
  }

  /**
   * Moves a file or folder to a new path; returns false when that fails.
   */
  public boolean rename(String oldPath, String newPath) {
    return new File(oldPath).renameTo(new File(newPath));
  }
}
