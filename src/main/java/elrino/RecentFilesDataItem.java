/*
 * Wraps one jEdit buffer-history entry as an item in the switch-buffer list. The constructor
 * splits the entry's path into a file name and a directory, and the getters report those parts.
 * switchTo opens the stored path in the stored view. Items are never reported as active or
 * closeable and carry no additional data. Equality and hashing both use the view, name, directory
 * and path.
 */
package elrino;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.gjt.sp.jedit.BufferHistory;
import org.gjt.sp.jedit.View;
import org.gjt.sp.jedit.jEdit;

import switchbuffer.SwitchBufferDataItem;

public class RecentFilesDataItem implements SwitchBufferDataItem {
  /**
   * The icon is looked up on this class's own classpath.
   */
  private static Icon icon = new ImageIcon(RecentFilesDataItem.class.getResource("/elrino/recent.gif"));  
 
  private View view = null;
  private String filename = null;
  private String dir = null;
  private String path = null;
  
  public RecentFilesDataItem(View view, BufferHistory.Entry entry) {
    this.view = view;
    this.path = entry.path;    
    // Splitting at the last separator keeps the separator on the directory: with "/" as separator,
    // "/a/b.txt" gives slash 2, name "b.txt" and directory "/a/". With no separator, slash is -1,
    // so the name is the whole path and the directory is empty.
    int slash = path.lastIndexOf(File.separator);
    this.filename = path.substring(slash+1,path.length());
    this.dir = path.substring(0,slash+1);
  }
  

  public Icon getIcon() {
    return icon;
  }


  public String getName() {
    return this.filename;
  }

  
  public String getPath() {
    return path;
  }

  
  /**
   * The constructor always sets a directory string, though it may be empty.
   */
  public boolean hasDirectory() {
    return true;
  }
  

  public String getDirectory() {
    return this.dir;
  }
  
 
  public boolean hasAdditionalData() {
    return false;
  }

  
  public String getAdditionalData() {
    return null;
  }

  
  public boolean isCurrentlyActive() {
    return false;
  }

  
  public void switchTo() {
    jEdit.openFile(this.view,this.path);
  }

  
  public boolean isCloseable() {
    return false;
  }

  
  public boolean close() {
    return false;
  }

 
  public View getView() {
    return this.view;
  }


  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof RecentFilesDataItem)) {
      return false;
    }
    RecentFilesDataItem otherObject = (RecentFilesDataItem) other;
    // Each field is compared null-tolerantly, the view by equals, so two items match only when all
    // four fields agree.
    return ((this.view == null ? otherObject.getView() == null : this.view.equals(otherObject.getView())))
        && ((this.filename == null ? otherObject.getName() == null : this.filename.equals(otherObject.getName())))
        && ((this.dir == null ? otherObject.getDirectory() == null : this.dir.equals(otherObject.getDirectory())))
        && ((this.path == null ? otherObject.getPath() == null : this.path.equals(otherObject.getPath())));
  }
  
  
  public int hashCode() {
    // Folds the same four fields that equals compares, using the 17/37 multiply-add scheme, so
    // items that are equal hash the same.
    int hashCode = 17;
    hashCode = 37 * hashCode + (this.view == null ? 0 : this.view.hashCode());
    hashCode = 37 * hashCode + (this.filename == null ? 0 : this.filename.hashCode());
    hashCode = 37 * hashCode + (this.dir == null ? 0 : this.dir.hashCode());
    hashCode = 37 * hashCode + (this.path == null ? 0 : this.path.hashCode());
    return hashCode;
  }


}
