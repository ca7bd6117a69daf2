// Stand-in for the SwitchBuffer plugin's interface SwitchBufferDataItem, which no registry serves:
// only the members this plug-in implements.
package switchbuffer;

import javax.swing.Icon;

import org.gjt.sp.jedit.View;

public interface SwitchBufferDataItem {

  Icon getIcon();

  String getName();

  String getPath();

  boolean hasDirectory();

  String getDirectory();

  boolean hasAdditionalData();

  String getAdditionalData();

  boolean isCurrentlyActive();

  void switchTo();

  boolean isCloseable();

  boolean close();

  View getView();

}
